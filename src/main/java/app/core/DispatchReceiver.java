/*
 * Receives broadcasts for six kinds of owner and hands each one to the owner fixed at
 * construction. The VPN branch closes the service, or pauses and wakes the box service as device
 * idle mode changes. The screen branch fans screen on, screen off and stop-time-tick events out to
 * registered listeners, and the night mode, constraint and volume branches forward to their owner.
 * The default branch reduces the active network to an integer type code and passes it to
 * NetworkTypeObserver.updateNetworkType.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.v2board.app.Application;
import android.v2board.app.ui.MainActivity;

import app.bridge2.ActivityHolder;
import app.bridge2.BridgeCallback;
import app.bridge2.EnumMapHolder;
import app.service.ScreenEventListener;
import compat.NightModeManager;

import constant.Status;

import io.nekohasekai.libbox.BoxService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import player.DisplayInfoCallback;
import player.NetworkTypeObserver;
import player.StreamVolumeManager;

import work.BroadcastReceiverConstraintTracker;

/**
 * One receiver class serving several sources. kind picks the branch in onReceive and fixes the
 * type target is cast to: 0 VpnController, 1 ScreenStateMonitor, 2 NightModeManager, 3
 * BroadcastReceiverConstraintTracker, 4 StreamVolumeManager, any other value NetworkTypeObserver. A
 * mismatched pair throws ClassCastException on the first broadcast.
 */
