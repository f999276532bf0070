package unnamed;

import me.melnedor.base.fragments.action.LotteryFragment;
import me.melnedor.base.ui.screens.lottery.LotteryViewModel;

/**
 * Sends submitted text to the fragment's view model as a QR reading.
 */
public final class LotteryInputListener implements TextSubmitListener {
    
    public final LotteryFragment fragment;
    
    @Override
    public void onTextSubmit(TextEvent it) {
        LotteryFragment.Companion companion = LotteryFragment.Companion;
        LotteryFragment this$0 = this.fragment;
        // Both the fragment and the text are checked for null before readQR, so null input fails
        // here.
        NullChecks.checkNotNullParameter(this$0, "this$0");
        LotteryViewModel lotteryViewModel = this$0.getViewModel();
        String text = it.input.text;
        NullChecks.checkNotNullExpressionValue(text, "it.text");
        lotteryViewModel.readQR(text);
    }
    
    public LotteryInputListener(LotteryFragment lotteryFragment) {
        this.fragment = lotteryFragment;
    }
}
