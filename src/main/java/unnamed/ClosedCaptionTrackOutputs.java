/*
 * Creates one text track output per caption Format and stores each in captionOutputs at the
 * matching index. The constructor only sizes the array, so entries stay null until
 * attachCaptionOutputs runs against an ExtractorOutput. That method also gives each track its
 * sample format.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import java.util.Collections;
import java.util.List;

/**
 * Set up closed caption outputs.
 */
public final class ClosedCaptionTrackOutputs {

    public final List<Format> captionTracks;
    public final TrackOutput[] captionOutputs;

    /**
     * @param captionTracks Representation format of caption tracks.
     */
    public ClosedCaptionTrackOutputs(List<Format> captionTracks) {
        this.captionTracks = captionTracks;
        captionOutputs = new TrackOutput[captionTracks.size()];
    }

    /**
     * Setup
     *
     * @param extractorOutput Extractor Output
     * @param idGenerator     Id generator for the closed caption {@link TrackOutput}.
     */
    public final void attachCaptionOutputs(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < captionOutputs.length; i++) {
            // A new id is generated before each track call, so each caption gets its own track id
            // from the generator.
            idGenerator.generateNewId();
            TrackOutput captionOutput =
                    extractorOutput.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
            Format captionTrack = captionTracks.get(i);
            String sampleMimeType = captionTrack.sampleMimeType;
            // Only the CEA-608 and CEA-708 mime types pass. Any other type throws from
            // checkArgument after its track has already been created on the extractor output.
            Assertions.checkArgument(
                    "application/cea-608".equals(sampleMimeType)
                            || "application/cea-708".equals(sampleMimeType),
                    "Invalid closed caption mime type provided: " + sampleMimeType);
            String formatId = captionTrack.id;
            // A Format without its own id takes the generator's current format id, which was set
            // by the generateNewId call above.
            if (formatId == null) {
                formatId = idGenerator.getFormatId();
            }
            captionOutput.format(
                    Format.createTextSampleFormat(
                            formatId,
                            sampleMimeType,
                            captionTrack.selectionFlags,
                            captionTrack.language,
                            captionTrack.accessibilityChannel,
                            Long.MAX_VALUE,
                            Collections.emptyList()));
            // The slot is filled only after the format is applied, so a failed check leaves this
            // index and later ones null.
            captionOutputs[i] = captionOutput;
        }
    }

}
