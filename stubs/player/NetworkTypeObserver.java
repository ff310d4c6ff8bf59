// Stand-in for ExoPlayer's NetworkTypeObserver: the last network type code it was told.
package player;

public class NetworkTypeObserver {
    public int networkType;

    public static void updateNetworkType(int networkType, NetworkTypeObserver observer) {
        // Only stores the type; ExoPlayer also notifies listeners on change.
        observer.networkType = networkType;
    }
}
