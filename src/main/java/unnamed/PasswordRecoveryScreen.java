package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.model.exception.AlreadyHaveInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NoInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiHotspotException;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

/**
 * The password recovery screen's views and state (PasswordRecoveryFragment finds the views).
 */
public abstract class PasswordRecoveryScreen extends BaseFragment implements PasswordRecoveryView {
    /** Injects the screen once (its Hilt layer). */
    public abstract void injectFragment();

    public String email;
    public android.widget.EditText emailField;
    public com.zenrezo.core.CoreWrapper coreWrapper;
    public PasswordRecoveryPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // made once, with the core injected on attach
        if (presenter == null) {
            presenter = new PasswordRecoveryPresenter(this, coreWrapper);
        }
    }
}
