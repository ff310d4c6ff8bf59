// Stand-in for ExoPlayer's MediaSourceEventListener under its renamed name.
package source;

public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
