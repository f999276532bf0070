package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.inbox.InboxViewModel;

/**
 * The inbox screen's binding: the empty-state text shows while the view model's state is
 * NO_CONTENT (field 0 observes that LiveData).
 */
public final class InboxBindingImpl extends InboxBinding {
    public boolean dirty = true;

    public InboxBindingImpl(View root) {
        super(root, (RecyclerView) root.findViewById(R.id.recyclerView), root.findViewById(R.id.emptyState));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindViewModel(InboxViewModel viewModel) {
        this.viewModel = viewModel;
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getState());
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (!dirty) {
            return;
        }
        dirty = false;
        InboxViewModel.State state = viewModel == null ? null : viewModel.getState().getValue();
        emptyState.setVisibility(state == InboxViewModel.State.NO_CONTENT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }
}
