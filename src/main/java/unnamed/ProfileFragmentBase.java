package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.gigamole.infinitecycleviewpager.VerticalInfiniteCycleViewPager;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;

import java.net.URL;
import java.util.ArrayList;

import me.melnedor.base.ui.commonviews.TopBarView;

/**
 * The profile card screen: the user's name and photo, and the loyalty card as a QR code.
 */
public abstract class ProfileFragmentBase extends BaseFragment implements TopBarView.TopBarCallback {
    public CoreWrapper dataSource;
    public String userName;
    public URL userImageUrl;
    public ImageView userPhoto;
    public ImageView playCenterButton;
    public VerticalInfiniteCycleViewPager cyclePager;
    public TextView userNameText;
    public ProfileCardAdapter cardAdapter;
    public ArrayList cards;

    /** Puts the card pager on screen with the card adapter. */
    public final void bindCards() {
        if (cyclePager != null) cyclePager.setAdapter(cardAdapter);
    }

    public final void bindUser(User user) {
        if (userNameText != null && user.name != null) {
            userNameText.setTypeface(AppFonts.ubuntuRegular);
            userNameText.setText(user.name);
        }
        if (userPhoto != null && user.imageUrl != null && !user.imageUrl.isEmpty()) {
            ImageLoader.loadInto(userPhoto, user.imageUrl);
        }
    }

    /** The profile card's top bar has no action button. */
    @Override
    public final void onActionClick() {
    }
}
