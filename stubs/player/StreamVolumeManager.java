// Stand-in for ExoPlayer's StreamVolumeManager: its handler and volume update.
package player;

import android.media.AudioManager;
import android.os.Handler;

public class StreamVolumeManager {
    public final AudioManager audioManager;
    public final Handler handler;
    public final int streamType;
    public int volume;

    public StreamVolumeManager(AudioManager audioManager, Handler handler, int streamType) {
        this.audioManager = audioManager;
        this.handler = handler;
        this.streamType = streamType;
    }

    public void updateVolume() {
        // Reads only the volume, with no mute state or listener call.
        volume = audioManager.getStreamVolume(streamType);
    }
}
