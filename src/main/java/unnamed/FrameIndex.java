package unnamed;

import java.util.List;

/**
 * Looks up entries and their boxes by time in milliseconds.
 */
public interface FrameIndex {
    int indexOfTime(long timeMs);

    List<Box> getBoxesAt(long timeMs);

    int size();
    long getTimeAt(int index);
}
