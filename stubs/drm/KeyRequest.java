// Stand-in for ExoPlayer's ExoMediaDrm.KeyRequest under its renamed name.
package drm;

public class KeyRequest {
}
