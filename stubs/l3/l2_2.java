// Stand-in for ExoPlayer's StreamVolumeManager under its renamed name: its handler and volume update.
package l3;

import android.media.AudioManager;
import android.os.Handler;

public class l2_2 {
    public final AudioManager a;
    public final Handler b;
    public final int c;
    public int volume;

    public l2_2(AudioManager audioManager, Handler handler, int streamType) {
        this.a = audioManager;
        this.b = handler;
        this.c = streamType;
    }

    public void updateVolume() {
        volume = a.getStreamVolume(c);
    }
}
