// Stand-in for ExoPlayer's DRM event listener under its renamed name.
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onError(int windowIndex, PeriodId periodId, Exception error);
}
