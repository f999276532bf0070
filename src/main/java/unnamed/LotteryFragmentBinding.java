/*
 * Binds a lottery screen's views to a LotteryViewModel. Five LiveData values (prize, state,
 * prize-checked flag, lottery and loading) drive a text, a checkbox, an image, an HTML message and
 * which frames, progress bars and scroll views show. Observers, setViewModel and invalidateAll set
 * bits in dirtyFlags and request a rebind; executeBindings takes and clears the bits under the
 * lock and updates only the views whose masks match. Clicks return through five ClickCallback
 * objects, each carrying a number that onClick maps to a view-model action. The views are found
 * once, by mapBindings, before the base constructor runs.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.squareup.picasso.Picasso;

import me.melnedor.base.ui.screens.lottery.LotteryViewModel;

public final class LotteryFragmentBinding extends ScreenLotteryBinding implements ClickCallback.Listener {
    /**
     * Maps the ten ids listed below to binding slots for mapBindings. For example, lottie is the
     * fifth id (i = 4), so it lands at 21 + 4 = 25, the slot the constructor casts to
     * LottieAnimationView.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Bits: 1 prize, 2 state, 4 prizeChecked, 8 lottery and 16 loading, set by the observers; 32
     * set by setViewModel; 64 set at construction and by invalidateAll. Always read and written
     * inside synchronized (this).
     */
    public long dirtyFlags;
    public final LotteryFragmentHolder holder;
    public final ClickCallback retryListener;
    public final ClickCallback cancelListener;
    public final ClickCallback lotteryListener;
    public final ClickCallback startListener;
    public final FrameLayout startFrame;
    public final ClickCallback closeListener;
    public final ProgressBar checkingProgress;
    public final FrameLayout capturingFrame;
    public final FrameLayout winnerFrame;
    public final FrameLayout loserFrame;
    public final FrameLayout tryAgainFrame;
    public final ProgressBar lotteryProgress;
    public final FrameLayout capturingContainer;
    public final ImageButton closeButton;
    public final FrameLayout lotteryFrame;
    public final TextView messageText;

    static {
        idIndexMap = new SparseIntArray();
        int[] ids = {
                com.rd.sonae.zubiarte.R.id.imageStart,
                com.rd.sonae.zubiarte.R.id.qr_code_view,
                com.rd.sonae.zubiarte.R.id.imageLottery,
                com.rd.sonae.zubiarte.R.id.textChecking,
                com.rd.sonae.zubiarte.R.id.lottie,
                com.rd.sonae.zubiarte.R.id.textWinner,
                com.rd.sonae.zubiarte.R.id.imageLoser,
                com.rd.sonae.zubiarte.R.id.textLoser,
                com.rd.sonae.zubiarte.R.id.imageTryAgain,
                com.rd.sonae.zubiarte.R.id.textTryAgain};
        // these views take the binding indices 21 to 30 in order
        for (int i = 0; i < ids.length; i++) {
            idIndexMap.put(ids[i], 21 + i);
        }
    }

    {
        // Runs after the base constructor and before the rest of the constructor body, so holder
        // exists by the time executeBindings builds the checkbox listener around it.
        this.holder = new LotteryFragmentHolder(this);
    }

    public LotteryFragmentBinding(View root) {
        // collectBindings is evaluated as an argument, so the views are looked up before the base
        // class is constructed and can be handed to it.
        this(root, collectBindings(root));
    }

    private LotteryFragmentBinding(View root, Object[] bindings) {
        // The base class keeps eleven of the found views as its own fields; the rest are stored in
        // the fields below.
        super(root, (Button) bindings[20], (Button) bindings[3], (Button) bindings[10], (TextView) bindings[12], (CheckBox) bindings[11], (TextView) bindings[16], (ImageView) bindings[17], (LottieAnimationView) bindings[25], (DecoratedBarcodeView) bindings[22], (ScrollView) bindings[8], (ScrollView) bindings[2]);
        this.dirtyFlags = -1L;
        startButton.setTag(null);
        lotteryButton.setTag(null);
        retryButton.setTag(null);
        cancelText.setTag(null);
        prizeCheckBox.setTag(null);
        this.prizeNameText.setTag(null);
        this.prizeImage.setTag(null);
        FrameLayout view = (FrameLayout) bindings[0];
        view.setTag(null);
        this.startFrame = (FrameLayout) bindings[1];
        this.startFrame.setTag(null);
        this.checkingProgress = (ProgressBar) bindings[13];
        this.checkingProgress.setTag(null);
        this.capturingFrame = (FrameLayout) bindings[14];
        this.capturingFrame.setTag(null);
        this.winnerFrame = (FrameLayout) bindings[15];
        this.winnerFrame.setTag(null);
        this.loserFrame = (FrameLayout) bindings[18];
        this.loserFrame.setTag(null);
        this.tryAgainFrame = (FrameLayout) bindings[19];
        this.tryAgainFrame.setTag(null);
        this.lotteryProgress = (ProgressBar) bindings[4];
        this.lotteryProgress.setTag(null);
        this.capturingContainer = (FrameLayout) bindings[5];
        this.capturingContainer.setTag(null);
        this.closeButton = (ImageButton) bindings[6];
        this.closeButton.setTag(null);
        this.lotteryFrame = (FrameLayout) bindings[7];
        this.lotteryFrame.setTag(null);
        this.messageText = (TextView) bindings[9];
        this.messageText.setTag(null);
        this.lotteryScroll.setTag(null);
        this.startScroll.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each number is the sourceId that onClick receives. closeListener's 2 reaches onClick's
        // final branch, which sets the state back to START.
        this.closeListener = new ClickCallback(this, 2);
        this.startListener = new ClickCallback(this, 5);
        this.lotteryListener = new ClickCallback(this, 1);
        this.cancelListener = new ClickCallback(this, 4);
        this.retryListener = new ClickCallback(this, 3);
        // Leaves only bit 64 set. The first executeBindings() then attaches the listeners, and every value mask
        // also contains 64, so all five values are read as well.
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    private static Object[] collectBindings(View root) {
        // 31 slots cover indices 0 to 30; the id-mapped views take 21 to 30.
        return mapBindings(null, root, 31, null, idIndexMap);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings.
            return dirtyFlags != 0L;
        }
    }

    /**
     * fieldId must match the index passed to updateLiveDataRegistration() in executeBindings() for the same value (0 prize, 1 state, 2
     * prizeChecked, 3 lottery, 4 isLoading). Only change code 0 marks a bit dirty.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int i) {
        switch (fieldId) {
            case 0:
                return onPrizeChange((LiveData<LotteryCheckResult.Winner>) object, i);
            case 1:
                return onStateChange((LiveData<LotteryViewModel.State>) object, i);
            case 2:
                return onPrizeCheckedChange((LiveData<Boolean>) object, i);
            case 3:
                return onLotteryChange((LiveData<Lottery>) object, i);
            case 4:
                return onLoadingChange((LiveData<Boolean>) object, i);
            default:
                return false;
        }
    }

    /**
     * Each handler below sets only its own bit and returns true, which asks the base class for a
     * rebind. Any non-zero code returns false and changes nothing.
     */
    private boolean onPrizeChange(LiveData<LotteryCheckResult.Winner> source, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onStateChange(LiveData<LotteryViewModel.State> source, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onPrizeCheckedChange(LiveData<Boolean> source, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onLotteryChange(LiveData<Lottery> source, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onLoadingChange(LiveData<Boolean> isLoading, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }


    @Override
    public final void setViewModel(LotteryViewModel viewModel) {
        // Bit 32 is in every value mask, so a new model makes executeBindings read and re-register
        // all five LiveData. The listeners are not reattached, because that needs bit 64.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        synchronized (this) {
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // the layout's one variable, viewModel
        if (variable instanceof LotteryViewModel || variable == null) {
            setViewModel((LotteryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to bit 64 alone. Because 64 is in every mask, this rereads all
            // values and reattaches every listener.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The clicks: 1 lottery (check the prize), 2 close (back to start), 3 retry and 5 start (scan, once the camera
     * is allowed: the screen asks for it), 4 the text beside the terms box (the terms).
     */
    @Override
    public final void onClick(int sourceId, View view) {
        LotteryViewModel model = this.viewModel;
        if (model == null) {
            return;
        }
        if (sourceId == 1) {
            model.checkPremio();
        } else if (sourceId == 3 || sourceId == 5) {
            model.capture();
        } else if (sourceId == 4) {
            model.viewTerms();
        } else {
            // Reached by closeListener's 2 and by any id not handled above.
            model.getState().setValue(LotteryViewModel.State.START);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and is handled by the next pass rather than
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LotteryViewModel model = this.viewModel;
        LiveData<LotteryCheckResult.Winner> prizeLive = null;
        String prizeName = null;
        String prizeUrl = null;
        boolean isStart = false;
        boolean isChecking = false;
        boolean isCapturing = false;
        boolean isWinner = false;
        boolean isLoser = false;
        boolean isTryAgain = false;
        boolean isLottery = false;
        boolean prizeChecked = false;
        String lotteryHtml = null;
        boolean loadingFinished = false;
        boolean loading = false;
        Boolean loadingObj = null;

        // Example: if only onStateChange fired, flags is 2. 2 & 98 is non-zero, so the state is
        // read; 2 & 97, 2 & 100, 2 & 104 and 2 & 112 are all zero, so only the seven frames change
        // below.
        if ((flags & 127L) != 0L) {
            if ((flags & 97L) != 0L) {
                if (model != null) {
                    prizeLive = model.getPrize();
                }
                // Passing the current LiveData, or null when there is no model, moves the field-0
                // observer to it; later changes come back to onFieldChange as fieldId 0.
                updateLiveDataRegistration(0, prizeLive);
                // A LiveData with no value yet gives null, which leaves prizeName null.
                LotteryCheckResult.Winner prize = prizeLive != null ? prizeLive.getValue() : null;
                if (prize != null) {
                    // the prize has a title and a description, no picture: the placeholder shows
                    prizeName = prize.getTitle();
                }
            }

            if ((flags & 98L) != 0L) {
                LiveData<LotteryViewModel.State> stateLive = model != null ? model.getState() : null;
                updateLiveDataRegistration(1, stateLive);
                // A null state, or one not compared below, leaves all seven flags false.
                LotteryViewModel.State state = stateLive != null ? stateLive.getValue() : null;
                isWinner = state == LotteryViewModel.State.WINNER;
                isCapturing = state == LotteryViewModel.State.CAPTURING;
                isStart = state == LotteryViewModel.State.START;
                isChecking = state == LotteryViewModel.State.CHECKING;
                isLottery = state == LotteryViewModel.State.LOTTERY;
                isTryAgain = state == LotteryViewModel.State.LOSER_TRY_AGAIN;
                isLoser = state == LotteryViewModel.State.LOSER;
            }

            if ((flags & 100L) != 0L) {
                LiveData<Boolean> prizeCheckedLive = model != null ? model.getPrizeChecked() : null;
                updateLiveDataRegistration(2, prizeCheckedLive);
                Boolean checked = prizeCheckedLive != null ? prizeCheckedLive.getValue() : null;
                // A missing value reads as false.
                prizeChecked = checked != null ? checked : false;
            }

            if ((flags & 104L) != 0L) {
                LiveData<Lottery> lotteryLive = model != null ? model.getLottery() : null;
                updateLiveDataRegistration(3, lotteryLive);
                Lottery lottery = lotteryLive != null ? lotteryLive.getValue() : null;
                if (lottery != null) {
                    lotteryHtml = lottery.getDescription();
                }
            }

            if ((flags & 112L) != 0L) {
                LiveData<Boolean> loadingLive = model != null ? model.getLoading() : null;
                updateLiveDataRegistration(4, loadingLive);
                loadingObj = loadingLive != null ? loadingLive.getValue() : null;
                loading = loadingObj == null ? false : loadingObj.booleanValue();
                // A null value counts as not loading, so loadingFinished is true unless loading is
                // true.
                loadingFinished = !loading;
            }
        }

        if ((flags & 64L) != 0L) {
            // Only bit 64 attaches listeners, so this happens once after construction and again
            // after each invalidateAll.
            startButton.setOnClickListener(this.startListener);
            lotteryButton.setOnClickListener(this.lotteryListener);
            retryButton.setOnClickListener(this.retryListener);
            cancelText.setOnClickListener(this.cancelListener);
            CompoundButton checkBox = this.prizeCheckBox;
            LotteryFragmentHolder listenerHolder = this.holder;
            if (listenerHolder == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                // The checkbox listener is built around holder, which the instance initializer
                // creates.
                checkBox.setOnCheckedChangeListener(new LotteryCheckedChangeListener(listenerHolder));
            }
            this.closeButton.setOnClickListener(this.closeListener);
        }

        if ((flags & 100L) != 0L) {
            CompoundButton checkBox = this.prizeCheckBox;
            // setChecked is called only when the box differs from prizeChecked.
            if (checkBox.isChecked() != prizeChecked) {
                checkBox.setChecked(prizeChecked);
            }
        }
        if ((flags & 97L) != 0L) {
            TextView nameView = this.prizeNameText;
            CharSequence oldText = nameView.getText();
            // Nothing is set when both refer to the same object, or when the new text is null and
            // the old one is empty.
            if (prizeName != oldText && (prizeName != null || oldText.length() != 0)) {
                if ((Object) prizeName instanceof Spanned) {
                    if (!prizeName.equals(oldText)) {
                        nameView.setText(prizeName);
                    }
                } else {
                    // replace the text only when its characters differ
                    boolean changed = true;
                    // "Gift" against "Gift" has equal length and equal characters, so changed
                    // becomes false and setText is skipped. "Gift" against "Gifts" differs in
                    // length, so changed stays true. A null name against non-null text also stays
                    // true and clears the view.
                    if ((prizeName == null) == (oldText == null)) {
                        if (prizeName != null) {
                            int length = prizeName.length();
                            if (length == oldText.length()) {
                                changed = false;
                                for (int k = 0; k < length; k++) {
                                    if (prizeName.charAt(k) != oldText.charAt(k)) {
                                        changed = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        nameView.setText(prizeName);
                    }
                }
            }
            // Throws if prizeImage is null; the image is reloaded on every prize or model change.
            Intrinsics.checkNotNullParameter(this.prizeImage, "view");
            Picasso.get().load(prizeUrl).placeholder(com.rd.sonae.zubiarte.R.drawable.pdlg_icon_close).into(prizeImage);
        }
        if ((flags & 98L) != 0L) {
            // The two views named after capturing follow different states: capturingFrame shows
            // for CHECKING and capturingContainer for CAPTURING.
            Strings2.setVisible(this.startFrame, isStart);
            Strings2.setVisible(this.capturingFrame, isChecking);
            Strings2.setVisible(this.winnerFrame, isWinner);
            Strings2.setVisible(this.loserFrame, isLoser);
            Strings2.setVisible(this.tryAgainFrame, isTryAgain);
            Strings2.setVisible(this.capturingContainer, isCapturing);
            Strings2.setVisible(this.lotteryFrame, isLottery);
        }
        if ((flags & 112L) != 0L) {
            // The progress bars get the Boolean object itself, which may be null.
            Strings2.setVisible(this.checkingProgress, loadingObj);
            Strings2.setVisible(this.lotteryProgress, loadingObj);
            Intrinsics.checkNotNullParameter(this.lotteryScroll, "<this>");
            // Example: loadingObj null gives loading false and loadingFinished true, so both
            // scroll views are VISIBLE. While loading they are INVISIBLE, which keeps their space
            // in the layout.
            this.lotteryScroll.setVisibility(Intrinsics.areEqual(true, loadingFinished) ? View.VISIBLE : View.INVISIBLE);
            Intrinsics.checkNotNullParameter(this.startScroll, "<this>");
            this.startScroll.setVisibility(Intrinsics.areEqual(true, loadingFinished) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((flags & 104L) != 0L) {
            Intrinsics.checkNotNullParameter(this.messageText, "<this>");
            // Image tags are stripped before parsing, so "<p>Hi<img src=a></p>" becomes
            // "<p>Hi</p>". Flag 0 is the legacy parsing mode, and a missing lottery or description
            // sets the text to null.
            String html = lotteryHtml != null ? lotteryHtml.replaceAll("<img[^>]+>", "") : null;
            Spanned spanned = html != null ? Html.fromHtml(html, 0) : null;
            this.messageText.setText(spanned);
        }
    }
}
