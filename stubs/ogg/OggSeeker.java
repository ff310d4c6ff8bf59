// Stand-in for ExoPlayer's extractor.ogg.OggSeeker under its renamed name.
package ogg;

import extractor.ExtractorInput;
import extractor.SeekMap;

public interface OggSeeker {
    /**
     * Declares no IOException, unlike ExoPlayer's OggSeeker.
     */
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long position);
}
