/*
 * Runs one engine for a host Service and is the engine's platform side. onStartCommand sets
 * Starting, registers the close/idle receiver once and launches startService on the IO dispatcher.
 * startService picks the profile, goes foreground, starts a BoxService with this controller as its
 * PlatformInterface, and then posts Started or stops with an alert. stop reverses this and leaves
 * the last step to StopSelfAction. The DNS methods block the engine's thread until Android's
 * resolver answers.
 */
package app.core;

import android.app.Service;
import android.content.Context;
import android.content.IntentFilter;
import android.net.DnsResolver;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.PowerManager;
import android.skynet.app.R;
import android.util.Log;
import android.v2board.app.bg.VPNService;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.MutableLiveData;

import app.constant.ServiceErrorType;
import app.profile.Profile;
import app.profile.ProfileStore;
import constant.Status;
import io.nekohasekai.libbox.BoxService;
import io.nekohasekai.libbox.ExchangeContext;
import io.nekohasekai.libbox.InterfaceUpdateListener;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.NetworkInterface;
import io.nekohasekai.libbox.NetworkInterfaceIterator;
import io.nekohasekai.libbox.Notification;
import io.nekohasekai.libbox.PlatformInterface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import launcher.CoroutineLauncher;

import settings.Settings;

import java.io.File;
import java.net.InterfaceAddress;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs the engine for VPNService and ProxyService: starts and stops it, keeps the status the
 * binder reports, and is the engine's platform side (tunnel through VPNService, default
 * interface, interface list, DNS through DnsResolver, notifications).
 */
public final class VpnController implements PlatformInterface {
    public final Service service;
    public final ServiceContext serviceContext;
    /**
     * The start/stop state. onStartCommand and stop set Starting and Stopping with setValue, and
     * read the value to turn away repeated calls; Started is posted from the IO coroutine.
     */
    public final MutableLiveData status = new MutableLiveData();
    public final ServiceBinder callbacks;
    // Kind 0: SERVICE_CLOSE closes the service, idle mode pauses and wakes the engine.
    public final DispatchReceiver receiver = new DispatchReceiver(this, 0);
    public boolean receiverRegistered;
    public BoxService boxService;
    public String lastProfileName = "";

    public VpnController(Service service) {
        this.service = service;
        this.serviceContext = new ServiceContext(service);
        this.callbacks = new ServiceBinder(status);
    }

