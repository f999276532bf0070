package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import me.melnedor.base.ui.screens.lottery.LotteryViewModel;

/**
 * The lottery screen's binding as LotteryFragment uses it (screen_lottery): the views it reaches and
 * the bound view model. LotteryFragmentBinding fills it.
 */
public abstract class ScreenLotteryBinding extends ViewDataBinding {
    public final Button startButton;
    public final Button lotteryButton;
    public final Button retryButton;
    public final TextView cancelText;
    public final CheckBox prizeCheckBox;
    public final TextView prizeNameText;
    public final ImageView prizeImage;
    public final LottieAnimationView animationView;
    public final DecoratedBarcodeView barcodeView;
    public final ScrollView lotteryScroll;
    public final ScrollView startScroll;
    public LotteryViewModel viewModel;

    protected ScreenLotteryBinding(View root, Button startButton, Button lotteryButton, Button retryButton,
            TextView cancelText, CheckBox prizeCheckBox, TextView prizeNameText, ImageView prizeImage,
            LottieAnimationView animationView, DecoratedBarcodeView barcodeView, ScrollView lotteryScroll,
            ScrollView startScroll) {
        // five observed values: prize, state, prizeChecked, lottery, loading
        super((Object) null, root, 5);
        this.startButton = startButton;
        this.lotteryButton = lotteryButton;
        this.retryButton = retryButton;
        this.cancelText = cancelText;
        this.prizeCheckBox = prizeCheckBox;
        this.prizeNameText = prizeNameText;
        this.prizeImage = prizeImage;
        this.animationView = animationView;
        this.barcodeView = barcodeView;
        this.lotteryScroll = lotteryScroll;
        this.startScroll = startScroll;
    }

    public abstract void setViewModel(LotteryViewModel viewModel);
}
