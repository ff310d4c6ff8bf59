// Stand-in for ExoPlayer's NetworkTypeObserver display-info callback: refines 4G into 5G NSA.
package player;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    final NetworkTypeObserver observer;

    public DisplayInfoCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // LTE advanced pro, NR NSA and NR advanced count as 5G NSA (10); anything else stays 4G (5).
        NetworkTypeObserver.updateNetworkType(type == 2 || type == 3 || type == 5 ? 10 : 5, observer);
    }
}
