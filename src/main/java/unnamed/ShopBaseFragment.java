package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.db.entities.FeedbackType;
import java.util.HashMap;

/**
 * The shop details screen's views and shop (ShopDetailsFragment finds the views).
 */
public abstract class ShopBaseFragment extends BaseFragment {
    public android.view.View addToVisitButton;
    public android.view.View addressButton;
    public android.view.View arriveButton;
    public android.view.View bookTableButton;
    public android.view.View categoriesList;
    public Commerce commerce;
    public android.view.View emailButton;
    public com.zenrezo.core.CoreWrapper eventBus;
    public android.view.View extraAttributesLayout;
    public android.view.View facebookButton;
    public boolean inVisit;
    public android.view.View instagramButton;
    public android.view.View linkedinButton;
    public android.view.View phoneButton;
    public ShopDetailsPresenter presenter;
    public android.view.View proposalsContainer;
    public android.view.View proposalsList;
    public android.view.View shopDescription;
    public long shopId;
    public android.view.View shopImage;
    public android.widget.TextView shopName;
    public android.view.View twitterButton;
    public android.view.View whatsappButton;
    public android.view.View youtubeButton;

    /** The screen has no Hilt base: it takes the application's core before its views are bound. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (eventBus == null) eventBus = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
    }
}
