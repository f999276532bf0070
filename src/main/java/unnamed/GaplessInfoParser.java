/*
 * Reads the encoder delay and padding from an iTunSMPB comment frame in audio metadata. Both
 * values stay -1 until a usable frame is found.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
	public static final Pattern ITUNSMPB_PATTERN;
	public int encoderDelay = -1;
	public int encoderPadding = -1;

	static {
		new Id3FrameDecoder.FrameFilter() {
		};
		// Matches a leading space, a skipped eight-digit hex field, then two captured eight-digit
		// hex fields. For example, " 00000000 00000840 000001CA" gives a delay of 0x840 = 2112 and
		// a padding of 0x1CA = 458.
		ITUNSMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
	}

	// Stops at the first comment frame that gives a positive encoder delay or padding.
	public final void readGaplessInfo(MetadataArray metadata) {
		for (int i = 0; i < metadata.frames.length; i++) {
			MetadataArray.Frame frame = metadata.frames[i];
			if (frame instanceof CommentEntry) {
				CommentEntry comment = (CommentEntry) frame;
				if ("iTunSMPB".equals(comment.description)) {
					Matcher matcher = ITUNSMPB_PATTERN.matcher(comment.text);
					if (matcher.find()) {
						try {
							// An eight-digit value above 7FFFFFFF overflows int and throws a
							// NumberFormatException, which skips that frame.
							int delay = Integer.parseInt(matcher.group(1), 16);
							int padding = Integer.parseInt(matcher.group(2), 16);
							// A frame with both values at zero is ignored, and the search goes on.
							if (delay > 0 || padding > 0) {
								this.encoderDelay = delay;
								this.encoderPadding = padding;
								return;
							}
						} catch (NumberFormatException ignored) {
						}
					}
				}
			}
		}
	}
}
