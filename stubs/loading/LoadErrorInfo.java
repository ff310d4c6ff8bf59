// Stand-in for ExoPlayer's LoadErrorHandlingPolicy.LoadErrorInfo under its renamed name: the failing load's error and its count.
package loading;

import java.io.IOException;

/**
 * Keeps only these two, without ExoPlayer's load event and media load data.
 */
public class LoadErrorInfo {
    public final IOException exception;
    public final int errorCount;

    public LoadErrorInfo(IOException exception, int errorCount) {
        this.exception = exception;
        this.errorCount = errorCount;
    }
}
