/*
 * Checked-change listener for checkable items that keeps the ChipCheckedStateManager passed at
 * construction.
 */
package unnamed;

public final class ProviderFactory implements CheckableItem.OnCheckedChangeListener<CheckableItem<Object>> {

    public final ChipCheckedStateManager provider;

    public ProviderFactory(ChipCheckedStateManager chipCheckedStateManager) {
        this.provider = chipCheckedStateManager;
    }

}
