package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.synnapps.carouselview.CarouselView;
import java.util.ArrayList;
import java.util.HashMap;
import me.melnedor.base.ui.screens.main.MainViewModel;

/**
 * The home screen's views and lists (HomeFragment finds the views).
 */
public abstract class BaseHomeFragment extends BaseFragment {
    public android.widget.RelativeLayout buttonsLayout;
    public RecyclerView cinemaRecycler;
    public android.widget.TextView cinemaText;
    public android.widget.RelativeLayout cinemaView;
    public RecyclerView discountVipRecycler;
    public android.widget.TextView discountVipText;
    public android.widget.RelativeLayout discountVipView;
    public RecyclerView eventsRecycler;
    public android.widget.TextView eventsText;
    public android.widget.RelativeLayout eventsView;
    public android.widget.ImageView headerImage;
    public android.widget.RelativeLayout leisureButton;
    public RecyclerView newsRecycler;
    public android.widget.TextView newsText;
    public android.widget.RelativeLayout newsView;
    public CarouselView proposalCarousel;
    public java.util.List proposalRows;
    public ArrayList proposals;
    public android.widget.RelativeLayout restaurantsButton;
    public android.view.View servicesHomeView;
    public android.widget.TextView servicesSectionText;
    public RecyclerView servicesVipRecycler;
    public android.widget.TextView shopSectionText;
    public android.widget.RelativeLayout shopsButton;
    public android.view.View shopsHomeView;
    public android.widget.RelativeLayout shortCutsLayout;
    public SwipeRefreshLayout swipeRefresh;
    public android.widget.RelativeLayout weatherDataLayout;
    public android.widget.TextView weatherLocation;
    public android.widget.TextView weatherTemperature;
    public android.widget.TextView weatherUserName;
    public android.widget.ImageView weatherUserNameBackground;
}
