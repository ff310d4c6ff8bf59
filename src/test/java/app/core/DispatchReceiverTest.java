/*
 * Checks DispatchReceiver for each kind of target it is given. Library targets with a kind get the
 * broadcast handed on: a change callback, the intent itself, or a volume refresh posted to the
 * main looper. A network observer gets the current network type worked out from the active network
 * info and the telephony display info. Each case sends the same intent and reads back what the
 * target recorded.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import compat.NightModeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import player.NetworkTypeObserver;
import player.StreamVolumeManager;

import work.BroadcastReceiverConstraintTracker;

@RunWith(RobolectricTestRunner.class)
public class DispatchReceiverTest {
    final Context app = RuntimeEnvironment.getApplication();
    final Intent intent = new Intent("x");

    @Test
    public void libraryKindsHandOnTheBroadcast() {
        int[] changes = {0};
        // Kind 2 calls onChange once for one broadcast.
        new DispatchReceiver(new NightModeManager(null) { public void onChange() { changes[0]++; } }, 2).onReceive(app, intent);
        assertEquals(1, changes[0]);

        Intent[] got = {null};
        // Kind 3 passes on the very intent that was received.
        new DispatchReceiver(new BroadcastReceiverConstraintTracker() { public void onBroadcastReceive(Intent i) { got[0] = i; } }, 3).onReceive(app, intent);
        assertSame(intent, got[0]);

        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        StreamVolumeManager volume = new StreamVolumeManager(audio, new Handler(Looper.getMainLooper()), AudioManager.STREAM_MUSIC);
        new DispatchReceiver(volume).onReceive(app, intent);
        // The volume is refreshed through the handler, so it reads 0 until the main looper runs
        // and 7 afterwards.
        assertEquals(0, volume.volume);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, volume.volume);
    }

    @Test
    public void otherKindsReportTheNetworkType() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The display info is set once and stays in force for every case below.
        shadowOf(app.getSystemService(TelephonyManager.class))
                .setTelephonyDisplayInfo(ShadowTelephonyManager.createTelephonyDisplayInfo(13, 3));
        NetworkTypeObserver observer = new NetworkTypeObserver();
        DispatchReceiver receiver = new DispatchReceiver(observer);
        // With no active network the observer records 1.
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(app, intent);
        assertEquals(1, observer.networkType);
        // type, subtype, code: wifi, EDGE, NR, LTE refined to 5G NSA by the display info, bluetooth
        int[][] cases = {{1, 0, 2}, {0, 2, 3}, {0, 20, 9}, {0, 13, 10}, {7, 0, 8}};
        for (int[] c : cases) {
            // Each case replaces the active network with a connected one of the given type and
            // subtype, then expects the listed code.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
            receiver.onReceive(app, intent);
            assertEquals(c[2], observer.networkType);
        }
    }
}
