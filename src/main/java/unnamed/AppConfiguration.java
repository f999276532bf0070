/*
 * Immutable value holder for app configuration: a required catalog string, three optional policy
 * URLs, menu buttons, login and module settings, and an optional version, all set once in the
 * constructor. equals, hashCode and toString cover the same eight fields in the same order. Two
 * instances are therefore equal exactly when every field matches, and equal instances always hash
 * alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;

import java.util.List;

public final class AppConfiguration {
    public final Long appVersion;
    public final String catalog;
    public final String intranetPoliciesUrl;
    public final Login login;
    public final AppModules modules;
    public final List<MenuButton> menuButtons;
    public final String playCenterPoliciesUrl;
    public final String policiesUrl;

    /**
     * Only catalog is checked, and passing null for it throws at once. Every other argument may be
     * null and is stored as given. The list is kept by reference, so later changes to it show
     * through this object.
     */
    public AppConfiguration(String catalog, String policiesUrl, String intranetPoliciesUrl, String playCenterPoliciesUrl, List<MenuButton> menuButtons, Login login, AppModules appModules, Long appVersion) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        this.catalog = catalog;
        this.policiesUrl = policiesUrl;
        this.intranetPoliciesUrl = intranetPoliciesUrl;
        this.playCenterPoliciesUrl = playCenterPoliciesUrl;
        this.menuButtons = menuButtons;
        this.login = login;
        this.modules = appModules;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfiguration)) {
            return false;
        }
        AppConfiguration appConfiguration = (AppConfiguration) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so optional
        // fields that are null on both sides still match.
        return Intrinsics.areEqual(this.catalog, appConfiguration.catalog) && Intrinsics.areEqual(this.policiesUrl, appConfiguration.policiesUrl) && Intrinsics.areEqual(this.intranetPoliciesUrl, appConfiguration.intranetPoliciesUrl) && Intrinsics.areEqual(this.playCenterPoliciesUrl, appConfiguration.playCenterPoliciesUrl) && Intrinsics.areEqual(this.menuButtons, appConfiguration.menuButtons) && Intrinsics.areEqual(this.login, appConfiguration.login) && Intrinsics.areEqual(this.modules, appConfiguration.modules) && Intrinsics.areEqual(this.appVersion, appConfiguration.appVersion);
    }

    @Override
    public final int hashCode() {
        // catalog is hashed without a null check, so hashCode needs it non-null.
        // The other fields count as 0 when null.
        int hash = this.catalog.hashCode() * 31;
        String policiesUrl = this.policiesUrl;
        // Each step adds one field's hash and multiplies by 31. A field therefore ends up weighted
        // by 31 to the power of the number of fields after it: catalog by 31^7, policiesUrl by
        // 31^6 and appVersion by 1, with all products wrapping on int overflow.
        int hash2 = (hash + (policiesUrl == null ? 0 : policiesUrl.hashCode())) * 31;
        String intranetPoliciesUrl = this.intranetPoliciesUrl;
        int hash3 = (hash2 + (intranetPoliciesUrl == null ? 0 : intranetPoliciesUrl.hashCode())) * 31;
        String playCenterPoliciesUrl = this.playCenterPoliciesUrl;
        int hash4 = (hash3 + (playCenterPoliciesUrl == null ? 0 : playCenterPoliciesUrl.hashCode())) * 31;
        List<MenuButton> list = this.menuButtons;
        // Worked fold: h5 = (((h4 + hash(menuButtons)) * 31 + hash(login)) * 31 +
        // hash(modules)) * 31. appVersion is then added without a further multiply.
        int hash5 = ((this.modules == null ? 0 : this.modules.hashCode()) + ((this.login == null ? 0 : this.login.hashCode()) + ((hash4 + (list == null ? 0 : list.hashCode())) * 31)) * 31) * 31;
        Long appVersion = this.appVersion;
        return hash5 + (appVersion != null ? appVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppConfiguration(catalog=" + this.catalog + ", policiesUrl=" + this.policiesUrl + ", intranetPoliciesUrl=" + this.intranetPoliciesUrl + ", playCenterPoliciesUrl=" + this.playCenterPoliciesUrl + ", menuButtons=" + this.menuButtons + ", login=" + this.login + ", modules=" + this.modules + ", appVersion=" + this.appVersion + ')';
    }
}
