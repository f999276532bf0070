package unnamed;

import java.util.Set;

/**
 * What an activity component hands Hilt's view-model factory.
 */
public final class ViewModelFactorySupport {

    /** The class names of the view models the graph builds, and the builder of their component. */
    public static final class KeyedFactory {
        public final Set<String> keys;
        public final ViewModelMapProvider provider;

        public KeyedFactory(Set<String> keys, ViewModelMapProvider provider) {
            this.keys = keys;
            this.provider = provider;
        }
    }
}
