/*
 * Keeps a list of screen listeners and registers one broadcast receiver for screen-on and
 * screen-off intents when the first listener is added. The receiver is created lazily once and
 * then reused. The application context is held through a WeakReference, so this monitor does not
 * keep that context reachable.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.v2board.app.ui.MainActivity;

import app.bridge2.ActivityHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateMonitor implements DispatchSource {
    public static volatile ScreenStateMonitor instance;

    public final ArrayList screenListeners = new ArrayList();
    public final WeakReference contextRef;
    public final Lazy screenReceiver;

    public ScreenStateMonitor(MainActivity context) {
        this.contextRef = new WeakReference(context.getApplicationContext());
        this.screenReceiver = LazyKt.lazy(new DispatchTask(this, 0));
    }

    public final synchronized void addScreenListener(ActivityHolder activityHolder) {
        Context context;
        Intrinsics.checkNotNullParameter(activityHolder, "screenListener");
        // Registration happens only while the list is empty. If the context has already been
        // collected, the receiver is not registered, but the listener is still added.
        if (this.screenListeners.isEmpty() && (context = (Context)this.contextRef.get()) != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            BroadcastReceiver broadcastReceiver = (BroadcastReceiver)this.screenReceiver.getValue();
            context.registerReceiver(broadcastReceiver, filter);
        }
        // Adding the same holder twice keeps only one entry.
        if (!this.screenListeners.contains(activityHolder)) {
            this.screenListeners.add(activityHolder);
        }
    }
}
