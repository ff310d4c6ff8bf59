// Stand-in for ExoPlayer's ExoMediaDrm.ProvisionRequest under its renamed name.
package drm;

public class ProvisionRequest {
}
