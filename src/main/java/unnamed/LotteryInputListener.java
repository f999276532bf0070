/*
 * Barcode scanner callback that passes each decoded text to the lottery fragment's view model
 * through readQR.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.internal.Intrinsics;

import me.melnedor.base.fragments.action.LotteryFragment;
import me.melnedor.base.ui.screens.lottery.LotteryViewModel;

public final class LotteryInputListener implements BarcodeCallback {
    
    public final LotteryFragment fragment;
    
    @Override
    public void barcodeResult(BarcodeResult it) {
        LotteryFragment.Companion companion = LotteryFragment.Companion;
        LotteryFragment this$0 = this.fragment;
        // Kotlin null checks: a null fragment here, or a null decoded text below, throws instead
        // of reaching the view model.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LotteryViewModel lotteryViewModel = this$0.getViewModel();
        String text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        lotteryViewModel.readQR(text);
    }
    
    public LotteryInputListener(LotteryFragment lotteryFragment) {
        this.fragment = lotteryFragment;
    }
}
