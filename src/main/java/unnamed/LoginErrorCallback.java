package unnamed;

import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;

/**
 * The child could not be registered: the form stays with its values and the error shows.
 */
public final class LoginErrorCallback implements Function1 {
    public final int kind;
    public final ChildRegisterPresenter presenter;

    public LoginErrorCallback(int kind, ChildRegisterPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object throwable) {
        AnalyticsHelper.hideLoading();
        Fragment view = (Fragment) presenter.view;
        AnalyticsHelper.showDialog(view.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        return UnitValue.INSTANCE;
    }
}
