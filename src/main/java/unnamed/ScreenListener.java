package unnamed;

/**
 * Told once the views of a screen exist, to look up and bind them.
 */
public interface ScreenListener extends OnResultListener {
    void onResult(ResultData data);

    @Override
    default void onResult(ViewFinder detected) {
        onResult((ResultData) detected);
    }
}
