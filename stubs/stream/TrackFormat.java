// Stand-in for a merged stream library's track format under its renamed name, stored untouched.
package stream;

public class TrackFormat {
}
