/*
 * Checks DispatchTask, which takes a target and a kind number and whose invoke does the work that
 * kind picks for that target. The kinds cover view models, navigation graphs, deferred values,
 * arrays, notifications, database helpers, certificate lists and supplier calls. Nav host
 * controllers are also shown to need an attached fragment and to keep their state across activity
 * recreation. Each check builds a new task and invokes it once.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import connection.LinkConnection;
import deferred.DeferredValue;
import navigation.GraphInflater;
import navigation.NavigationController;
import notification.NotificationBuilder;

import schema.FieldDescriptor;
import sqlite.OpenHelperHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.util.Collections;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    static Object run(Object target, int kind) {
        return new DispatchTask(target, kind).invoke();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException raise(Throwable t) throws T {
        throw (T) t;
    }

    @Test
    public void valueKinds() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        // Two separate tasks return the same instance for one owner.
        assertSame(run(owner, 2), run(owner, 2));
        assertTrue(run(new NavigationController(app), 3) instanceof GraphInflater);
        assertEquals("v", run((DeferredValue) () -> "v", 5));
        // Kind 7 on an array of two descriptors gives an array of length two.
        assertEquals(2, ((Object[]) run(new FieldDescriptor[2], 7)).length);
        assertSame(store, run(store, 9));
        // Kind 1 builds a notification from the wrapped VPN service, and its title is checked.
        NotificationBuilder notification = (NotificationBuilder) run(new ServiceContext(Robolectric.buildService(android.v2board.app.bg.VPNService.class).get()), 1);
        assertEquals("VPN", notification.build().extras.getCharSequence("android.title").toString());
        List<String> list = Collections.singletonList("a");
        assertSame(list, run(list, 10));

        SupportSQLiteOpenHelper.Callback cb = new SupportSQLiteOpenHelper.Callback(1) {
            public void onCreate(SupportSQLiteDatabase d) {}
            public void onUpgrade(SupportSQLiteDatabase d, int a, int b) {}
        };
        SQLiteOpenHelper helper = (SQLiteOpenHelper) run(new OpenHelperHolder(app, "x.db", cb, true, false), 6);
        // Kind 6 gives a helper whose database file lies in the no-backup files dir.
        assertEquals(new File(app.getNoBackupFilesDir(), "x.db").getPath(), helper.getDatabaseName());
    }

    @Test
    public void supplierSwallowsOnlyUnverifiedPeer() {
        List<String> list = Collections.singletonList("a");
        // Kind 11 returns the supplier's value and turns only SSLPeerUnverifiedException into an
        // empty list. Other exceptions propagate.
        assertSame(list, run((Function0<?>) () -> list, 11));
        // raise is needed because SSLPeerUnverifiedException is checked and Function0's invoke
        // does not declare it.
        assertEquals(Collections.emptyList(), run((Function0<?>) () -> { throw raise(new SSLPeerUnverifiedException("")); }, 11));
        assertThrows(IllegalStateException.class, () -> run((Function0<?>) () -> { throw new IllegalStateException(); }, 11));
    }

    @Test
    public void otherKindsReadThePeerCertificates() throws Exception {
        // A single certificate is parsed from the embedded Base64 text.
        List<?> certs = Collections.singletonList(CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.decode(
                "MIHSMIGFAhRZGOyp1Dj9URigy+xjEPy5PZe66jAFBgMrZXAwDDEKMAgGA1UEAwwBYTAeFw0yNjEyMTUxOTQ4NDRaFw0yNjEyMTYxOTQ4NDRa"
                + "MAwxCjAIBgNVBAMMAWEwKjAFBgMrZXADIQCQiUaMSQIwtse2byCifSK14xG2EGv36/lo1bh4gwP3ujAFBgMrZXADQQBYy8CNA9S9pM3b"
                + "9nUIJ4OAp2A6gEiQClh0NNkVlvTyHExO28/kqdbI6LsnErrc7tCDBkFkkddDzQOuVgnP5voA", 0))));
        LinkConnection connection = new LinkConnection();
        // Without a handshake, kind 12 throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(connection, 12));
        connection.handshake = new LinkConnection.Handshake((List) certs);
        // Kinds 12 and 40 both return the handshake's certificate list.
        assertEquals(certs, run(connection, 12));
        assertEquals(certs, run(connection, 40));
    }

    static NavigationController host(FragmentActivity activity) {
        // Finds the fragment tagged nav and asks kind 4 for its controller.
        return (NavigationController) run(activity.getSupportFragmentManager().findFragmentByTag("nav"), 4);
    }

    @Test
    public void navHostControllerNeedsAttachAndRestoresItsState() {
        // A fragment that is not attached makes kind 4 throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(new NavHostFragment(), 4));
        ActivityController<FragmentActivity> ac = Robolectric.buildActivity(FragmentActivity.class).setup();
        ac.get().getSupportFragmentManager().beginTransaction().add(new NavHostFragment(), "nav").commitNow();
        NavigationController controller = host(ac.get());
        assertTrue(controller.lifecycleOwner instanceof NavHostFragment);
        controller.navigatorProvider.getNavigator("dialog");
        controller.backStackMap.put(5, "a");
        controller.deepLinkHandled = true;
        // Recreating the activity rebuilds the fragment, yet the back-stack map and deep-link flag
        // come back with the values set here.
        controller = host(ac.recreate().get());
        assertEquals(Collections.singletonMap(5, "a"), controller.backStackMap);
        assertTrue(controller.deepLinkHandled);
    }
}
