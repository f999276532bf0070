package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import java.util.HashMap;
import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter_;

/**
 * The promotions screen's views and lists (PromotionsFragment finds the views).
 */
public abstract class ViewBindingFragment extends BaseFragment {
    public ProposalAdapter2 bottomAdapter;
    public ListCallback bottomCallback;
    public ProposalDataSource bottomDataSource;
    public android.widget.LinearLayout buttonsLayout;
    public Long categoryId;
    public com.zenrezo.core.CoreWrapper core;
    public android.widget.TextView eventSection;
    public java.util.ArrayList events = new java.util.ArrayList();
    public android.view.View eventsButton;
    public boolean eventsDefault;
    public androidx.recyclerview.widget.RecyclerView eventsRecycler;
    public android.view.View eventsView;
    public String fragmentTag;
    public java.util.ArrayList news = new java.util.ArrayList();
    public android.view.View newsButton;
    public androidx.recyclerview.widget.RecyclerView newsRecycler;
    public android.widget.TextView newsSection;
    public android.view.View newsView;
    public android.view.View noContentLayout;
    public PromotionStore promotionStore;
    public android.widget.EditText searchInput;
    public Long storeId;
    public String title;
    public ProposalAdapter2 topAdapter;
    public ListCallback topCallback;
    public ProposalDataSource topDataSource;
    public String userType;

    /** Shows the events list (its tab selected) and hides the news. */
    public final void showEvents() {
        if (eventsView != null) eventsView.setVisibility(android.view.View.VISIBLE);
        if (newsView != null) newsView.setVisibility(android.view.View.GONE);
        if (eventsButton != null) eventsButton.setSelected(true);
        if (newsButton != null) newsButton.setSelected(false);
    }

    /** Shows the news list (its tab selected) and hides the events. */
    public final void showNews() {
        if (newsView != null) newsView.setVisibility(android.view.View.VISIBLE);
        if (eventsView != null) eventsView.setVisibility(android.view.View.GONE);
        if (newsButton != null) newsButton.setSelected(true);
        if (eventsButton != null) eventsButton.setSelected(false);
    }

    /** A list without the events tab: the tab buttons are hidden. */
    public final void resetLayout() {
        if (buttonsLayout != null) buttonsLayout.setVisibility(android.view.View.GONE);
    }
}
