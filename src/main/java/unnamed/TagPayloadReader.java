package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

/** Reads the payloads of one kind of FLV tag (ScriptTagReader); output is where samples go, if the kind has any. */
public abstract class TagPayloadReader {
    public final TrackOutput output;

    protected TagPayloadReader(TrackOutput output) {
        this.output = output;
    }
}
