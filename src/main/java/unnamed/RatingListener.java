package unnamed;

/**
 * Told when a button of the rating dialog is clicked.
 */
public interface RatingListener {
    void onDialogButtonClicked();
}
