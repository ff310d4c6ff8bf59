// Stand-in for ExoPlayer's NetworkTypeObserver under its renamed name: the last network type code it was told.
package l5;

public class w_2 {
    public int networkType;

    public static void a(int networkType, w_2 observer) {
        observer.networkType = networkType;
    }
}
