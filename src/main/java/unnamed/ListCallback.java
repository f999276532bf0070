package unnamed;

import io.nlopez.smartadapters.builders.DefaultBindableLayoutBuilder;

/**
 * Builds a list's row views: the row view class mapped to the item's class, made with its
 * (Context) constructor (SmartAdapters' default builder).
 */
public class ListCallback extends DefaultBindableLayoutBuilder {
}
