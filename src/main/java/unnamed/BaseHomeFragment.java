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
 * The home screen's views and lists (HomeFragment finds the views) over its logic, CategoryFragment:
 * the header, carousel, rows and shortcut buttons it loads and fills.
 */
public abstract class BaseHomeFragment extends CategoryFragment {
    public android.widget.RelativeLayout buttonsLayout;
    public android.widget.TextView cinemaText;
    public android.widget.TextView discountVipText;
    public android.widget.RelativeLayout discountVipView;
    public android.widget.TextView eventsText;
    public android.widget.RelativeLayout eventsView;
    public android.widget.RelativeLayout leisureButton;
    public android.widget.TextView newsText;
    public android.widget.RelativeLayout newsView;
    public java.util.List proposalRows;
    public ArrayList proposals;
    public android.widget.RelativeLayout restaurantsButton;
    public android.view.View servicesHomeView;
    public android.widget.TextView servicesSectionText;
    public android.widget.TextView shopSectionText;
    public android.widget.RelativeLayout shopsButton;
    public android.view.View shopsHomeView;
    public android.widget.RelativeLayout shortCutsLayout;
    public android.widget.RelativeLayout weatherDataLayout;
    public android.widget.TextView weatherLocation;
    public android.widget.TextView weatherTemperature;
    public android.widget.TextView weatherUserName;
    public android.widget.ImageView weatherUserNameBackground;

    /**
     * Finds the views the home's logic fills besides those HomeFragment binds (header texts,
     * shortcut rows and buttons), before the logic starts.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleText = view.findViewById(com.rd.sonae.zubiarte.R.id.homeTitle);
        subtitleText = view.findViewById(com.rd.sonae.zubiarte.R.id.homeSubtitle);
        sectionText = view.findViewById(com.rd.sonae.zubiarte.R.id.homeSection);
        shortcutsView = view.findViewById(com.rd.sonae.zubiarte.R.id.linearShortCuts);
        buttonsView = view.findViewById(com.rd.sonae.zubiarte.R.id.linearButtonsHome);
        firstButton = view.findViewById(com.rd.sonae.zubiarte.R.id.homeFirstButton);
        secondButton = view.findViewById(com.rd.sonae.zubiarte.R.id.homeSecondButton);
        thirdButton = view.findViewById(com.rd.sonae.zubiarte.R.id.homeThirdButton);
        fourthButton = view.findViewById(com.rd.sonae.zubiarte.R.id.homeFourthButton);
        greetingText = view.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataUserName);
        greetingBackground = view.findViewById(com.rd.sonae.zubiarte.R.id.weatherDataUserNameBackground);
        firstButtonContainer = view.findViewById(com.rd.sonae.zubiarte.R.id.homeFirstButtonContainer);
        secondButtonContainer = view.findViewById(com.rd.sonae.zubiarte.R.id.homeSecondButtonContainer);
        // No fragment component injects the home: it takes the core the app keeps.
        if (coreWrapper == null) coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        super.onViewCreated(view, savedInstanceState);
        // The header's weather (GET /v1/weather), when the app configuration's welcome shows it: the centre's place
        // and temperature; none on an error. The block shows only then.
        coreWrapper.getLocalAppConfiguration(new UnaryCallback() {
            @Override
            public Object invoke(Object configuration) {
                boolean shown = ((AppConfiguration) configuration).modules.welcome.showWeatherEnabled;
                view.findViewById(com.rd.sonae.zubiarte.R.id.weatherData).setVisibility(shown ? View.VISIBLE : View.GONE);
                if (shown) showWeather();
                return UnitValue.INSTANCE;
            }
        });
    }

    /** Asks for the weather and shows it in the header. */
    public final void showWeather() {
        coreWrapper.getWeatherInfo(new UnaryCallback() {
            @Override
            public Object invoke(Object answer) {
                WeatherInfo weather = (WeatherInfo) answer;
                if (weatherLocation != null && weatherTemperature != null) {
                    weatherLocation.setText(weather.getLocation());
                    weatherTemperature.setText(getString(com.rd.sonae.zubiarte.R.string.weather_data_temperature, Math.round(weather.getTemp())));
                }
                return UnitValue.INSTANCE;
            }
        }, new UnaryCallback() {
            @Override
            public Object invoke(Object error) {
                return UnitValue.INSTANCE;
            }
        });
    }

    /** The services tab: highlighted over the shops tab, then the services screen opens. */
    public final void openServices() {
        if (servicesHomeView != null) servicesHomeView.setVisibility(View.VISIBLE);
        if (servicesSectionText != null) {
            servicesSectionText.setTextColor(requireActivity().getResources().getColor(com.rd.sonae.zubiarte.R.color.shadowSelected));
            servicesSectionText.setTextSize(2, 20.0F);
        }
        if (shopSectionText != null) {
            shopSectionText.setTextColor(requireActivity().getResources().getColor(com.rd.sonae.zubiarte.R.color.shadow));
            shopSectionText.setTextSize(2, 18.0F);
        }
        if (shopsHomeView != null) shopsHomeView.setVisibility(View.GONE);
        FragmentNavigator.showServices(requireActivity());
    }

    /** The home's proposal rows (events, cinema, VIP discounts, news), each the list its row shows. */
    public final java.util.List createProposalRows() {
        return java.util.Arrays.asList(eventsProposals, cinemaProposals, secondaryProposals, extraProposals);
    }
}
