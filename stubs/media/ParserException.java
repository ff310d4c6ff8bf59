// Stand-in for ExoPlayer's ParserException under its renamed name.
package media;

import java.io.IOException;

/**
 * No message, cause or malformed-content flag, unlike ExoPlayer's.
 */
public class ParserException extends IOException {
}
