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
 * The shop browser's views and lists (ShopsBrowserFragment finds the views).
 */
public abstract class ShopsBrowserBase extends BaseFragment {
    public java.util.ArrayList campaigns;
    public ShopItemListener itemListener;
    public android.widget.RelativeLayout noContentLayout;
    public android.widget.EditText searchEditText;
    public ArrayList<CommerceCampaign> shops;
    public ProposalAdapter2 shopsAdapter;
    public RecyclerView shopsList;
    public boolean showCampaigns;
}
