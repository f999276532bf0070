package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;
import java.util.ArrayList;
import java.util.HashMap;
import me.melnedor.base.ui.screens.userTicket.shopBrowser.adapter.SimpleShopAdapter_;

/**
 * The shop browser's views and lists (ShopsBrowserFragment finds the views) over its logic, the
 * shop-campaign list (CommerceCampaignListFragment: search filter, picking a shop).
 */
public abstract class ShopsBrowserBase extends CommerceCampaignListFragment {
    public ItemListener itemListener;
    public android.widget.RelativeLayout noContentLayout;
    public ArrayList<CommerceCampaign> shops;
    public RecyclerView shopsList;
    public boolean showCampaigns;

    /** The shops passed in are the list the search filters, unless campaigns are shown. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!showCampaigns && shops != null) campaigns = shops;
    }
}
