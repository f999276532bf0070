package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The child was registered: the form closes back to the play centre.
 */
public final class LoginSuccessCallback implements Function1 {
    public final int kind;
    public final ChildRegisterPresenter presenter;

    public LoginSuccessCallback(int kind, ChildRegisterPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object unit) {
        AnalyticsHelper.hideLoading();
        Fragment view = (Fragment) presenter.view;
        view.getParentFragmentManager().popBackStack();
        return UnitValue.INSTANCE;
    }
}
