/*
 * Adds intent reading, layout wiring and the initial request to StayFragment. onCreate registers
 * this activity on its own InOutModelRepo and reads storeId and mode. It creates the presenter
 * through super.onCreate, then sets the screen_stay layout. Every setContentView variant notifies
 * the repo, which runs onResult. onResult looks up views, wires the more, less, send and close
 * controls and shows the initial person count. It then starts one request chosen by mode: 0 loads
 * the store, 1 checks out, and any other value shows an error alert.
 */
package me.melnedor.base.ui.screens.stays;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import me.melnedor.base.main.ActivaPlayer;

import unnamed.InOutModelRepo;
import unnamed.LoadingIndicator;
import unnamed.MenuActions;
import unnamed.OnResultListener;
import unnamed.StayClickListener;
import unnamed.StayPresenter;
import unnamed.ViewFinder;

public final class StayFragment_ extends StayFragment implements ViewFinder, OnResultListener {

    public StayFragment_() {
        new HashMap<>();
    }

    /**
     * Per-activity repo whose only listener registered here is this activity; notified after each
     * setContentView.
     */
    public final InOutModelRepo injector = new InOutModelRepo();

    /**
     * Keys that are absent leave fields at their current values, so on first read storeId stays
     * null and mode stays 0. Example: no "mode" extra gives mode 0, which equals MODE_DEFAULT and
     * leads to loadStore.
     */
    public final void readExtras() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("storeId")) {
                storeId = (Long) args.getSerializable("storeId");
            }
            if (args.containsKey("mode")) {
                mode = (int) args.getInt("mode");
            }
        }
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, and the static instance is restored before
        // setContentView. onResult therefore runs with storeId, mode and the presenter already
        // set.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        readExtras();
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previous;
        setContentView(R.layout.screen_stay);
    }

    @Override
    public final void setContentView(int layoutResID) {
        // Notifying after the layout is set lets onResult find its views. Each call re-runs
        // onResult, rewiring the listeners and starting the mode request again.
        super.setContentView(layoutResID);
        injector.notifyListeners(this);
    }

    @Override
    public final void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Refreshes storeId and mode from the new intent; views and requests already set up are
        // not redone here.
        readExtras();
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyListeners(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder source) {

        LinearLayout linearLayout = (LinearLayout) source.internalFindViewById(R.id.stay_linear_layout);
        ImageView shopImage = (ImageView) source.internalFindViewById(R.id.stay_shop_image);
        TextView shopNameText = (TextView) source.internalFindViewById(R.id.stay_shop_name);
        TextView capacityText = (TextView) source.internalFindViewById(R.id.stay_capacity);
        TextView countText = (TextView) source.internalFindViewById(R.id.stay_count);
        descriptionText = (TextView) source.internalFindViewById(R.id.stay_text_description);
        personCountText = (TextView) source.internalFindViewById(R.id.stay_person_input);
        closeText = (TextView) source.internalFindViewById(R.id.stay_close);
        lessButton = (ImageButton) source.internalFindViewById(R.id.stay_less);
        moreButton = (ImageButton) source.internalFindViewById(R.id.stay_more);
        sendButton = (Button) source.internalFindViewById(R.id.stay_send);

        {
            View target = moreButton;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Sends the increase code and the current count to the presenter;
                        // personCount is not changed in this class.
                        presenter.updatePersonCount(ACTION_INCREASE, personCount);
                    }
                });
            }
        }
        {
            View target = lessButton;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        presenter.updatePersonCount(ACTION_DECREASE, personCount);
                    }
                });
            }
        }
        {
            View target = sendButton;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        StayPresenter stayPresenter = presenter;
                        // Unboxing a null storeId throws here, before the progress indicator is
                        // shown.
                        storeId.longValue();
                        // The presenter's view field is cast to StayFragment and used as the host
                        // for the progress indicator.
                        StayFragment screen = (StayFragment) stayPresenter.view;
                        screen.getClass();
                        MenuActions.showProgress(screen);
                        Context appContext = ActivaPlayer.appContext;
                        // Sends the current personCount with storeId using the application-wide
                        // context.
                        stayPresenter.checkIn(appContext, storeId, personCount);
                    }
                });
            }
        }
        {
            View target = closeText;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Closes the screen with RESULT_OK and the current intent.
                        closeWithResult();
                    }
                });
            }
        }
        LoadingIndicator.setVisible(false);
        // The starting count comes from an integer resource, so resetting the layout resets the
        // count.
        personCount = getResources().getInteger(R.integer.stay_init_value);
        descriptionText.setText(getString(R.string.stay_person_numbers));
        personCountText.setText(String.valueOf(personCount));
        // Example: mode 1 skips this branch, matches MODE_ALTERNATE and calls checkOut(appContext,
        // storeId) after showing progress.
        if (mode == MODE_DEFAULT) {
            StayPresenter stayPresenter = presenter;
            storeId.longValue();
            StayFragment screen = (StayFragment) stayPresenter.view;
            screen.getClass();
            MenuActions.showProgress(screen);
            Context appContext = ActivaPlayer.appContext;
            stayPresenter.loadStore(appContext, storeId);
        } else if (mode == MODE_ALTERNATE) {
            StayPresenter stayPresenter = presenter;
            storeId.longValue();
            StayFragment screen = (StayFragment) stayPresenter.view;
            screen.getClass();
            MenuActions.showProgress(screen);
            Context appContext = ActivaPlayer.appContext;
            stayPresenter.checkOut(appContext, storeId);
        } else {
            // Any mode other than 0 or 1 sends no store request and only shows the stay_shop_error
            // alert.
            StayClickListener stayClickListener = new StayClickListener(this);
            MenuActions.showAlert(this, null, getResources().getString(R.string.stay_shop_error), stayClickListener);
        }
    }

}
