package unnamed;

import android.view.View;

/**
 * Something that holds views and finds one of them by id (the generated "_" views, activities,
 * fragments and adapters hand themselves to {@link OnResultListener#onResult} as one).
 * The three names are one lookup: an implementer defines any one of them (a View or Activity
 * already has findViewById) and the other two hand on to it.
 */
public interface ViewFinder {
    default <T extends View> T findView(int id) {
        return internalFindViewById(id);
    }

    default <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    default <T extends View> T findViewById(int id) {
        return findView(id);
    }
}
