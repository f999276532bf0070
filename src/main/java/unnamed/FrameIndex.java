/*
 * Maps playback times to indexed cue lists and back.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;
import java.util.List;

public interface FrameIndex {
    int indexOfTime(long timeMs);

    List<Cue> getBoxesAt(long timeMs);

    int size();
    long getTimeAt(int index);
}
