/*
 * Builds and installs a custom action bar whose buttons, logo, title, typeface and background are
 * set per TopBarType, and shows a count badge on its notification button. configure creates the
 * bar through TopBarView_.build, then stores the callback, sets the title text and hands the bar
 * to the activity's support ActionBar. The callback is kept through a WeakReference, and the click
 * handlers bound in TopBarView_ look it up at click time. setBadgeCount updates or replaces a
 * BadgeDrawable layer inside the notification button's LayerDrawable.
 */
package me.melnedor.base.ui.commonviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Unit;

import unnamed.AppContainer;
import unnamed.AppFonts;
import unnamed.BadgeDrawable;
import unnamed.BaseTopBarView;

public class TopBarView extends BaseTopBarView {

    /**
     * Receivers for the bar's clicks: onBackClick for leftButton, onTitleClick for titleButton,
     * onActionClick for both searchButton and notificationButton, as wired in TopBarView_.
     */
    public interface TopBarCallback {
        void onBackClick();

        void onTitleClick();

        void onActionClick();
    }

    /**
     * Weak so the bar does not keep the callback alive; null until configure sets it, and the
     * click handlers do nothing while it is null or cleared.
     */
    public WeakReference<TopBarCallback> callback = null;

    /**
     * Records the type passed to configure, which sets it before the switch.
     */
    public TopBarType type = TopBarType.EMPTY;

    public ImageButton leftButton, searchButton;

    public Button titleButton;

    public ImageView logo;

    public TextView title;

    public CoreWrapper coreWrapper;

    // set when this bar is bound to its layout
    public ImageButton notificationButton;

