// Stand-in for ExoPlayer's HttpDataSource.InvalidResponseCodeException under its renamed name: an HTTP status outside 2xx.
package upstream;

public class InvalidResponseCodeException extends DataSourceException {
    public final int responseCode;

    public InvalidResponseCodeException(int responseCode) {
        super(2004);
        this.responseCode = responseCode;
    }
}
