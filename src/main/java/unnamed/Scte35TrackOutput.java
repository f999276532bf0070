/*
 * Section reader that forwards each SCTE-35 section as one metadata sample. init registers a
 * metadata track and sends a format carrying only the MIME type; consume drops sections until the
 * timestamp adjuster knows its offset, then sends the format once more with that offset as
 * subsample offset. Each section is written whole and stamped with the adjuster's last adjusted
 * time, or its first-sample time when nothing has been adjusted yet.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.SectionPayloadReader;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class Scte35TrackOutput implements SectionPayloadReader {
	public TimestampAdjuster timeline;
	public TrackOutput trackOutput;
	public boolean sentFormat;

	@Override
	public final void consume(ParsableByteArray data) {
		if (!this.sentFormat) {
			TimestampAdjuster timestampAdjuster = this.timeline;
			// The format can only be sent once the timestamp offset is known
			if (timestampAdjuster.getTimestampOffsetUs() != -9223372036854775807L) {
				this.trackOutput.format(new Format.Builder().setSampleMimeType("application/x-scte35").setSubsampleOffsetUs(timestampAdjuster.getTimestampOffsetUs()).build());
				this.sentFormat = true;
			} else {
				return;
			}
		}
		// Everything from the reader's position to its limit is one sample, e.g. position 3 and
		// limit 40 give a 37-byte sample.
		int sampleSize = data.limit() - data.getPosition();
		this.trackOutput.sampleData(data, sampleSize);
		TrackOutput output = this.trackOutput;
		TimestampAdjuster adjuster = this.timeline;
		// -9223372036854775807L is ExoPlayer's C.TIME_UNSET, kept as the sample time when neither
		// adjuster timestamp is usable.
		long timeUs = -9223372036854775807L;
		long lastTimestampUs = adjuster.getLastAdjustedTimestampUs();
		if (lastTimestampUs != -9223372036854775807L) {
			timeUs = lastTimestampUs;
		} else {
			long firstTimestampUs = adjuster.getFirstSampleTimestampUs();
			// A first-sample time of Long.MAX_VALUE is not taken as a time.
			if (firstTimestampUs != Long.MAX_VALUE) {
				timeUs = firstTimestampUs;
			}
		}
		// Flag 1 is C.BUFFER_FLAG_KEY_FRAME; offset 0 means the sample ends at the end of the data
		// just written, and no crypto data is given.
		output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
	}

	/**
	 * generateNewId must run before getTrackId and getFormatId, which read the id it produced.
	 */
	@Override
	public final void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator trackIds) {
		this.timeline = timestampAdjuster;
		trackIds.generateNewId();
		TrackOutput output = extractorOutput.track(trackIds.getTrackId(), C.TRACK_TYPE_METADATA);
		this.trackOutput = output;
		output.format(new Format.Builder().setId(trackIds.getFormatId()).setSampleMimeType("application/x-scte35").build());
	}
}