    public TopBarView(Context context) {
        super(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a fresh bar on every call and installs it, replacing whatever custom view the action
     * bar held. type picks the visibility and style set, a non-null text becomes the title,
     * displayHomeAsUp goes straight to the ActionBar, and callback receives clicks.
     */
    public static void configure(AppCompatActivity activity, TopBarType type, String text, boolean displayHomeAsUp, TopBarCallback callback) {

        ActionBar actionBar = activity.getSupportActionBar();
        // An activity without a support action bar gets nothing, and no view is built.
        if (actionBar == null) return;

        // build inflates the layout and binds the child fields, so the switch below can use them.
        TopBarView customView = TopBarView_.build(activity);
        customView.setType(type);
        switch (type) {
            // Menu icon on the left, logo shown, title kept INVISIBLE (still taking space) rather
            // than GONE, transparent background.
            case HOME:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // As HOME, plus a visible search button with a search icon.
            case HOME_WITH_SEARCH:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.VISIBLE);
                customView.searchButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_search));

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // Back icon, a text title in place of the logo, and the accent colour as background.
            case SUBSCREEN:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_back));

                customView.titleButton.setVisibility(View.VISIBLE);
                // With no logo, "Home" stands at the end, clear of the title.
                ((LayoutParams) customView.titleButton.getLayoutParams()).gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                customView.logo.setVisibility(View.GONE);
                customView.title.setVisibility(View.VISIBLE);
                customView.title.setTypeface(AppFonts.ubuntuBold);
                customView.setBackground(new ColorDrawable(customView.getResources().getColor(R.color.main_accent)));
                break;
            // As HOME but with a back icon on the left.
            case PROPOSALS:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_back));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // As HOME, with the right-hand button shown with an add icon; its clicks go to
            // onActionClick.
            case VISIT_POINT:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.VISIBLE);
                customView.searchButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_add));

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // As HOME; the search button gets an info icon but stays hidden.
            case FIDELIZATION:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);
                customView.searchButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.btn_informacion_normal));

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // Back icon and a receipt action icon; leftButton visibility, title visibility and
            // typeface are left as the layout has them.
            case PACV_TICKET:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.VISIBLE);
                customView.searchButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_receipt));

                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_back));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // Like PACV_TICKET but with the menu icon on the left.
            case LOYALTY_ROOT:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.VISIBLE);
                customView.searchButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_receipt));

                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // Same visible set as HOME; this is the only case that leaves notificationButton
            // visibility as inflated instead of hiding it.
            case HOME_INBOX:
                customView.coreWrapper.getLocalAppConfiguration(appConfiguration -> {
                    return Unit.INSTANCE;
                }, null);


                customView.searchButton.setVisibility(View.GONE);

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_menu));

                customView.titleButton.setVisibility(View.VISIBLE);
                customView.logo.setVisibility(View.VISIBLE);
                customView.title.setVisibility(View.INVISIBLE);
                customView.title.setTypeface(AppFonts.futuraBold);
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                break;
            // Back icon with a plain text title and neither logo nor title button.
            case INBOX:
                customView.notificationButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);

                customView.leftButton.setVisibility(View.VISIBLE);
                customView.leftButton.setImageDrawable(AppContainer.DrawableLoader.getDrawable(customView.getContext(), R.drawable.ic_back));

                customView.titleButton.setVisibility(View.GONE);
                customView.logo.setVisibility(View.GONE);

                customView.title.setVisibility(View.VISIBLE);
                customView.title.setTypeface(AppFonts.ubuntuBold);
                // The bar is clear over the light screen, so its title takes the icons' dark colour.
                customView.title.setTextColor(customView.getResources().getColor(R.color.topbar_icon));
                customView.setBackground(new ColorDrawable(Color.TRANSPARENT));

                break;
            // Hides every child; the background is not changed, so the layout's own background
            // stays.
            case EMPTY:
                customView.notificationButton.setVisibility(View.GONE);
                customView.leftButton.setVisibility(View.GONE);
                customView.searchButton.setVisibility(View.GONE);
                customView.titleButton.setVisibility(View.GONE);
                customView.logo.setVisibility(View.GONE);
                customView.title.setVisibility(View.GONE);
                break;
        }

        // Wrapped in a new WeakReference even when callback is null; the click handlers check
        // get() for null.
        customView.setCallback(new WeakReference<>(callback));
        // A null text keeps whatever title text the layout supplies.
        if (text != null) {
            customView.getTitle().setText(text);
        }

        // The action bar's own background is cleared so the custom view's background, set per type
        // above, is what shows.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);

        // MATCH_PARENT in both directions makes the bar fill the action bar's custom area.
        actionBar.setCustomView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    /**
     * Acts on this bar's notificationButton. The button's drawable must be a LayerDrawable
     * containing an R.id.ic_badge layer. A count of zero or less hides the badge.
     */
    public void setBadgeCount(int count) {
        // Returns quietly until notificationButton has been bound in TopBarView_.onResult.
        if (notificationButton == null) return;
        // The cast throws ClassCastException if the drawable is not a LayerDrawable, and
        // requireNonNull throws NullPointerException if there is none.
        LayerDrawable icon = (LayerDrawable) notificationButton.getDrawable();
        Objects.requireNonNull(icon);
        Context context = getContext();

        Drawable badgeDrawable = icon.findDrawableByLayerId(R.id.ic_badge);
        // An existing BadgeDrawable in the layer is reused, so repeated calls update one object;
        // any other drawable in that slot is replaced by a new BadgeDrawable.
        BadgeDrawable reuse = (badgeDrawable != null && badgeDrawable instanceof BadgeDrawable ? (BadgeDrawable) badgeDrawable : null);
        if (reuse == null) {
            reuse = new BadgeDrawable(context);
        }

        // A count of 5 gives visible true; 0 or -1 gives visible false.
        reuse.count = count;
        reuse.visible = count > 0;
        // invalidateSelf asks the drawable's host to redraw with the new count.
        reuse.invalidateSelf();

        // mutate gives this LayerDrawable its own state, so replacing the layer does not alter
        // other drawables loaded from the same resource.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, reuse);
        // Setting the drawable again makes the ImageButton pick up the changed layer.
        notificationButton.setImageDrawable(icon);
    }

    public WeakReference<TopBarCallback> getCallback() {
        return callback;
    }

    public TextView getTitle() {
        return title;
    }

    public TopBarType getType() {
        return type;
    }

    public void setCallback(WeakReference<TopBarCallback> callback) {
        this.callback = callback;
    }

    public void setType(TopBarType type) {
        this.type = type;
    }
}
