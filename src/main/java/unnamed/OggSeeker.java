package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

/**
 * State machine: 0 starts the search for the total granule count, 1 scans to the last page, 2
 * seeks towards targetGranule, and 3 is idle. readFromInput returns a byte position to seek to, or
 * -(granule + 2) when finished: granule 0 gives -2 and 48000 gives -48002, so -1 stays free for
 * idle.
 */
public final class OggSeeker implements ExtractorSource {

  public final OggStreamReader streamFormat;
  public final long payloadStartPosition;
  public final long endPosition;
  public final OggPageReader pageReader = new OggPageReader();

  public int seekState;

  public long targetGranule;
  public long startPosition;
  public long totalGranules;

  // Used to store the bisection search's lower bound and corresponding granule position.
  public long bisectStartPosition;
  public long bisectStartGranule;

  // Used to store the bisection search's upper bound and corresponding granule position.
  public long bisectEndPosition;
  public long bisectEndGranule;

  public OggSeeker(
      long startPosition,
      long endPosition,
      OggStreamReader streamFormat,
      int firstPayloadPageSize,
      long firstPayloadPageGranulePosition) {
    // The payload must be non-empty and start at or after 0.
    StateSentinels.checkArgument(startPosition >= 0 && endPosition > startPosition);
    this.streamFormat = streamFormat;
    this.payloadStartPosition = startPosition;
    this.endPosition = endPosition;
    // When the first page fills the payload, no end scan is needed.
    if (firstPayloadPageSize == endPosition - startPosition) {
      // The first payload page spans the whole payload, so its granule position is the total.
      totalGranules = firstPayloadPageGranulePosition;
      seekState = 3;
    } else {
      seekState = 0;
    }
  }

