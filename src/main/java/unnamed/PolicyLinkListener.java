package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;

/**
 * The underlined privacy-policy words on the register screen open the policy page.
 */
public final class PolicyLinkListener implements View.OnClickListener {
    public final PasswordScreenFragment fragment;

    public PolicyLinkListener(PasswordScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // the centre's page, from the stored app configuration
        fragment.coreWrapper.getLocalAppConfiguration(configuration -> {
            // a configuration that names no page leaves the screen as it is
            if (configuration.policiesUrl != null) fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(configuration.policiesUrl)));
            return kotlin.Unit.INSTANCE;
        });
    }
}
