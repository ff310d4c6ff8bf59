// Stand-in for ExoPlayer's HttpDataSource.CleartextNotPermittedException under its renamed name.
package upstream;

import java.io.IOException;

public class CleartextNotPermittedException extends IOException {
}
