// Stand-in for ExoPlayer's DefaultAnalyticsCollector under its renamed name: builds event times and sends events to its listeners.
package analytics;

import android.os.SystemClock;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import decoder.ReuseEvaluation;
import player.FormatInfo;
import player.MediaPlayerApi;

public class AnalyticsRecorder {
    public interface Listener {
        void onAudioInputFormatChanged(EventTimeInfo eventTime, FormatInfo format, ReuseEvaluation evaluation);

        void onVideoInputFormatChanged(EventTimeInfo eventTime, FormatInfo format, ReuseEvaluation evaluation);
    }

    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public final SparseArray<EventTimeInfo> eventTimes = new SparseArray<>();
    public final PeriodQueueTracker queueTracker = new PeriodQueueTracker();
    public MediaPlayerApi player;

    public EventTimeInfo currentEventTime() {
        return new EventTimeInfo(SystemClock.elapsedRealtime(), queueTracker.readingPeriod);
    }

    /**
     * Calls every listener at once on the calling thread, unlike ExoPlayer's collector, which
     * queues the event in a ListenerSet and then flushes it.
     */
    public void send(EventTimeInfo eventTime, int eventCode, FormatEvent event) {
        eventTimes.put(eventCode, eventTime);
        for (Listener listener : listeners) {
            event.invoke(listener);
        }
    }
}
