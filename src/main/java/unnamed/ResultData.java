package unnamed;

/**
 * A view holder (fragment, activity or generated view) handed to {@link ScreenListener#onResult}
 * once its views exist; the lookups are those of {@link ViewFinder}.
 */
public interface ResultData extends ViewFinder {
}
