// Stand-in for a merged stream library's track under its renamed name: its index and its format, if known.
package stream;

public interface StreamTrack {
    TrackFormat format();

    int index();
}
