/*
 * Shows that ObserverAdapter passes each LiveData value to its function, and that LiveData treats
 * adapters wrapping the same function as one observer, whatever their first argument.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObserverAdapterTest {
    @Test
    public void forwardsLiveDataValuesAndAdaptersOfOneFunctionAreOneObserver() {
        List<Object> seen = new ArrayList<>();
        Function1 function = value -> seen.add(value);
        MutableLiveData status = new MutableLiveData();
        status.observeForever(new ObserverAdapter(0, function));
        // This second registration adds no delivery, because it compares equal to the first:
        // Started is recorded once.
        status.observeForever(new ObserverAdapter(1, function));
        status.setValue("Started");
        assertEquals(Arrays.asList("Started"), seen);

        // A fresh adapter with yet another first argument still matches the registered one, so
        // removing it leaves no observers and Stopped is never recorded.
        status.removeObserver(new ObserverAdapter(2, function));
        assertFalse(status.hasObservers());
        status.setValue("Stopped");
        assertEquals(1, seen.size());
    }
}
