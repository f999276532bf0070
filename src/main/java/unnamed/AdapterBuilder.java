package unnamed;

import java.util.List;

/**
 * A {@link TypeRegistry} whose callers name the row builder {@code callback} or {@code listener}
 * and the action listener {@code owner} or {@code host}; {@link #build} hands them on.
 */
public class AdapterBuilder extends TypeRegistry {
    public ListCallback callback;
    public ListCallback listener;
    public ItemActionListener owner;
    public ItemActionListener host;

    public AdapterBuilder(List<?> items) {
        super(items);
    }

    @Override
    public ProposalAdapter2 build() {
        if (defaultAdapter == null) defaultAdapter = callback != null ? callback : listener;
        if (factory == null) factory = owner != null ? owner : host;
        return super.build();
    }
}
