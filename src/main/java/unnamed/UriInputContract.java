package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Takes a photo into the given content URI; the result says whether one was saved.
 */
public final class UriInputContract extends ActivityResultContracts.TakePicture {
}
