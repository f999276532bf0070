/*
 * Profile screen fragment that reads the user's name and photo URL from its arguments, inflates
 * its layout, binds views and loads profile cards. onCreate registers the fragment as a listener
 * on its own tracker while that tracker is the static instance. onViewCreated passes the fragment
 * to that tracker as a ViewFinder, and onResult then looks up views by id, wires the settings and
 * play-center buttons, builds the card adapter, starts loading data and shows the name and photo.
 * onDestroyView clears every view reference so none outlives the view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.VerticalInfiniteCycleViewPager;
import com.rd.sonae.zubiarte.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

public final class ProfileQrFragment extends ProfileScreenFragment implements ViewFinder, OnResultListener {
    public static final int DEFAULT_ARG = 0;

    public View rootView;
    public final InOutModelRepo tracker;

    public ProfileQrFragment() {
        new HashMap();
        this.tracker = new InOutModelRepo();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        // Register with this fragment's tracker while creating, then restore the previous one
        final InOutModelRepo instance = InOutModelRepo.instance;
        InOutModelRepo.instance = this.tracker;
        InOutModelRepo.addListener(this);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("userName")) {
                this.userName = arguments.getString("userName");
            }
            if (arguments.containsKey("userImageUrl")) {
                // The stored value must be a URL, or this cast throws ClassCastException.
                this.userImageUrl = (URL)arguments.getSerializable("userImageUrl");
            }
            if (arguments.containsKey("userId")) {
                arguments.getInt("userId");
            }
            if (arguments.containsKey("userCode")) {
                arguments.getString("userCode");
            }
        }
        // The swapped tracker is restored only after super.onCreate, so any InOutModelRepo
        // registration made through the static instance during the base onCreate also goes to this
        // fragment's tracker.
        super.onCreate(bundle);
        InOutModelRepo.instance = instance;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The base class may supply its own view. Only when it returns null is screen_profile_qr
        // inflated, unattached, because the fragment manager adds it to the container.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.screen_profile_qr, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Once rootView is null, findView returns null until a new view is created.
        this.rootView = null;
        this.userPhoto = null;
        this.playCenterButton = null;
        this.cyclePager = null;
        this.userNameText = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The screen's own top bar (menu, home).
        TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME, null, false, this);
        // This runs after onCreateView has set rootView, so lookups made through this fragment as
        // ViewFinder can find views.
        this.tracker.notifyListeners(this);
    }

    @Override
    public final void onResult(final ViewFinder viewFinder) {
        // findView returns null when no root view exists, so each field may be null.
        this.userPhoto = (ImageView)viewFinder.findView(R.id.profileUserPhoto);
        this.playCenterButton = (ImageView)viewFinder.findView(R.id.playCenterButton);
        this.cyclePager = (VerticalInfiniteCycleViewPager)viewFinder.findView(R.id.infiniteCycleViewPagerProfile);
        this.userNameText = (TextView)viewFinder.findView(R.id.userNameTxt);
        final View view = viewFinder.findView(R.id.settingsButton);
        // The settings button is optional in the layout, so a click listener is set only if the
        // view exists.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    final ProfileFragmentBase base = ProfileQrFragment.this;
                    base.dataSource.getMe(new ProfileAction(2, base));
                }
            });
        }
        if (this.playCenterButton != null) {
            this.playCenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    FragmentNavigator.showPlayCenter(ProfileQrFragment.this.requireActivity());
                }
            });
        }
        // The adapter is reused when the view is created again, while the card list is rebuilt
        // each time.
        if (this.cardAdapter == null) {
            this.cardAdapter = new ProfileCardAdapter(this, this.dataSource);
        }
        this.cardAdapter = this.cardAdapter;
        this.cards = new ArrayList<>();
        this.dataSource.getMe(new ProfileLoadAction(2, this), null);
        this.bindCards();
        final ProfileCardAdapter adapter = this.cardAdapter;
        // The adapter's items are replaced with an empty list before the data source is asked to
        // fill them, so cards from an earlier view do not linger.
        adapter.items = new ArrayList<>();
        final AdapterAction action = new AdapterAction(4, adapter);
        adapter.source.getMe(action);
        final String userName = this.userName;
        // Without a userName argument, the name view keeps its layout text and font.
        if (userName != null) {
            this.userNameText.setTypeface(AppFonts.ubuntuRegular);
            this.userNameText.setText(userName);
        }
        final URL imageUrl = this.userImageUrl;
        if (imageUrl != null) {
            final String url = imageUrl.toString();
            // An empty URL string skips loading and leaves the photo view unchanged.
            if (url != null && url.length() > 0) {
                ImageLoader.loadInto(this.userPhoto, url);
            }
        }
    }

    @Override
    public final <T extends View> T findView(final int n) {
        // Before onCreateView or after onDestroyView, lookups return null instead of throwing.
        if (this.rootView == null) {
            return null;
        }
        return (T)this.rootView.findViewById(n);
    }
}