  @Override
  public final long readFromInput(ExtractorInput input) throws IOException, InterruptedException {
    long result = 0;

    switch (seekState) {
      case 0:
        {
          long initialPosition = input.getPosition();
          startPosition = initialPosition;
          seekState = 1;
          // 65307 is the largest possible Ogg page size.
          long lastPageSearchPosition = endPosition - 65307;
          if (lastPageSearchPosition > initialPosition) {
            // The caller seeks here first; with a payload under 65307 bytes, scanning starts at
            // the current position.
            return lastPageSearchPosition;
          }
        }
        // fall through
      case 1:
        {
          if (!skipToNextPage(endPosition, input)) {
            throw new EOFException();
          }
          // Reset the page header before scanning for the last page.
          pageReader.type = 0;
          pageReader.granulePosition = 0;
          pageReader.pageSegmentCount = 0;
          pageReader.headerSize = 0;
          pageReader.bodySize = 0;
          // Bit 4 of the header type marks the final Ogg page; the last granule read becomes the
          // total.
          while ((pageReader.type & 4) != 4 && input.getPosition() < endPosition) {
            pageReader.readPage(input, /* quiet= */ false);
            input.skipFully(pageReader.headerSize + pageReader.bodySize);
          }
          totalGranules = pageReader.granulePosition;
          seekState = 3;
          // Sends the caller back to where reading stood before the end scan.
          return startPosition;
        }
      case 2:
        {
          // Target 0 skips the search, so the result stays 0 and -2 is returned.
          if (targetGranule != 0) {
            long position;
            bisect:
            {
              if (bisectStartPosition == bisectEndPosition) {
                // We've found the target page.
                position = -(bisectStartGranule + 2);
                break bisect;
              }
              long pagePosition = input.getPosition();
              // No page before the upper bound: go back to the lower bound, but fail rather than
              // return the current position again.
              if (!skipToNextPage(bisectEndPosition, input)) {
                position = bisectStartPosition;
                if (position == pagePosition) {
                  throw new IOException("No ogg page can be found.");
                }
                break bisect;
              }

              pageReader.readPage(input, /* quiet= */ false);
              input.resetPeekPosition();
              long granulePosition = pageReader.granulePosition;
              long granuleDistance = targetGranule - granulePosition;
              int pageSize = pageReader.headerSize + pageReader.bodySize;

              // A page up to 72000 granules before the target is close enough, which at 48000 Hz
              // is 1.5 s.
              if (granuleDistance < 0 || granuleDistance > 72000) {
                if (granuleDistance < 0) {
                  bisectEndPosition = pagePosition;
                  bisectEndGranule = granulePosition;
                } else {
                  bisectStartPosition = input.getPosition() + pageSize;
                  bisectStartGranule = granulePosition;
                  // When little is left between the bounds, continue with a linear search from here.
                  if ((bisectEndPosition - bisectStartPosition + pageSize) < 100000) {
                    input.skipFully(pageSize);
                    position = -(bisectStartGranule + 2);
                    break bisect;
                  }
                }

                // Below 100000 bytes the bounds collapse, so the next call takes the equal-bounds
                // branch.
                if ((bisectEndPosition - bisectStartPosition) < 100000) {
                  bisectEndPosition = bisectStartPosition;
                  position = bisectStartPosition;
                  break bisect;
                }

                // Take a guess based on the bitrate and the target.
                long pageOffset = pageSize * (granuleDistance <= 0 ? 2 : 1);
                // Linear interpolation: a 1,000,000-byte range over 100,000 granules with 20,000
                // still to go guesses 200,000 bytes on from the current position, less one page.
                long guess = (bisectEndPosition - bisectStartPosition)
                    * granuleDistance / (bisectEndGranule - bisectStartGranule)
                    + (input.getPosition() - pageOffset);

                // Keep the guess inside the remaining bisection range.
                position = Math.min(Math.max(guess, bisectStartPosition), bisectEndPosition - 1);
              } else {
                // Target granule reached.
                input.skipFully(pageSize);
                position = -(pageReader.granulePosition + 2);
              }
            }

            // Non-negative means seek and call again; negative encodes the granule where the
            // linear scan starts.
            if (position >= 0) {
              return position;
            }

            // Linear search from the page preceding the target granule to the page containing it.
            long targetGranule = this.targetGranule;
            result = -(position + 2);
            pageReader.readPage(input, /* quiet= */ false);

            // result ends as the granule of the last page before the target.
            while (pageReader.granulePosition < targetGranule) {
              input.skipFully(pageReader.headerSize + pageReader.bodySize);
              result = pageReader.granulePosition;
              pageReader.readPage(input, /* quiet= */ false);
            }

            input.resetPeekPosition();
          }
          seekState = 3;
          return -(result + 2);
        }
      case 3:
        return -1L;
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public final long getSeekPosition(long timeUs) {
    // Allowed only once the total is known, either idle or during an earlier seek.
    StateSentinels.checkArgument(seekState == 3 || seekState == 2);

    // Granules are sampleRate × µs / 1,000,000: 48000 Hz at 2,500,000 µs gives 120,000.
    targetGranule = timeUs == 0 ? 0 : streamFormat.sampleRate * timeUs / 1_000_000;
    seekState = 2;
    // Each seek restarts the bisection over the whole payload.
    bisectStartPosition = payloadStartPosition;
    bisectEndPosition = endPosition;
    bisectStartGranule = 0;
    bisectEndGranule = totalGranules;

    return targetGranule;
  }

  public final boolean skipToNextPage(long limit, ExtractorInput input)
      throws IOException, InterruptedException {
    // The extra 3 bytes let "OggS" starting just before the limit still match in full; the end of
    // the payload is never passed.
    limit = Math.min(limit + 3, endPosition);
    byte[] buffer = new byte[2048];
    int peekLength = buffer.length;
    while (true) {
      if (input.getPosition() + peekLength > limit) {
        peekLength = (int) (limit - input.getPosition());
        if (peekLength < 4) {
          // No more complete pages before the limit.
          return false;
        }
      }
      input.peekFully(buffer, /* offset= */ 0, peekLength, /* allowEndOfInput= */ false);
      for (int i = 0; i < peekLength - 3; i++) {
        if (buffer[i] == (byte) 'O'
            && buffer[i + 1] == (byte) 'g'
            && buffer[i + 2] == (byte) 'g'
            && buffer[i + 3] == (byte) 'S') {
          // Match! Skip to the start of the Ogg page.
          input.skipFully(i);
          return true;
        }
      }
      // Overlap by not skipping the entire peekLength bytes to catch the case where the
      // capture pattern is split between the previous loop and the current loop.
      input.skipFully(peekLength - 3);
    }
  }

  /**
   * Only created when totalGranules is non-zero, so the divisions by it below never divide by
   * zero.
   */
  public final class OggSeekMap implements TimeSource {

    @Override
    public final boolean isActive() {
      return true;
    }

    @Override
    public final long getTime() {
      // Duration in µs: 96,000 granules at 48000 Hz gives 2,000,000.
      return totalGranules * 1_000_000 / streamFormat.sampleRate;
    }

    @Override
    public final long elapsedSince(long timeUs) {
      if (timeUs == 0) {
        return payloadStartPosition;
      }
      long granulesPosn = timeUs * streamFormat.sampleRate / 1_000_000;
      // Linear position estimate, moved back 30,000 bytes and clamped to the payload: for a
      // 1,000,000-byte payload, halfway gives 470,000 bytes past its start.
      long estimatedPosn = payloadStartPosition
          + (endPosition - payloadStartPosition) * granulesPosn / totalGranules
          - 30_000;
      return Math.max(payloadStartPosition, Math.min(estimatedPosn, endPosition - 1));
    }

  }

  @Override
  public final TimeSource getSeekMap() {
    return totalGranules != 0 ? new OggSeekMap() : null;
  }
}
