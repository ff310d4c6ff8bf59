/*
 * Tests ServiceStateLambda, which pairs a target with an integer kind and, on invoke, applies that
 * kind's rule to the value; run builds one and invokes it in one step. The kinds covered include
 * membership, deep-link argument names and collection text. Others cover list append, string
 * slicing, navigator observers and adapter item replacement. The rest complete futures,
 * continuations and semaphores, and filter an exception copy by its message.
 */
package app.core;

import static org.junit.Assert.*;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;
import navgraph.NavBackStackEntry;
import navgraph.NavDeepLink;
import navigation.FragmentEntryObserver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import widgets.ItemsAdapter;
import work.JobListenableFuture;

@RunWith(RobolectricTestRunner.class)
public class ServiceStateLambdaTest {
    static Object run(Object target, int kind, Object value) {
        return new ServiceStateLambda(target, kind).invoke(value);
    }

    @Test
    public void collectionAndTextKinds() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTransitionName("shared");
        // Kind 7 reports whether the view in the entry has a transition name found in the target
        // list: shared is found, other is not.
        assertEquals(true, run(Arrays.asList("shared"), 7, new AbstractMap.SimpleEntry<>("k", view)));
        assertEquals(false, run(Arrays.asList("other"), 7, new AbstractMap.SimpleEntry<>("k", view)));
        NavDeepLink link = new NavDeepLink("app://host/{id}?q={query}#{part}");
        // Kind 8 is false for names the link's pattern declares as path or query arguments, and
        // true for a name it does not declare.
        assertEquals(false, run(link, 8, "id"));
        assertEquals(false, run(link, 8, "query"));
        assertEquals(true, run(link, 8, "name"));
        AbstractCollection<Object> self = new AbstractCollection<Object>() {
            public int getSize() {
                return 0;
            }

            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }
        };
        // Kind 12 writes the collection itself as (this Collection), the text Kotlin's
        // AbstractCollection uses for itself, and any other element as its string: 5 gives "5".
        assertEquals("(this Collection)", run(self, 12, self));
        assertEquals("5", run(self, 12, 5));
        ArrayList<Object> lines = new ArrayList<>();
        // Kind 13 appends the value to the target list.
        run(lines, 13, "line");
        assertEquals(Arrays.asList("line"), lines);
        // Kind 15 takes the substring over the inclusive range 1..3, so hello gives ell.
        assertEquals("ell", run("hello", 15, new IntRange(1, 3)));
    }

    @Test
    public void navigatorAndAdapterKinds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentNavigator navigator = new FragmentNavigator(activity, activity.getSupportFragmentManager(), 1);
        NavBackStackEntry entry = new NavBackStackEntry();
        // Kind 9 returns a FragmentEntryObserver holding the navigator and the back stack entry.
        FragmentEntryObserver observer = (FragmentEntryObserver) run(navigator, 9, entry);
        assertSame(navigator, observer.navigator);
        assertSame(entry, observer.entry);
        ItemsAdapter<RecyclerView.ViewHolder> adapter = new ItemsAdapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) {
                return null;
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        };
        adapter.items.add("old");
        // Kind 11 replaces the adapter's items with the new list, so old is gone.
        run(adapter, 11, Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), adapter.items);
    }

    @Test
    public void completionKinds() throws Exception {
        JobListenableFuture job = new JobListenableFuture();
        job.underlying.complete("done");
        // Kind 10 completes the future from its job. A finished job passes, and an unfinished one
        // raises IllegalArgumentException. A CancellationException cancels the future, and any
        // other throwable fails it with that throwable's cause.
        run(job, 10, null);
        assertThrows(IllegalArgumentException.class, () -> run(new JobListenableFuture(), 10, null));
        run(job = new JobListenableFuture(), 10, new CancellationException());
        assertTrue(job.underlying.isCancelled());
        Exception cause = new Exception("cause");
        run(job = new JobListenableFuture(), 10, new RuntimeException(cause));
        assertSame(cause, assertThrows(ExecutionException.class, job.underlying::get).getCause());
        Object[] resumed = {null};
        // Kind 16 resumes the continuation with Unit even when it is given an exception.
        run(new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object value) {
                resumed[0] = value;
            }
        }, 16, new Exception());
        assertSame(Unit.INSTANCE, resumed[0]);
        // Two permits with one already taken; kind 14 releases that one, bringing the count back
        // to two.
        Semaphore semaphore = SemaphoreKt.Semaphore(2, 1);
        run(semaphore, 14, new Exception());
        assertEquals(2, semaphore.getAvailablePermits());
    }

    @Test
    public void exceptionCopyKeptOnlyWithSameMessage() {
        Exception error = new Exception("boom");
        Exception copy = new IllegalStateException("boom");
        // Kind 17 asks the function for a copy of the error and keeps it only if the message
        // matches. A different message, or a function that throws, gives null.
        assertSame(copy, run((Function1) e -> copy, 17, error));
        assertNull(run((Function1) e -> new Exception("other"), 17, error));
        assertNull(run((Function1) e -> {
            throw new IllegalStateException();
        }, 17, error));
    }
}
