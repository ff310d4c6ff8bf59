/*
 * Runs the VPN service end to end under Robolectric, with shadows for the system resolver, the
 * VpnService builder and descriptor detaching. start stores a profile and selects it in vpn mode.
 * It then binds a ServiceConnector that records each status, alert and log reset in seen, starts
 * the service and waits until it settles. The tests then check what the client saw, what the
 * tunnel was asked and which notifications were posted. They also check idle pausing, the network
 * hand-off and DNS answers.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.DnsResolver;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.v2board.app.bg.VPNService;
import android.v2board.app.ui.MainActivity;

import androidx.core.app.NotificationCompat;

import app.bridge2.Panel;
import app.constant.ServiceErrorType;
import app.profile.LocalProfileConfig;
import app.profile.Profile;
import app.profile.ProfileStore;
import constant.Status;
import io.nekohasekai.libbox.ExchangeContext;
import io.nekohasekai.libbox.Notification;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import settings.Settings;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnControllerTest.AnsweringResolver.class, VpnControllerTest.Tunnel.class, VpnControllerTest.Descriptor.class})
public class VpnControllerTest {
    // The config with a tun inbound, used by the tests that check what the tunnel builder was
    // asked.
    private static final String TUN = "{\"inbounds\":[{\"type\":\"tun\"}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    // Filled by the client callbacks from start in arrival order; tests compare either the whole
    // list or its tail.
    private final List<Object> seen = new ArrayList<>();
    // The service started by start, kept so tests can read its foreground notification and whether
    // it stopped itself.
    private ServiceController<VPNService> service;

    // The system resolver: answers a raw query with the query reversed.
    @Implements(DnsResolver.class)
    public static class AnsweringResolver {
        @Implementation
        protected void rawQuery(Network network, byte[] query, int flags, Executor executor,
                CancellationSignal signal, DnsResolver.Callback<? super byte[]> callback) {
            // Reversing makes the answer differ from the query yet depend on it, so the round trip
            // is visible: 1, 2, 3 comes back as 3, 2, 1.
            byte[] answer = new byte[query.length];
            for (int i = 0; i < answer.length; i++) {
                answer[i] = query[query.length - 1 - i];
            }
            // The answer goes through the executor the caller supplied, with a response code of 0.
            executor.execute(() -> callback.onAnswer(answer, 0));
        }
    }

    // The host's part of the tunnel (Robolectric's builder needs libcore): records what the app asks and hands a
    // descriptor of a temporary file.
    @Implements(VpnService.Builder.class)
    public static class Tunnel {
        /**
         * Static so that start can clear it and tests can read it after the service built its
         * tunnel; entries are kept in call order.
         */
        static final List<String> asked = new ArrayList<>();
        /**
         * The real builder, returned from each recorded call so that chained builder calls keep
         * working.
         */
        @RealObject VpnService.Builder builder;

        private VpnService.Builder ask(String what) {
            asked.add(what);
            return builder;
        }

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) {
            return ask(address + "/" + prefix);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) {
            return ask(address + "/" + prefix);
        }

        @Implementation
        protected VpnService.Builder addAllowedApplication(String name) {
            return ask("allow " + name);
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String name) {
            return ask("disallow " + name);
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // A freshly created temporary file opened read-write gives the service a valid
            // descriptor that it can detach and later close.
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    // Detaching keeps the descriptor open under a number (libcore again), and adopting takes it back.
    @Implements(ParcelFileDescriptor.class)
    public static class Descriptor extends ShadowParcelFileDescriptor {
        /**
         * Keyed by the number detachFd returns, so adoptFd and the tests can look the descriptor
         * up again.
         */
        static final Map<Integer, ParcelFileDescriptor> detached = new HashMap<>();
        @RealObject ParcelFileDescriptor descriptor;

        @Implementation
        protected int detachFd() {
            // The identity hash is both the map key and the returned number, so the number the
            // engine holds maps back to this very descriptor.
            detached.put(System.identityHashCode(descriptor), descriptor);
            return System.identityHashCode(descriptor);
        }

        @Implementation
        protected static ParcelFileDescriptor adoptFd(int fd) {
            // Removing the entry means each number can be adopted once; a second adopt of it
            // returns null.
            return detached.remove(fd);
        }
    }

    // Stores a profile with the config, binds a client and starts the VPN service.
    private VpnController start(String name, String config) throws Exception {
        // Cleared first because asked is static and would otherwise carry entries from an earlier
        // test.
        Tunnel.asked.clear();
        File file = new File(app.getFilesDir(), "config.json");
        FilesKt.writeText(file, config, Charsets.UTF_8);
        LocalProfileConfig local = new LocalProfileConfig();
        local.path = file.getPath();
        Profile profile = new Profile(name, local);
        // Panel.off runs the insert off the main thread, since ProfileStore throws on a
        // main-thread insert.
        Panel.off(() -> {
            ProfileStore.insert(profile);
            return null;
        });
        Settings.setSelectedProfile(profile.profileId);
        Settings.setServiceMode("vpn");
        service = Panel.serve(app);
        ServiceConnector connector = new ServiceConnector(app);
        // Log writes are ignored, so seen holds only statuses, alerts and log resets.
        connector.callbacks = new ServiceCallbacks() {
            public void onStatusChanged(Status status) {
                seen.add(status);
            }

            public void onErrorMessage(ServiceErrorType alert, String message) {
                seen.add(alert);
            }

            public void onServiceResetLogs(List logs) {
                seen.add(logs);
            }

            public void onServiceWriteLog(String message) {
            }
        };
        // The client binds before the service starts, which is why seen begins with Stopped.
        connector.start();
        Panel.idle();
        service.startCommand(0, 1);
        VpnController controller = service.get().controller;
        // The controller settles asynchronously, so this waits for either end state rather than
        // assuming success.
        Panel.until(() -> controller.status.getValue() == Status.Started || controller.status.getValue() == Status.Stopped);
        return controller;
    }

    @Test
    public void startReportsToTheBoundClientAndGoesForeground() throws Exception {
        Settings.setPerAppProxyPackages(Collections.emptySet());
        VpnController controller = start("Home", TUN);
        // The empty list between Starting and Started is the log reset sent while starting.
        assertEquals(Arrays.asList(Status.Stopped, Status.Starting, Arrays.asList(), Status.Started), seen);
        // With no per-app list, the tunnel gets a /30 address and a default IPv4 route, and the
        // app's own package is disallowed.
        assertEquals(Arrays.asList("172.19.0.1/30", "0.0.0.0/0", "disallow " + app.getPackageName()), Tunnel.asked);
        android.app.Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Home", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Connected", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        assertTrue(controller.boxService != null);
    }

    @Test
    public void aLaunchBindsTheRunningServiceForItsStatusAndAlerts() throws Exception {
        VpnController controller = start("Home", "{}");
        // A fresh activity binds the running service and receives its current status, Started.
        ActivityController<MainActivity> launch = Robolectric.buildActivity(MainActivity.class).setup();
        Panel.idle();
        assertEquals(Status.Started, launch.get().serviceStatus.getValue());
        // This sends a StartService alert with its message through the controller's callbacks, and
        // the page then shows that message.
        controller.callbacks.runInScope(new ServiceEventHandler(ServiceErrorType.StartService, 0, "bad config"));
        Panel.idle();
        assertEquals("bad config", Panel.message());
        // Destroying the activity must release its service connection.
        launch.destroy();
        assertFalse(shadowOf(app).getBoundServiceConnections().contains(launch.get().serviceStarter.connection));
    }

    @Test
    public void notificationOfAnUnnamedProfileStopsTheServiceWithItsButton() throws Exception {
        // A blank profile name makes the notification title fall back to VPN.
        VpnController controller = start(" ", TUN);
        // tunFd is the number the descriptor shadow recorded, so the real file descriptor can
        // still be checked after stopping.
        FileDescriptor tun = Descriptor.detached.get(controller.boxService.tunFd).getFileDescriptor();
        assertTrue(tun.valid());
        android.app.Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("VPN", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        // The first notification action stops the service. The client then sees Stopping and
        // Stopped, the service stops itself, the engine is dropped and the tunnel descriptor is
        // closed.
        notification.actions[0].actionIntent.send();
        Panel.until(() -> controller.status.getValue() == Status.Stopped);
        assertEquals(Arrays.asList(Status.Stopping, Status.Stopped), seen.subList(seen.size() - 2, seen.size()));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(controller.boxService == null);
        assertFalse(tun.valid());
    }

    @Test
    public void tunnelCarriesJustTheSelectedApps() throws Exception {
        Settings.setPerAppProxyPackages(new LinkedHashSet<>(Arrays.asList("a.one", "b.two")));
        start("Home", TUN);
        // The first two entries are the address and the route. After them each selected package is
        // allowed, in the set's insertion order, and nothing is disallowed.
        assertEquals(Arrays.asList("allow a.one", "allow b.two"), Tunnel.asked.subList(2, Tunnel.asked.size()));
    }

    @Test
    public void engineFailureAlertsThenStops() throws Exception {
        // An unparsable config fails the start: the client gets a StartService alert followed by
        // Stopped, and no engine is kept.
        VpnController controller = start("Home", "not a config");
        assertEquals(Arrays.asList(ServiceErrorType.StartService, Status.Stopped), seen.subList(seen.size() - 2, seen.size()));
        assertTrue(controller.boxService == null);
    }

    @Test
    public void deviceIdlePausesAndWakesTheEngine() throws Exception {
        VpnController controller = start("Home", "{}");
        PowerManager power = (PowerManager) app.getSystemService(PowerManager.class);
        // Entering idle mode and broadcasting the change pauses the engine; leaving idle and
        // broadcasting again wakes it.
        shadowOf(power).setIsDeviceIdleMode(true);
        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        Panel.idle();
        assertTrue(controller.boxService.paused);
        shadowOf(power).setIsDeviceIdleMode(false);
        app.sendBroadcast(new Intent(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED));
        Panel.idle();
        assertFalse(controller.boxService.paused);
    }

    @Test
    public void networkChangesReachTheEngine() throws Exception {
        VpnController controller = start("Home", "{}");
        Network network = ShadowNetwork.newInstance(7);
        LinkProperties properties = new LinkProperties();
        // The link properties name the loopback interface, so the engine's default interface can
        // be compared with the index the JVM reports for lo.
        properties.setInterfaceName("lo");
        shadowOf((android.net.ConnectivityManager) android.v2board.app.Application.connectivityManager.getValue())
                .setLinkProperties(network, properties);
        NetworkStateCallback.instance.onAvailable(network);
        assertEquals("lo", controller.boxService.defaultInterfaceName);
        assertEquals(java.net.NetworkInterface.getByName("lo").getIndex(), controller.boxService.defaultInterfaceIndex);
        // Losing the network clears the default interface name to empty.
        NetworkStateCallback.instance.onLost(network);
        assertEquals("", controller.boxService.defaultInterfaceName);
        // A capability change of the best network hands it on again.
        NetworkStateCallback.instance.onCapabilitiesChanged(network, new android.net.NetworkCapabilities());
        assertEquals("lo", controller.boxService.defaultInterfaceName);
        NetworkStateCallback.instance.onLost(network);
        // After the second loss the index is reset to -1 as well.
        assertEquals(-1, controller.boxService.defaultInterfaceIndex);
    }

    @Test
    public void dnsQueryIsAnsweredThroughTheSystemResolver() throws Exception {
        // Creating the service is enough here: the exchange goes through the resolver shadow
        // without the engine running.
        VpnController controller = Robolectric.buildService(VPNService.class).create().get().controller;
        ExchangeContext context = new ExchangeContext();
        controller.exchange(context, new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {3, 2, 1}, context.rawAnswer);
    }

    @Test
    public void engineNotificationIsPosted() throws Exception {
        VpnController controller = Robolectric.buildService(VPNService.class).create().get().controller;
        // The engine notification is posted under its own id, 3, and keeps its channel and title.
        controller.sendNotification(new Notification("updates", "Updates", 3, "Profile updated", "3 rules"));
        NotificationManager manager = (NotificationManager) android.v2board.app.Application.notificationManager.getValue();
        android.app.Notification posted = shadowOf(manager).getNotification(3);
        assertEquals("updates", posted.getChannelId());
        assertEquals("Profile updated", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
    }
}
