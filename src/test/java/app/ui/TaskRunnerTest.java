/*
 * Exercises the task kinds of TaskRunner one at a time. Each test builds a TaskRunner from the
 * collaborators of one task kind plus an int, calls run() directly on the test thread, and checks
 * what changed on those collaborators. The kinds covered are proxy group list refresh, emoji font
 * loading, fragment special effects, work completion, media analytics events, stream format and
 * byte writes, and queued HTTP callbacks. Callback output is appended to the shared events list in
 * call order. JUnit makes a new instance for every test method, so each test starts with an empty
 * list.
 */
package app.ui;

import static org.junit.Assert.*;

import analytics.AnalyticsRecorder;
import analytics.EventTimeInfo;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import callback.LoaderCallback;
import common.EventRelay;
import decoder.ReuseEvaluation;
import drm.DrmEventDispatcher;
import fragments.AnimationInfo;
import fragments.DefaultSpecialEffectsController;
import fragments.FragmentTransitionImpl;
import fragments.Operation;
import http.*;
import immutable.FrozenListSource;
import io.nekohasekai.libbox.OutboundGroup;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import player.*;
import source.*;
import stream.*;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    final List<String> events = new ArrayList<>();

    /**
     * Only tag and selected are set on the libbox group, since those are the two fields the
     * refresh is compared on here.
     */
    static OutboundGroup group(String tag, String selected) {
        OutboundGroup group = new OutboundGroup();
        group.tag = tag;
        group.selected = selected;
        return group;
    }

    @Test
    public void groupsRefreshRedrawsOnlyChangedRows() {
        VpnController controller = new VpnController();
        controller.list = new RecyclerView(RuntimeEnvironment.getApplication());
        GroupAdapter adapter = new GroupAdapter();
        // The observer logs "all" for a full change and "row N" for a range change, so the test
        // can tell a full rebind from a single-row redraw.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onChanged() {
                events.add("all");
            }

            public void onItemRangeChanged(int start, int count) {
                events.add("row " + start);
            }
        });
        new TaskRunner(controller, Arrays.asList(group("a", "x"), group("b", "y")), adapter, 0).run();
        // The first run, on an empty adapter, gives one full change. This run differs only in
        // group b's selection, "y" to "z", so only row 1 is redrawn, giving ["all", "row 1"].
        new TaskRunner(controller, Arrays.asList(group("a", "x"), group("b", "z")), adapter, 0).run();
        assertEquals(Arrays.asList("all", "row 1"), events);
        assertEquals("z", ((GroupItem) adapter.groups.get(1)).selected);
        assertEquals(View.VISIBLE, controller.list.getVisibility());
        // An empty group list must hide the RecyclerView with GONE and leave the adapter with no
        // items.
        new TaskRunner(controller, new ArrayList(), adapter, 0).run();
        assertEquals(View.GONE, controller.list.getVisibility());
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void emojiLoadWithoutProviderFails() {
        // A single-thread executor with a one-second keep-alive; after the failed load, run is
        // expected to have shut it down.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        LoaderCallback callback = new LoaderCallback() {
            public void loaded(android.graphics.Typeface typeface) {
            }

            public void fail(Throwable error) {
                events.add(error.getMessage());
            }
        };
        // The test environment offers no EmojiCompat font provider, so the load must end in
        // callback.fail with that message, not in a thrown exception.
        new TaskRunner(new emoji.EmojiLoadTask(RuntimeEnvironment.getApplication()), callback, executor, 1).run();
        assertEquals(Arrays.asList("EmojiCompat font provider not available on this device."), events);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void fragmentEffects() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View view = new View(activity);
        container.addView(view);
        // The anonymous Fragment overrides getView, so the operation targets view without the
        // fragment ever being attached. INVISIBLE is the state the operation is to apply.
        Operation operation = new Operation(new Fragment() {
            public View getView() {
                return view;
            }
        }, View.INVISIBLE);
        DefaultSpecialEffectsController controller = new DefaultSpecialEffectsController(container);
        ArrayList awaiting = new ArrayList(Arrays.asList(operation));
        // Running must remove the operation from the awaiting list and leave the view INVISIBLE.
        new TaskRunner(awaiting, operation, controller).run();
        assertTrue(awaiting.isEmpty());
        assertEquals(View.INVISIBLE, view.getVisibility());

        // The view is given bounds of 0,0 to 10,20, and the run must copy exactly those bounds
        // into rect.
        view.layout(0, 0, 10, 20);
        Rect rect = new Rect();
        new TaskRunner(new FragmentTransitionImpl() {}, view, rect, 3).run();
        assertEquals(new Rect(0, 0, 10, 20), rect);

        AnimationInfo info = new AnimationInfo(operation, "signal");
        // After this run the operation must have no effects left.
        new TaskRunner(controller, view, info, 4).run();
        assertTrue(operation.effects.isEmpty());
    }

    /**
     * Done adds no methods, so CompletableFuture's public methods or default methods must satisfy
     * every abstract method of ObservableFuture. This lets a future completed by the test be
     * passed where that type is needed.
     */
    static final class Done extends CompletableFuture<Boolean> implements futures.ObservableFuture<Boolean> {
    }

    @Test
    public void workExecutedRemovesRunnerAndTellsListeners() {
        WorkProcessor processor = new WorkProcessor();
        WorkRunner runner = new WorkRunner(new WorkRunner.WorkSpec("id", 2));
        // The runner is registered under "id" so that the run can remove it; findRunner returns
        // null at the end.
        processor.runners.put("id", runner);
        // Each listener call is logged as workSpecId, then generation, then reschedule, for
        // example "id" + 2 + false gives "id2false".
        processor.listeners.add((id, reschedule) -> events.add(id.workSpecId + id.generation + reschedule));
        Done done = new Done();
        done.complete(false);
        // A future completed with false gives reschedule false.
        new TaskRunner(processor, done, runner, 6).run();
        Done failed = new Done();
        failed.completeExceptionally(new Exception());
        // An exceptionally completed future gives reschedule true, "id2true". The listener is
        // still told even though the first run already removed the runner.
        new TaskRunner(processor, failed, runner, 6).run();
        assertEquals(Arrays.asList("id2false", "id2true"), events);
        assertNull(processor.findRunner("id"));
    }

    @Test
    public void mediaEvents() {
        PlayerCore player = new PlayerCore();
        player.timeline = "timeline";
        AnalyticsRecorder recorder = new AnalyticsRecorder();
        recorder.player = player;
        // Player and recorder point at each other. The "timeline" string is the value the tracker
        // must record for the reading period.
        player.analytics = recorder;
        recorder.listeners.add(new AnalyticsRecorder.Listener() {
            public void onAudioInputFormatChanged(EventTimeInfo time, FormatInfo format, ReuseEvaluation evaluation) {
                events.add("audio");
            }

            public void onVideoInputFormatChanged(EventTimeInfo time, FormatInfo format, ReuseEvaluation evaluation) {
                events.add("video");
            }
        });
        AnalyticsBridge bridge = new AnalyticsBridge();
        bridge.collector = recorder;
        PeriodId first = new PeriodId();
        PeriodId second = new PeriodId();
        FrozenListSource queue = new FrozenListSource();
        queue.addAll(Arrays.asList(first, second));
        // With the queue [first, second] and second passed in, the run must set the current period
        // to first and the reading period to second, and map second to the player's timeline.
        new TaskRunner(bridge, queue, second, 7).run();
        assertSame(first, recorder.queueTracker.currentPeriod);
        assertSame(second, recorder.queueTracker.readingPeriod);
        assertEquals("timeline", recorder.queueTracker.timelines.get(second));

        PlayerComponentListener listener = new PlayerComponentListener();
        listener.player = player;
        EventRelay relay = new EventRelay();
        relay.listener = listener;
        new TaskRunner(relay, new FormatInfo(), new ReuseEvaluation(), 8).run();
        video.VideoEventDispatcher video = new video.VideoEventDispatcher();
        video.listener = listener;
        new TaskRunner(video, new FormatInfo(), new ReuseEvaluation(), 14).run();
        // The event times for both format changes must carry second, the reading period set by the
        // earlier run.
        assertSame(second, recorder.eventTimes.get(1009).periodId);
        assertSame(second, recorder.eventTimes.get(1017).periodId);

        DrmEventDispatcher drm = new DrmEventDispatcher();
        drm.windowIndex = 3;
        // The DRM listener receives the dispatcher's window index 3 and the exception, so it logs
        // "drm 3x".
        new TaskRunner(drm, (drm.DrmEventListener) (window, period, e) -> events.add("drm " + window + e.getMessage()), new Exception("x"), 9).run();
        SourceEventDispatcher source = new SourceEventDispatcher();
        source.windowIndex = 4;
        new TaskRunner(source, (SourceEventListener) (window, period, data) -> events.add("load " + window), new LoadData(), 10).run();
        // The order is audio, video, drm, load because every run completes before the next one
        // starts.
        assertEquals(Arrays.asList("audio", "video", "drm 3x", "load 4"), events);
    }

    @Test
    public void streamFormatAndWrite() {
        SourceHandle handle = new SourceHandle();
        handle.host.session = new StreamSession();
        handle.host.session.controller.onChange = () -> events.add("changed");
        TrackFormat format = new TrackFormat();
        // The first run carries a format at index 5. It stores that format and fires onChange
        // once.
        new TaskRunner(handle, "tag", track(5, format), 12).run();
        // A track with a null format only updates the tag to "other", so no second "changed" is
        // logged.
        new TaskRunner(handle, "other", track(6, null), 12).run();
        assertEquals("other", handle.host.session.tag);
        assertSame(format, handle.host.session.controller.registry.tables.formats.get(5));
        assertEquals(Arrays.asList("changed"), events);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With an owner that is not closed, both bytes reach the stream.
        new TaskRunner(new StreamWriter(out, new StreamWriter.Owner()), null, new byte[]{1, 2}, 13).run();
        assertEquals(2, out.size());
        StreamWriter.Owner closed = new StreamWriter.Owner();
        closed.closed = true;
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException();
            }
        };
        // The owner is closed and every write throws IOException. The test makes no assertion
        // here, so it passes only if run() returns normally.
        new TaskRunner(new StreamWriter(broken, closed), null, new byte[]{1}, 13).run();
    }

    /**
     * The anonymous StreamTrack answers a fixed index and format, and the format may be null.
     */
    static StreamTrack track(int index, TrackFormat format) {
        return new StreamTrack() {
            public TrackFormat format() {
                return format;
            }

            public int index() {
                return index;
            }
        };
    }

    @Test
    public void httpDelivery() {
        ResponseCallback callback = new ResponseCallback() {
            public void onResponse(HttpCall call, HttpResponse response) {
                events.add("response " + response.code);
            }

            public void onFailure(HttpCall call, Throwable t) {
                events.add("failure " + t.getMessage());
            }
        };
        HttpCall call = new HttpCall();
        new TaskRunner(new QueuedCall(call), callback, new HttpResponse(200, null), 15).run();
        new TaskRunner(new QueuedCall(call), callback, new Exception("boom"), 16).run();
        // After cancel(), even a 200 response must be delivered as a failure whose message is
        // "Canceled".
        call.cancel();
        new TaskRunner(new QueuedCall(call), callback, new HttpResponse(200, null), 15).run();
        assertEquals(Arrays.asList("response 200", "failure boom", "failure Canceled"), events);
    }
}
