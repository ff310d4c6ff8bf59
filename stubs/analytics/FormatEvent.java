// Stand-in for ExoPlayer's input-format-changed listener event under its renamed name: kind 0 is audio, any other kind video.
package analytics;

import decoder.ReuseEvaluation;
import player.FormatInfo;

public class FormatEvent {
    final EventTimeInfo eventTime;
    final FormatInfo format;
    final ReuseEvaluation evaluation;
    final int kind;

    public FormatEvent(EventTimeInfo eventTime, FormatInfo format, ReuseEvaluation evaluation, int kind) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    public void invoke(AnalyticsRecorder.Listener listener) {
        if (kind == 0) {
            listener.onAudioInputFormatChanged(eventTime, format, evaluation);
        } else {
            listener.onVideoInputFormatChanged(eventTime, format, evaluation);
        }
    }
}
