package unnamed;

/**
 * Builds the row views of one home list (see {@link ListCallback}).
 */
public class ItemListener extends ListCallback {
}