public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Kind 0 selects the VpnController branch; the two-argument constructor still takes its kind
     * explicitly.
     */
    public static final int DEFAULT_KIND = 0;
    /**
     * kind is not final, so assigning it after registration changes both the branch and the cast
     * used for the next broadcast.
     */
    public int kind;
    public final Object target;

    public DispatchReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4, the branch that posts a volume update to the manager.
     */
    public DispatchReceiver(StreamVolumeManager volumeManager) {
        this(volumeManager, 4);
    }

    /**
     * Kind 5 has no case label of its own; like any value outside 0 to 4, it reaches the
     * network-type branch.
     */
    public DispatchReceiver(NetworkTypeObserver observer) {
        this(observer, 5);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intent intent2 = intent;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent2, "intent");
                String action = intent.getAction();
                if (action != null) {
                    // The action is matched by hash code first and then confirmed with equals, so
                    // an action that only shares a hash does not trigger a branch. Unmatched
                    // actions return with no effect.
                    int hashCode = action.hashCode();
                    if (hashCode != 870701415) {
                        if (hashCode == 947564766 && action.equals("android.v2board.app.SERVICE_CLOSE")) {
                            ((VpnController) this.target).closeService();
                            return;
                        }
                        return;
                    } else if (action.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED") && Build.VERSION.SDK_INT >= 23) {
                        VpnController vpnController = (VpnController) this.target;
                        vpnController.getClass();
                        // Entering idle mode pauses the box service and leaving it wakes the
                        // service; while boxService is still null, nothing happens either way.
                        if (((PowerManager) Application.powerManager.getValue()).isDeviceIdleMode()) {
                            BoxService boxService = vpnController.boxService;
                            if (boxService != null) {
                                boxService.pause();
                            }
                        } else {
                            BoxService boxService = vpnController.boxService;
                            if (boxService != null) {
                                boxService.wake();
                            }
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent2, "intent");
                String action2 = intent.getAction();
                ScreenStateMonitor screenStateMonitor = (ScreenStateMonitor) this.target;
                screenStateMonitor.getClass();
                // All four flags are computed once, before the loop. A null action makes all of
                // them false, so the loop visits every listener without acting.
                boolean screenOn = Intrinsics.areEqual("android.intent.action.SCREEN_ON", action2);
                boolean userPresent = Intrinsics.areEqual("android.intent.action.USER_PRESENT", action2);
                boolean screenOff = Intrinsics.areEqual("android.intent.action.SCREEN_OFF", action2);
                boolean stopTimeTick = Intrinsics.areEqual("android.v2board.app.KEYGUARD_STOP_TIME_TICK", action2);
                for (ScreenEventListener listener : (ArrayList<ScreenEventListener>) screenStateMonitor.screenListeners) {
                    if (screenOn) {
                        // The screen-on, screen-off and stop-tick paths cast the listener to
                        // ActivityHolder, so a listener of any other type throws
                        // ClassCastException there.
                        ActivityHolder activityHolder = (ActivityHolder) listener;
                        activityHolder.getClass();
                        Log.i("AppsConnect_TEST", "1-onScreenOn");
                        MainActivity mainActivity = activityHolder.activity;
                        mainActivity.webView().callHandler("callTestMsg", "onScreenOn", new BridgeCallback(5));

                        // 获取服务状态
                        Status status = (Status) mainActivity.serviceStatus.getValue();
                        // A null status skips the restart for this listener only; the loop carries
                        // on with the rest.
                        if (status == null) {
                            continue;
                        }
                        // Only the state that the switch map sends to 1 restarts the service
                        // through serviceStarter; every other state leaves it alone.
                        switch (EnumMapHolder.$SwitchMap$app$constant$ServiceState[status.ordinal()]) {
                            case 1:
                                mainActivity.serviceStarter.start();
                                break;
                        }
                        continue;
                    }
                    if (userPresent) {
                        // The user-present path only checks the listener for null through getClass
                        // and does nothing else.
                        listener.getClass();
                        continue;
                    }
                    if (screenOff) {
                        ActivityHolder activityHolder = (ActivityHolder) listener;
                        activityHolder.getClass();
                        Log.i("AppsConnect_TEST","2-onScreenOff");
                        activityHolder.activity.webView().callHandler("callTestMsg","onScreenOff",new BridgeCallback(6));
                        continue;
                    }
                    if (stopTimeTick) {
                        ActivityHolder activityHolder = (ActivityHolder) listener;
                        activityHolder.getClass();
                        // Stop-time-tick only logs; unlike on and off, the web view is not
                        // notified.
                        Log.i("AppsConnect_TEST","4-onStopTimeTick");
                    }
                }
                return;
            }
            // Kind 2 checks neither parameter for null and ignores both.
            case 2:
                ((NightModeManager) this.target).onChange();
                return;
            case 3:
                // Kind 3 checks both parameters but forwards only the intent.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent2, "intent");
                ((BroadcastReceiverConstraintTracker) this.target).onBroadcastReceive(intent);
                return;
            case 4:
                // The cast happens here on the receiving thread, so a target of the wrong type
                // fails before anything is posted.
                StreamVolumeManager volumeManager = (StreamVolumeManager) this.target;
                // The work is posted to the manager's handler rather than done inside onReceive.
                volumeManager.handler.post(volumeManager::updateVolume);
                return;
            default:
                // When getSystemService returns null, the code stays 0, the same as when the
                // network cannot be read.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Map the active network to a network type code; 0 when it cannot be read.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean readable = true;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        readable = false;
                    }
                    if (readable) {
                        // Once the network is readable, the code starts at 1 and stays there when
                        // there is no active network or it is not connected.
                        networkType = 1;
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            // For example, type 0 with subtype 13 gives 5, type 0 with subtype 1
                            // gives 3, type 1 gives 2, and an unlisted type such as 7 gives 8.
                            switch (activeNetworkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Types 0, 4 and 5 share this one subtype table, so they map
                                    // alike.
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 gives 9 only when SDK_INT is at least
                                            // 29; otherwise it gives 0.
                                            networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        // Unlisted subtypes such as 0, 16 or 19 give 6.
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    }
                }
                // Only code 5 with SDK_INT at 31 or above is refined further; every other result
                // is delivered directly.
                if (Build.VERSION.SDK_INT < 31 || networkType != 5) {
                    NetworkTypeObserver.updateNetworkType(networkType, (NetworkTypeObserver) this.target);
                    return;
                }
                // Reached only for code 5 on SDK_INT 31 or higher.
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    DisplayInfoCallback callback = new DisplayInfoCallback(observer);
                    // The callback is registered and then unregistered at once; what it reports is
                    // left to DisplayInfoCallback.
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                    telephonyManager.unregisterTelephonyCallback(callback);
                    return;
                } catch (RuntimeException unused2) {
                    NetworkTypeObserver.updateNetworkType(5, observer);
                    return;
                }
        }
    }
}
