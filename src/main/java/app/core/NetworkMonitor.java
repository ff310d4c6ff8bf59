/*
 * Tracks the best non-VPN internet network and reports its interface to the engine's
 * InterfaceUpdateListener. post is the single entry point: it keeps a keyed map of listeners and
 * fans each network message out to them. monitorNetworkState adds the engine's listener, registers
 * the system callback once and pushes the current network. onNetworkChanged turns a network into
 * an interface name and index, or a reset, and hands it to the engine synchronously. close drops
 * the listeners, unregisters the callback and clears the static state, and the listeners map
 * doubles as the lock for the registration flag.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.v2board.app.Application;

import io.nekohasekai.libbox.InterfaceUpdateListener;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import launcher.CoroutineLauncher;

/**
 * Follows the underlying (non-VPN) network and tells the engine's interface listener which
 * interface carries it. The state is static, so INSTANCE and SharedHub.hub share it.
 */
public class NetworkMonitor {
    public static final NetworkMonitor INSTANCE = new NetworkMonitor();
    /**
     * Read by the lost-network check and by awaitNetwork; close resets it to null.
     */
    public static volatile Network currentNetwork;
    /**
     * While this is null, onNetworkChanged returns at once and the engine hears nothing.
     */
    public static volatile InterfaceUpdateListener listener;
    /**
     * Keyed so that a second KeyedState with the same key replaces the earlier listener instead of
     * adding one.
     */
    private static final HashMap<Object, Function1> listeners = new HashMap<>();
    private static boolean callbackRegistered;

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) Application.connectivityManager.getValue();
    }

    /**
     * Tells the engine the interface of the network, or that there is none.
     */
    public static void onNetworkChanged(Network network) {
        // The volatile field is read once so that a concurrent close cannot null it partway
        // through the call.
        InterfaceUpdateListener engine = listener;
        if (engine == null) {
            return;
        }
        // A null network, or one the system no longer has link properties for, leaves name null
        // and leads to the reset below.
        LinkProperties properties = network == null ? null : connectivity().getLinkProperties(network);
        String name = properties == null ? null : properties.getInterfaceName();
        if (name == null) {
            CoroutineLauncher.runBlocking(new ResetInterfaceCoroutine(engine, null));
            return;
        }
        Ref.IntRef index = new Ref.IntRef();
        // The index stays -1 when the interface is not found or the lookup throws.
        index.element = -1;
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(name);
            if (networkInterface != null) {
                index.element = networkInterface.getIndex();
            }
        } catch (SocketException ignored) {
        }
        // runBlocking holds the caller until the engine has taken the update.
        CoroutineLauncher.runBlocking(new InterfaceUpdateCoroutine(engine, name, index, null));
    }

    /**
     * Handles one message: KeyedState adds a listener, EmptyState drops them all, a network that
     * comes (NetworkAvailableEvent, NetworkState) or the one in use going (NetworkLostEvent) is
     * handed to every listener.
     */
    public final void post(Object message) {
        Network network;
        ArrayList<Function1> targets;
        synchronized (listeners) {
            if (message instanceof KeyedState) {
                listeners.put(((KeyedState) message).key, ((KeyedState) message).scope);
                return;
            }
            if (message instanceof EmptyState) {
                listeners.clear();
                return;
            }
            if (message instanceof NetworkLostEvent) {
                // Only the loss of the network in use matters; when currentNetwork is null, equals
                // is false and the event is dropped.
                if (!((NetworkLostEvent) message).network.equals(currentNetwork)) {
                    return;
                }
                network = null;
            } else if (message instanceof NetworkAvailableEvent) {
                network = ((NetworkAvailableEvent) message).network;
            } else {
                network = ((NetworkState) message).network;
            }
            // The listeners are copied so they run without holding the lock, and a KeyedState or
            // EmptyState that arrives meanwhile cannot change the list being iterated.
            targets = new ArrayList<>(listeners.values());
        }
        for (Function1 target : targets) {
            target.invoke(network);
        }
    }

    /**
     * Asks the system once for the best non-VPN network with internet; its changes come to
     * NetworkStateCallback.
     */
    public final Object registerInterfaceCallback(Continuation continuation) {
        synchronized (listeners) {
            // The guard makes repeated calls register NetworkStateCallback only once until close
            // clears the flag.
            if (!callbackRegistered) {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                        .build();
                connectivity().requestNetwork(request, NetworkStateCallback.instance);
                callbackRegistered = true;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts following the network for the engine's listener and tells it the network in use now.
     */
    public final Object monitorNetworkState(Continuation continuation) {
        // The listener is added before the callback is registered and the network is read, so the
        // first network delivered already reaches it.
        post(new KeyedState(listener));
        registerInterfaceCallback(continuation);
        Network network = (Network) awaitNetwork(continuation);
        if (network != null) {
            post(new NetworkState(network));
        }
        return Unit.INSTANCE;
    }

    /**
     * The network in use: the last one reported, else the system's active one (null if none).
     */
    public final Object awaitNetwork(Continuation continuation) {
        Network network = currentNetwork;
        // getActiveNetwork exists only from API 23, so older devices get null unless a network was
        // already reported.
        if (network == null && Build.VERSION.SDK_INT >= 23) {
            network = connectivity().getActiveNetwork();
        }
        return network;
    }

    public final void close() {
        // EmptyState is posted first, so no listener gets a network while the callback is being
        // unregistered.
        post(new EmptyState());
        synchronized (listeners) {
            if (callbackRegistered) {
                connectivity().unregisterNetworkCallback(NetworkStateCallback.instance);
                callbackRegistered = false;
            }
        }
        listener = null;
        currentNetwork = null;
    }
}
