// Stand-in for ExoPlayer's Player interface under its renamed name.
package player;

/**
 * Declares no methods, unlike ExoPlayer's Player.
 */
public interface MediaPlayerApi {
}
