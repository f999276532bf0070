package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.zenrezo.core.CoreWrapper;
import java.util.HashMap;
import me.melnedor.base.ui.screens.services.views.ServicesItemView_;

/**
 * The services screen's views and lists (ServicesFragment finds the views).
 */
public abstract class BaseServicesFragment extends BaseFragment {
    public com.zenrezo.core.CoreWrapper core;
    public ListCallback othersItemCallback;
    public java.util.ArrayList othersServices;
    public ProposalAdapter2 othersServicesAdapter;
    public android.view.View othersServicesLinealLayout;
    public ServicesLoader servicesLoader;
    public android.widget.TextView textView1;
    public android.widget.TextView textView2;
    public ListCallback transportItemCallback;
    public java.util.ArrayList transportServices;
    public ProposalAdapter2 transportServicesAdapter;
    public android.widget.TextView tvOthersServices;
    public android.widget.TextView tvTransportServices;
    public android.widget.TextView tvVipServices;
    public androidx.recyclerview.widget.RecyclerView viewOthersServices;
    public androidx.recyclerview.widget.RecyclerView viewServicesVip;
    public androidx.recyclerview.widget.RecyclerView viewTransportServices;
    public boolean viewsBound;
    public ListCallback vipItemCallback;
    public java.util.ArrayList vipServices;
    public ProposalAdapter2 vipServicesAdapter;
    public android.view.View vipServicesLinearLayout;
}
