package unnamed;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.rd.sonae.zubiarte.R;
import java.util.HashMap;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.shops.adapter.ShopAdapter_;

/**
 * The shops screen's views, lists and map (ShopsFragment finds the views).
 */
public abstract class ShopsListBase extends BaseFragment {
    public ProposalAdapter2 adapter;
    public android.view.View alertView;
    public java.util.ArrayList alternateItems;
    public Long categoryId;
    public android.widget.TextView currentZoneText;
    public boolean filterEnabled;
    public HashMap<Integer, ZoneFloorFragment> floorFragments;
    public me.melnedor.base.ui.commonviews.NumberIndicator floorIndicator;
    public androidx.viewpager.widget.ViewPager floorPager;
    public ListCallback listCallback;
    public android.view.View mapButton;
    public android.widget.TextView mapHelpText;
    public android.view.View mapLayout;
    public android.widget.TextView mapSectionText;
    public android.view.View mapView;
    public android.webkit.WebView mapWebView;
    public android.view.View noContentLayout;
    public boolean openZoneShops;
    public android.widget.TextView planProposalsButton;
    public android.widget.TextView planShopsButton;
    public android.widget.EditText searchEditText;
    public boolean searchEnabled;
    public java.util.ArrayList shopItems;
    public android.widget.TextView shopSectionText;
    public android.view.View shopsButton;
    public androidx.recyclerview.widget.RecyclerView shopsList;
    public android.view.View shopsView;
    public String zone;
    public String zoneArg;
}
