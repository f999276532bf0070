/*
 * Abstract base for a proposal detail screen, holding public references to its views, proposal,
 * presenter and state flags, none of which this class assigns. When its view is created it
 * configures the top bar with itself as the callback, shows the action bar and hides the loading
 * indicator. isFromHome then decides both whether a back handler is registered and where back
 * leads. updateLikeStatus tints whichever of the like or dislike icons matches the given status.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.utils.HtmlTextView;
import me.melnedor.base.utils.extra_attribute.ExtraAttributesLayout;

public abstract class ProposalDetailFragment extends SettingsFragment implements ProposalDetailView, TopBarView.TopBarCallback {
    public static final int DEFAULT_ID = 0;
    /** The screen's fragment class id (ActionDispatcher2 reads it with the proposal's link). */
    public static final int CLASS_ID = 0;
    public Proposal proposal;
    public ImageView imageTop;
    public ImageView imageBottom;
    public TextView titleView;
    public TextView subtitleView;
    public TextView priceView;
    public TextView discountView;
    public TextView originalPriceView;
    public TextView expiryView;
    public TextView addressView;
    public TextView phoneView;
    public CoreWrapper coreWrapper;
    public HtmlTextView descriptionView;
    public TextView categoryView;
    public ImageView likeIcon;
    public ImageView dislikeIcon;
    public RelativeLayout eventContainer;
    public TextView scheduleView;
    public RelativeLayout couponContainer;
    public TextView validityView;
    public TextView usageView;
    public LinearLayout actionsContainer;
    public ImageView whatsappIcon;
    public ImageView calendarIcon;
    public ImageView mapIcon;
    public ImageView mailIcon;
    public RelativeLayout shareContainer;
    public ImageView shareIcon;
    public ExtraAttributesLayout extraAttributesLayout;
    public boolean isFromHome;
    public Button redeemButton;
    public TextView stockView;
    public Button exchangeButton;
    public TextView couponView;
    public boolean initialized;
    public long startTime;
    public ProposalDetailPresenter presenter;

    public ProposalDetailFragment() {
        super();
        // Keeps this fragment instance across activity re-creation, so its fields survive a
        // configuration change.
        setRetainInstance(true);
    }

    /**
     * A null status throws NullPointerException at the switch, and statuses other than LIKE and
     * DISLIKE leave both icons untouched. For LIKE, the dislike icon's color filter is cleared and
     * the like icon gets the imageview_like_status tint; DISLIKE does the reverse.
     */
    public final void updateLikeStatus(Proposal.LikeStatus status) {
        ImageView selectedIcon = null;
        ImageView unselectedIcon = null;
        switch (status) {
            case LIKE:
                selectedIcon = likeIcon;
                unselectedIcon = dislikeIcon;
                break;
            case DISLIKE:
                selectedIcon = dislikeIcon;
                unselectedIcon = likeIcon;
                break;
        }
        if (unselectedIcon != null) {
            unselectedIcon.setColorFilter(null);
        }
        if (selectedIcon != null) {
            ImageLoader.applyTint(com.rd.sonae.zubiarte.R.color.imageview_like_status, selectedIcon);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        TopBarView.configure((MainActivity) getActivity(), TopBarType.PROPOSALS, null, true, this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        MenuActions.hideLoading();
        // Only screens opened from home register a back handler with the host activity.
        if (isFromHome) {
            FragmentNavigator.registerBackHandler(getActivity(), this);
        }
    }

    @Override
    public void onBackClick() {
        // From home, back returns to the home screen; otherwise the host activity is handed to
        // FragmentNavigator.executePendingTransactions.
        if (isFromHome) {
            FragmentNavigator.showHome(getActivity(), false);
        } else {
            FragmentNavigator.executePendingTransactions(getActivity());
        }
    }

    @Override
    public void onActionClick() {

    }

    @Override
    public void onTitleClick() {
        // Unlike back, the title leads home whatever isFromHome holds.
        FragmentNavigator.showHome(getActivity(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this does
     * not return null.
     */
    public final FragmentActivity getHostActivity() {
        return super.requireActivity();
    }
}
