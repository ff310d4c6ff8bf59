/*
 * Checks three small bridging types. The string adapter, built from a list or from that list's
 * iterator, yields the same names in order through SinePathBase.toArrayList. The interface adapter
 * walks a one-item iterator and then reports no more items. The cancel function cancels the
 * Android signal it was given.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;
import io.nekohasekai.libbox.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import shared.SinePathBase;

public class EngineListsTest {
    @Test
    public void adaptersWalkTheirItemsAndTheFuncCancelsItsSignal() {
        ArrayList<String> names = new ArrayList<>(Arrays.asList("wlan0", "rmnet0"));
        assertEquals(names, SinePathBase.toArrayList(new StringIteratorAdapter(names)));
        assertEquals(names, SinePathBase.toArrayList(new StringIteratorAdapter(names.iterator())));

        NetworkInterface wlan = new NetworkInterface();
        NetworkInterfaceIteratorAdapter interfaces = new NetworkInterfaceIteratorAdapter(Collections.singletonList(wlan).iterator());
        assertTrue(interfaces.hasNext());
        assertSame(wlan, interfaces.next());
        assertFalse(interfaces.hasNext());

        CancellationSignal signal = new CancellationSignal();
        // A fresh signal starts uncanceled, so the assertion below can only pass if invoke
        // canceled it.
        new CancelSignalFunc(signal, 0).invoke();
        assertTrue(signal.isCanceled());
    }
}
