// Stand-in for ExoPlayer's Loader.UnexpectedLoaderException under its renamed name.
package upstream;

import java.io.IOException;

public class UnexpectedLoaderException extends IOException {
}
