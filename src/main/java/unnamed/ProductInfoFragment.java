/*
 * Product information screen driven by its top bar. onViewCreated configures a HOME top bar with
 * this fragment as its callback, shows the support action bar, sets up MenuActions and registers
 * back handling. The callbacks then send title clicks home, post back clicks through
 * FragmentNavigator and ignore action clicks. onResume forces portrait, and showContent switches
 * the layout to its loading and description state, filling the description from htmlContent.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrezo.core.CoreWrapper;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.utils.HtmlTextView;

public class ProductInfoFragment extends BaseFragment3 implements ProductInfoView, TopBarView.TopBarCallback {

    /**
     * Compared with 0 in showContent to choose the description layout.
     */
    public static final int INITIAL_STATE = 0;

    public ImageView iconImage;
    public WebView webView;
    public TextView subtitleLabel;
    public HtmlTextView descriptionHtml;
    public HtmlTextView descriptionText;
    public HtmlTextView legalHtml;
    public HtmlTextView privacyHtml;
    public HtmlTextView termsHtml;

    public RelativeLayout bannerLayout;
    public RelativeLayout actionLayout;
    public RelativeLayout promoLayout;
    public RelativeLayout dialogLayout;
    public LinearLayout headerLayout;
    public LinearLayout footerLayout;
    public ProductInfoPresenter presenter;
    public ImageView backImage;
    public TextView titleLabel;
    public TextView footerLabel;
    public ConstraintLayout rootLayout;
    public RelativeLayout emptyLayout;
    public String url;
    public String htmlContent;
    public String subtitle;
    public CoreWrapper coreWrapper;
    public String email;
    public String phone;
    public String fileName;
    public String region;
    public String address;
    public View contentView;
    public View errorView;
    public View loadingView;
    public LinearLayout bodyLayout;

    public ProductInfoFragment() {
        // The instance is not retained, as its Hilt base forbids, so its fields are rebuilt after
        // activity recreation.
        setRetainInstance(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a MainActivity, as the cast throws otherwise.
        TopBarView.configure((MainActivity) requireActivity(),
                TopBarType.HOME, null, true, this);
        ((AppCompatActivity)requireActivity()).getSupportActionBar().show();
        MenuActions.setup(requireContext());
        FragmentNavigator.registerBackHandler(requireActivity(), this);
    }

    @Override
    public final void onTitleClick() {
        FragmentNavigator.showHome(getHostActivity(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so the screen is back in portrait whenever the user returns to it.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Every view field used here must be assigned before the call, as none is null-checked.
     */
    public final void showContent(){
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        // INITIAL_STATE is the constant 0, so this branch runs on every call.
        if (INITIAL_STATE == 0){
            descriptionText.setVisibility(View.VISIBLE);
            bodyLayout.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for null or empty text, and in that case the previous
            // description text stays in place.
            if (!TextUtils.isEmpty(htmlContent)) {
                descriptionText.setHtmlFromString(htmlContent, false);
            }
        }
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    /**
     * Left empty, so action clicks from the top bar have no effect on this screen.
     */
    @Override
    public final void onActionClick() {

    }
}
