package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.data.rest.RestApi;
import com.zenrezo.core.di.AppModule;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import me.melnedor.base.ui.screens.stays.StayFragment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The stay screen's presenter: the person count goes through {@link StayCounterController}; the
 * shop's capacity, the check-in with the count and the check-out go to the API, and the screen shows
 * the shop's name, capacity and people inside as the server answers. Check-in and check-out close
 * the screen once their message is read; a failure says the shop could not be read and closes it.
 */
public final class StayPresenter {
    public final StayContract view;
    public final StayCounterController counter;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public StayPresenter(StayContract view) {
        this.view = view;
        this.counter = new StayCounterController(view);
    }

    /**
     * {@code action} is StayFragment.ACTION_INCREASE or ACTION_DECREASE; {@code count} the count shown.
     */
    public void updatePersonCount(int action, int count) {
        counter.changePersonCount(action, count);
    }

    public void loadStore(Context appContext, long storeId) {
        show(api(appContext).getCommerceCapacityById(storeId), 0);
    }

    public void checkIn(Context appContext, long storeId, int visitors) {
        show(api(appContext).setCheckIn(storeId, visitors), R.string.stay_check_in_done);
    }

    public void checkOut(Context appContext, long storeId) {
        show(api(appContext).setCheckOut(storeId), R.string.stay_check_out_done);
    }

    public static RestApi api(Context appContext) {
        return new Retrofit.Builder()
                .baseUrl(AppModule.INSTANCE.apiBaseUrl(appContext))
                .client(AppModule.INSTANCE.provideOkHttpClient(appContext))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestApi.class);
    }

    private void show(Single<JsonObject> call, int doneMessage) {
        StayFragment screen = (StayFragment) view;
        call.subscribeOn(Schedulers.io()).subscribe(
                store -> mainHandler.post(() -> {
                    MenuActions.hideLoading();
                    if (screen.isFinishing()) return;
                    ((TextView) screen.findViewById(R.id.stay_shop_name)).setText(text(store, "name"));
                    ((TextView) screen.findViewById(R.id.stay_capacity)).setText(screen.getString(R.string.stay_capacity, text(store, "capacity")));
                    ((TextView) screen.findViewById(R.id.stay_count)).setText(screen.getString(R.string.stay_occupancy, text(store, "occupancy")));
                    if (doneMessage != 0) {
                        MenuActions.showAlert((Activity) screen, null, screen.getString(doneMessage), screen::closeWithResult);
                    }
                }),
                error -> mainHandler.post(() -> {
                    MenuActions.hideLoading();
                    if (screen.isFinishing()) return;
                    MenuActions.showAlert((Activity) screen, null, screen.getString(R.string.stay_shop_error), new StayClickListener(screen));
                }));
    }

    private static String text(JsonObject store, String key) {
        return store.has(key) && !store.get(key).isJsonNull() ? store.get(key).getAsString() : "";
    }
}
