package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceEventHandlerTest {
    @Test
    public void navOptionsPopUpToStartOutsideCurrentGraph() {
        s1.d0_2 graph = new s1.d0_2();
        graph.start = new s1.b0_2();
        graph.start.k = 7;
        s1.u_2 controller = new s1.u_2();
        controller.graph = graph;
        controller.currentDestination = new s1.b0_2();
        controller.currentDestination.e = new s1.d0_2();
        s1.i0_2 options = new s1.i0_2();
        new ServiceEventHandler(graph, 2, controller).invoke(options);
        assertEquals(7, options.d);
        assertTrue(options.e);
        assertEquals(-1, options.a.c);

        controller.currentDestination.e = graph;
        s1.i0_2 inside = new s1.i0_2();
        new ServiceEventHandler(graph, 2, controller).invoke(inside);
        assertEquals(-1, inside.d);
    }

    @Test
    public void execSql() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("create table t (v text)");
                    }

                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        new ServiceEventHandler(new Object[]{"x"}, 3, "insert into t values (?)").invoke(db);
        Cursor cursor = db.query("select v from t");
        assertTrue(cursor.moveToFirst());
        assertEquals("x", cursor.getString(0));
    }

    @Test
    public void cancelRemovesCallbackOrUnlocks() {
        boolean[] ran = {false};
        Runnable runnable = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
        new ServiceEventHandler(new x8.c_2(handler), 5, runnable).invoke(new Exception());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);

        Object owner = new Object();
        Mutex mutex = MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(owner));
        new ServiceEventHandler(mutex, 6, owner).invoke(new Exception());
        assertFalse(mutex.isLocked());
    }
}
