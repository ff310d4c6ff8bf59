// Stand-in for ExoPlayer's Format under its renamed name: a media format, passed through untouched.
package player;

/**
 * Carries no fields, unlike ExoPlayer's Format.
 */
public class FormatInfo {
}
