// Stand-in for ExoPlayer's NetworkTypeObserver display-info callback under its renamed name: refines 4G into 5G NSA.
package l5;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class v_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    final w_2 observer;

    public v_2(w_2 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        // LTE advanced pro, NR NSA and NR advanced count as 5G NSA (10); anything else stays 4G (5).
        w_2.a(type == 2 || type == 3 || type == 5 ? 10 : 5, observer);
    }
}