    private static void onMain(Function2 block) {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), block, 2);
    }

    /**
     * Starts the engine off the main thread unless it is starting or running already.
     */
    public final int onStartCommand() {
        Object current = status.getValue();
        // A start request while Starting or Started changes nothing and returns the same
        // START_NOT_STICKY.
        if (current == Status.Starting || current == Status.Started) {
            return Service.START_NOT_STICKY;
        }
        status.setValue(Status.Starting);
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter("android.v2board.app.SERVICE_CLOSE");
            if (Build.VERSION.SDK_INT >= 23) {
                filter.addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            }
            // The overload with export flags exists from API 33; RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= 33) {
                service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                service.registerReceiver(receiver, filter);
            }
            receiverRegistered = true;
        }
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), (scope, continuation) -> startService(this, (Continuation) continuation), 2);
        return Service.START_NOT_STICKY;
    }

    /**
     * Reads the selected profile (the first one when none is selected), goes foreground, starts
     * the engine with the profile's config and reports Started; a failure stops with an alert.
     */
    public static Object startService(VpnController controller, Continuation continuation) {
        onMain(new ServiceResetLogsAction(controller, null));
        Profile profile = null;
        long selected = Settings.getSelectedProfile();
        // The first profile is taken as a fallback and replaced by one whose id equals the
        // selection. With ids 3, 5, 7, selection 5 gives 5 and selection 9 gives 3. With duplicate
        // ids the last match wins; with no profiles the result is null.
        for (Object item : ProfileStore.getAll()) {
            if (profile == null || ((Profile) item).profileId == selected) {
                profile = (Profile) item;
            }
        }
        if (profile != null) {
            controller.lastProfileName = profile.profileName;
        }
        // Foreground starts before the config is read, so it also happens on the paths that stop
        // right after with an error.
        onMain(new StartForegroundAction(controller, null));
        try {
            // No profile reads as an empty string and ends in EmptyConfiguration. A read error
            // throws into the StartService branch below.
            String config = profile == null ? "" : FilesKt.readText(new File(profile.typedConfig.path), Charsets.UTF_8);
            if (config.trim().isEmpty()) {
                onMain(new StopServiceAction(controller, ServiceErrorType.EmptyConfiguration, null, null));
                return Unit.INSTANCE;
            }
            // Passing the controller makes the engine's tunnel, interface, DNS and notification
            // calls come back to this class.
            BoxService box = Libbox.newService(config, controller);
            box.start();
            controller.boxService = box;
        } catch (Exception e) {
            // Any exception from reading, newService or start ends the attempt with its message as
            // the alert text, and Started is never posted.
            onMain(new StopServiceAction(controller, ServiceErrorType.StartService, e.getMessage(), null));
            return Unit.INSTANCE;
        }
        onMain(new ScreenReceiverRegistration(controller.serviceContext, null));
        // postValue is used because this runs on an IO thread, where LiveData.setValue throws.
        controller.status.postValue(Status.Started);
        return Unit.INSTANCE;
    }

    /**
     * Stops a running engine: Stopping, receivers and notification down, engine closed, then
     * StopSelfAction reports Stopped and stops the service.
     */
    public final void stop() {
        // Only a Started engine is stopped; a call while Starting, Stopping or Stopped returns at
        // once.
        if (status.getValue() != Status.Started) {
            return;
        }
        status.setValue(Status.Stopping);
        if (receiverRegistered) {
            service.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        serviceContext.close();
        BoxService box = boxService;
        boxService = null;
        try {
            box.close();
        } catch (Exception e) {
            Log.w("VpnController", "engine close failed", e);
        }
        onMain(new StopSelfAction(this, null));
    }

    public final void closeService() {
        stop();
    }

    @Override
    public int openTun(String address, int mtu) throws Exception {
        // Only the VPN-mode host has a tunnel. In any other host the engine gets this exception
        // instead of the int that VPNService.openTun returns.
        if (!(service instanceof VPNService)) {
            throw new IllegalStateException("no tunnel outside the VPN mode");
        }
        return ((VPNService) service).openTun(address, mtu);
    }

    @Override
    public void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        // The listener lives in a static NetworkMonitor field, so a second call replaces the first
        // listener.
        NetworkMonitor.listener = listener;
        NetworkMonitor.INSTANCE.monitorNetworkState(null);
    }

    @Override
    public void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        NetworkMonitor.INSTANCE.close();
    }

    @Override
    public NetworkInterfaceIterator getInterfaces() throws Exception {
        ArrayList<NetworkInterface> interfaces = new ArrayList<>();
        for (java.net.NetworkInterface system : Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
            NetworkInterface item = new NetworkInterface();
            item.name = system.getName();
            item.index = system.getIndex();
            item.mtu = system.getMTU();
            ArrayList<String> addresses = new ArrayList<>();
            for (InterfaceAddress address : system.getInterfaceAddresses()) {
                addresses.add(address.getAddress().getHostAddress() + "/" + address.getNetworkPrefixLength());
            }
            item.addresses = new StringIteratorAdapter(addresses);
            interfaces.add(item);
        }
        return new NetworkInterfaceIteratorAdapter(interfaces.iterator());
    }

    // Starts the query with a continuation and blocks the engine's thread until DnsAnswerCallback
    // resumes it.
    private static void awaitAnswer(Function1 query) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, completion) -> {
            Continuation outer = (Continuation) completion;
            // With SafeContinuation, getOrThrow returns the value at once if the callback has
            // already resumed it. Otherwise it returns COROUTINE_SUSPENDED and the block suspends
            // until the resume. Resuming it a second time throws.
            SafeContinuation answered = new SafeContinuation(new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    outer.resumeWith(result);
                }
            });
            query.invoke(answered);
            return answered.getOrThrow();
        });
    }

    @Override
    public void exchange(ExchangeContext context, byte[] message) throws Exception {
        CancellationSignal signal = new CancellationSignal();
        context.onCancel(new CancelSignalFunc(signal, 0));
        awaitAnswer(answered -> {
            // Queries the network NetworkMonitor currently tracks. FLAG_NO_RETRY makes Android
            // send the query once, and Runnable::run runs the callback on the thread that delivers
            // the answer, with no hop to another thread.
            DnsResolver.getInstance().rawQuery(NetworkMonitor.currentNetwork, message, DnsResolver.FLAG_NO_RETRY,
                    Runnable::run, signal, new DnsAnswerCallback(context, (SafeContinuation) answered, 0));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void lookup(ExchangeContext context, String network, String domain) throws Exception {
        CancellationSignal signal = new CancellationSignal();
        context.onCancel(new CancelSignalFunc(signal, 0));
        awaitAnswer(answered -> {
            DnsAnswerCallback callback = new DnsAnswerCallback(context, (SafeContinuation) answered, 1);
            DnsResolver resolver = DnsResolver.getInstance();
            // ip4 asks only for A records and ip6 only for AAAA. Any other value uses the overload
            // without a type, which asks for both.
            if ("ip4".equals(network) || "ip6".equals(network)) {
                int type = "ip4".equals(network) ? DnsResolver.TYPE_A : DnsResolver.TYPE_AAAA;
                resolver.query(NetworkMonitor.currentNetwork, domain, type, DnsResolver.FLAG_NO_RETRY, Runnable::run, signal, callback);
            } else {
                resolver.query(NetworkMonitor.currentNetwork, domain, DnsResolver.FLAG_NO_RETRY, Runnable::run, signal, callback);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void sendNotification(Notification notification) {
        // The engine's identifier is used as the channel id, and auto-cancel removes the
        // notification when the user taps it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, notification.getIdentifier());
        builder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);
        builder.setContentTitle(notification.getTitle()).setContentText(notification.getBody());
        CoroutineLauncher.runBlocking(new NotificationCoroutine(notification, builder, null));
    }
}
