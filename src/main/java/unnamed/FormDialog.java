package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

/**
 * A form attribute of a shop or proposal: once the core has resolved its address with the user's
 * parameters, the form opens in the app's web view under the attribute's name.
 */
public final class FormDialog implements UnaryCallback {
    public final FragmentActivity activity;
    public final ExtraAttribute attribute;

    public FormDialog(FragmentActivity activity, ExtraAttribute attribute) {
        this.activity = activity;
        this.attribute = attribute;
    }

    @Override
    public final Object invoke(Object url) {
        FragmentNavigator.openWebview(activity, (String) url, null, attribute.name, "", false, false);
        return UnitValue.INSTANCE;
    }
}
