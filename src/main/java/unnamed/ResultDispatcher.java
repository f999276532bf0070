/*
 * Reacts to results for several screens: a coupon check, a weather greeting, a password-flow data
 * check, the menu user, profile registration and the visit list. Kinds 0 to 4 each have their own
 * branch, and any other kind falls to the visit-list branch. Each branch reaches its screen
 * through the target's view or fragment field. Several branches hide the shared loading indicator
 * through AnalyticsHelper.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.proposal.Coupon;
import com.rd.sonae.zubiarte.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;
import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.visitList.AddToYoutVisitFragment;
import me.melnedor.base.ui.screens.visitList.VisitListLoader;

/**
 * A single callback class for several unrelated results. kind selects the branch and the types
 * that target and the argument are cast to; a mismatch throws ClassCastException. Every branch
 * returns UnitValue.INSTANCE.
 */
public final class ResultDispatcher implements UnaryCallback {
    public final int kind;
    public final Object target;

    /**
     * Any kind outside 0 to 4 selects the visit-list branch, so target must then be a
     * VisitListLoader.
     */
    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                LocationCouponChecker checker = (LocationCouponChecker) obj2;
                // For kind 0, target is a LocationCouponChecker and the argument a Coupon; the
                // checker's view must also be an ActivityHolder.
                Coupon it = (Coupon) obj;
                CouponDetailView couponView = checker.view;
                ActivityHolder holder = (ActivityHolder) couponView;
                holder.getClass();
                AnalyticsHelper.hideLoading();
                // busy is cleared and loading hidden for every status, including those that show
                // no dialog.
                checker.busy = false;
                it.status.name();
                switch (it.status) {
                    // OK and EXHAUSTED show success dialogs whose CouponOkListener wraps the
                    // holder; INVALID_PIN shows an error dialog with an EmptyDialogAction instead.
                    case OK: {
                        DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(new Date());
                        AnalyticsHelper.showDialog(holder.getContext(), R.string.success,
                                R.string.coupon_dialog_status_ok, new CouponOkListener(holder));
                        couponView.getClass();
                        break;
                    }
                    case EXHAUSTED: {
                        AnalyticsHelper.showDialog(holder.getContext(), R.string.success,
                                R.string.coupon_dialog_status_exhausted, new CouponOkListener(holder));
                        couponView.getClass();
                        break;
                    }
                    case INVALID_PIN:
                        AnalyticsHelper.showDialog(holder.getContext(), R.string.error_dialog_title,
                                R.string.coupon_dialog_status_invalid_pin, new EmptyDialogAction());
                        break;
                    case ALREADY_EXCHANGED: {
                        DateFormat shortFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
                        // exchangeDate must be non-null for this status; its date, in the device
                        // locale's short format, fills the already-exchanged message.
                        Calendar calendarHolder = it.exchangeDate;
                        String strFormat = shortFormat.format(calendarHolder.getTime());
                        DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(calendarHolder.getTime());
                        Context activity = holder.requireActivity();
                        String message = holder.getString(R.string.coupon_dialog_status_already_exchanged, strFormat);
                        CouponOkListener listener = new CouponOkListener(holder);
                        AnalyticsHelper.showMessageDialog(activity,
                                activity.getResources().getString(R.string.error_dialog_title), message, listener);
                        couponView.getClass();
                        break;
                    }
                    // Any other status gets no dialog, only the cleared busy flag and hidden
                    // loading.
                    default:
                        break;
                }
                return unit;
            }
            case 1: {
                CategoryPresenter presenter = (CategoryPresenter) obj2;
                // Kind 1 expects a CategoryPresenter whose view is a CategoryFragment, and a
                // String temperature that fills the greeting format.
                String averageTemp = (String) obj;
                CategoryFragment categoryFragment = (CategoryFragment) presenter.view;
                TextView textView = categoryFragment.greetingText;
                // The greeting is set only once the text view exists. The background width then
                // copies the text view's current width, which comes from its last layout pass.
                if (textView != null) {
                    textView.setText(categoryFragment.getResources().getString(R.string.weather_data_greeting, averageTemp));
                    categoryFragment.greetingBackground.getLayoutParams().width = categoryFragment.greetingText.getWidth();
                }
                return unit;
            }
            case 2: {
                PasswordPresenter passwordPresenter = (PasswordPresenter) obj2;
                CoreWrapper.checkNecessaryDataResult checknecessarydataresult = (CoreWrapper.checkNecessaryDataResult) obj;
                passwordPresenter.getClass();
                // Only the three results below act; any other result leaves the screen untouched,
                // including the loading indicator.
                switch (checknecessarydataresult) {
                    case USER_NEW_PASSWORD:
                    case USER_NOT_COMPLETE:
                    case USER_NOT_TOKEN: {
                        PasswordFragment v = (PasswordFragment) passwordPresenter.view;
                        v.getClass();
                        AnalyticsHelper.hideLoading();
                        PasswordFragment.FragmentMode mode = passwordPresenter.mode;
                        // LOGIN and RENEWPASSWORD modes go straight to connectCore; every other
                        // mode first fetches the local email with remember set to FALSE.
                        if (mode != PasswordFragment.FragmentMode.LOGIN
                                && mode != PasswordFragment.FragmentMode.RENEWPASSWORD) {
                            Boolean remember = Boolean.FALSE;
                            v.coreWrapper.getLocalEmail(new LoginCallback(v, remember));
                            break;
                        }
                        v.connectCore();
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 3: {
                MenuPresenter callback = (MenuPresenter) obj2;
                // Kind 3 passes the User straight to the menu view's bindUser.
                User user = (User) obj;
                ((MenuView) callback.view).bindUser(user);
                return unit;
            }
            case 4: {
                ProfileFormBinder binder = (ProfileFormBinder) obj2;
                // A non-null string logs the user out of Facebook only when the
                // login_facebook_login_button_enabled flag is true, clearing
                // FacebookLoginHelper.instance first; null does nothing.
                if ((String) obj != null) {
                    ProfileRegisterFragment profileRegisterFragment = (ProfileRegisterFragment) binder.view;
                    if (profileRegisterFragment.getResources().getBoolean(R.bool.login_facebook_login_button_enabled)) {
                        profileRegisterFragment.facebookHelper.getClass();
                        FacebookLoginHelper.instance = null;
                        LoginManager.getInstance().logOut();
                    }
                } else {
                    binder.getClass();
                }
                return unit;
            }
            default: {
                VisitListLoader loader = (VisitListLoader) obj2;
                // The argument must be a List; a null list throws NullPointerException at forEach.
                Iterable items = (List) obj;
                loader.getClass();
                ArrayList<PromotionItem> arrayList = new ArrayList<>();
                // Each list item is passed to an EventWrapperCollector built on arrayList. The
                // fragment gets that list before loading is hidden.
                items.forEach(new EventWrapperCollector(arrayList));
                ((AddToYoutVisitFragment) loader.fragment).updateVisitPoints(arrayList);
                AnalyticsHelper.hideLoading();
                return unit;
            }
        }
    }
}
