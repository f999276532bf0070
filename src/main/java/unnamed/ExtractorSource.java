package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

/**
 * Reading may block. readFromInput declares InterruptedException as well as IOException.
 */
public interface ExtractorSource {
  /** Returns the current seekMap. */
  TimeSource getSeekMap();

  /** Reads from the input. */
  long readFromInput(ExtractorInput input)
      throws IOException, InterruptedException;

  /**
   * Returns the seekPosition.
   *
   * @param seekTimeUs The seek time.
   */
  long getSeekPosition(long seekTimeUs);
}
