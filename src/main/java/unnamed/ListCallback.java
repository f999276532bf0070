package unnamed;

import android.view.View;
import android.view.ViewGroup;

import io.nlopez.smartadapters.builders.AABindableLayoutBuilder;
import io.nlopez.smartadapters.builders.DefaultBindableLayoutBuilder;
import io.nlopez.smartadapters.utils.Mapper;

/**
 * Builds a list's row views: the row view class mapped to the item's class, made through its
 * generated static build(Context) (which inflates the row's layout and finds its views), or with its
 * (Context) constructor when it has none (SmartAdapters' default builder).
 */
public class ListCallback extends AABindableLayoutBuilder {
    @Override
    public View build(ViewGroup parent, int viewType, Object item, Mapper mapper) {
        try {
            return super.build(parent, viewType, item, mapper);
        } catch (IllegalArgumentException noBuild) {
            return new DefaultBindableLayoutBuilder().build(parent, viewType, item, mapper);
        }
    }
}
