/*
 * Checkbox listener that copies the prize checkbox's state into the bound LotteryViewModel's
 * prizeChecked LiveData. If delegateListener is set, it is called first. The owner is cast to
 * LotteryFragmentHolder, and that holder's fragment binding supplies both the checkbox and the
 * view model.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import me.melnedor.base.ui.screens.lottery.LotteryViewModel;

public final class LotteryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CompoundButton.OnCheckedChangeListener delegateListener = null;

    // Pushes the checkbox state into the view model, if one is bound.
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LotteryViewModel lotteryViewModel;
        MutableLiveData<Boolean> mutableValue;
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.delegateListener;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
        // The cast requires owner to be a LotteryFragmentHolder, which the constructor guarantees.
        LotteryFragmentBinding binding = ((LotteryFragmentHolder) owner).fragment;
        // Reads the state straight from the binding's checkbox rather than from the z argument.
        boolean isChecked = binding.prizeCheckBox.isChecked();
        lotteryViewModel = binding.viewModel;
        // With no view model or no LiveData bound, the change is dropped without error.
        if (lotteryViewModel != null) {
            mutableValue = lotteryViewModel.getPrizeChecked();
            if (mutableValue != null) {
                // setValue must run on the main thread, where checkbox callbacks are delivered.
                mutableValue.setValue(isChecked);
            }
        }
    }

    public LotteryCheckedChangeListener(LotteryFragmentHolder lotteryFragmentHolder) {
        owner = lotteryFragmentHolder;
    }

    public final BindingChangeListener owner;
}
