/*
 * Exercises ServiceEventHandler, whose behaviour is chosen by the integer passed with its target.
 * Kind 2 fills navigation options and kind 3 runs SQL with bound arguments. Kind 5 removes a
 * posted callback from a handler, and kind 6 unlocks a mutex for its owner. Each test builds the
 * target directly and calls invoke with the object that kind expects.
 */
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
import launcher.HandlerContext;
import navgraph.NavController;
import navgraph.NavDestination;
import navgraph.NavGraph;
import navgraph.NavOptionsBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceEventHandlerTest {
    @Test
    public void navOptionsPopUpToStartOutsideCurrentGraph() {
        NavGraph graph = new NavGraph();
        graph.start = new NavDestination();
        graph.start.id = 7;
        NavController controller = new NavController();
        controller.graph = graph;
        controller.currentDestination = new NavDestination();
        controller.currentDestination.parent = new NavGraph();
        NavOptionsBuilder options = new NavOptionsBuilder();
        // The current destination's parent is a graph other than the one passed in, so the options
        // pop up to that graph's start, 7, inclusively. The pop-enter animation stays at -1.
        new ServiceEventHandler(graph, 2, controller).invoke(options);
        assertEquals(7, options.popUpTo);
        assertTrue(options.inclusive);
        assertEquals(-1, options.builder.build().getPopEnterAnim());

        // Once the current destination sits inside the graph, popUpTo is left at -1.
        controller.currentDestination.parent = graph;
        NavOptionsBuilder inside = new NavOptionsBuilder();
        new ServiceEventHandler(graph, 2, controller).invoke(inside);
        assertEquals(-1, inside.popUpTo);
    }

    @Test
    public void execSql() {
        // A null name gives an in-memory database, and onCreate makes the one-column table that
        // the insert writes to.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                .builder(RuntimeEnvironment.getApplication()).name(null).callback(new SupportSQLiteOpenHelper.Callback(1) {
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("create table t (v text)");
                    }

                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The one-element array binds to the single placeholder, so the stored row holds x.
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
        // The runnable is still queued at this point; the cancel removes it before the looper
        // runs, so ran stays false.
        new ServiceEventHandler(new HandlerContext(handler), 5, runnable).invoke(new Exception());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);

        Object owner = new Object();
        Mutex mutex = MutexKt.Mutex(false);
        assertTrue(mutex.tryLock(owner));
        // The mutex is held by owner, and kind 6 unlocks it for that same owner.
        new ServiceEventHandler(mutex, 6, owner).invoke(new Exception());
        assertFalse(mutex.isLocked());
    }
}
