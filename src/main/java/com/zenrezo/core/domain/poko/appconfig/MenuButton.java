/*
 * Describes one menu entry, plainly constructed and not serialized here. It holds a category id, a
 * type from MenuButtonType, a required name, optional image, icon and URL data, required
 * permissions, a user type code, languages and a campaign id. equals and hashCode cover every
 * field, including the Drawable icon and the lists, so two buttons match only when all of these
 * compare equal.
 */
package com.zenrezo.core.domain.poko.appconfig;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Language;
import unnamed.StringBuilderFinisher;

public final class MenuButton {
    public enum MenuButtonPermission {
        CAMERA, EXTERNAL_STORAGE
    }

    public enum MenuButtonType {
        HOME, SEARCH, FIDELIZATION, FEATURED, EVENTS, NEWS,
        MY_CLUB, SERVICES, VISIT_LIST, MAP, CHECK_ZONE,
        INFO, LOGOUT, PROPOSALS, CATEGORIES, STORES,
        RESTAURANT, URL, GYMKHANA, EXTERNAL_URL, VIDEO_CAPTURE,
        QR_CAPTURE, EMOTIONS, TAO, TALLY, DELIVERY, RUTAS,
        LOTTERY
    }

    public final String campaignId;
    public final Drawable icon;
    public final String imageUrl;
    public final long categoryId;
    public final List<Language> languages;
    public final String name;
    /**
     * The only non-final field. Because equals and hashCode read it, changing it after a button is
     * placed in a hash-based collection leaves the button filed under a stale hash.
     */
    public String parametrizedUrl;
    /**
     * Permission kinds this entry lists. The list itself may be null; no check is made.
     */
    public final List<? extends MenuButtonPermission> permissions;
    public final String url;
    public final List<String> urlParameters;
    public final String userTypeCode;
    public final MenuButtonType viewType;

    /**
     * Only name is null-checked, and it throws if null. Every other reference argument, including
     * viewType and the lists, may be null and is stored as given. The lists are kept by reference,
     * so later changes through the caller's list show up in this object and in its hash.
     */
    public MenuButton(long categoryId, MenuButtonType viewType, String name, String imageUrl, Drawable icon,
                      String url, String parametrizedUrl, List urlParameters, List permissions, String userTypeCode,
                      ArrayList languages, String campaignId) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryId = categoryId;
        this.viewType = viewType;
        this.name = name;
        this.imageUrl = imageUrl;
        this.icon = icon;
        this.url = url;
        this.parametrizedUrl = parametrizedUrl;
        this.urlParameters = urlParameters;
        this.permissions = permissions;
        this.userTypeCode = userTypeCode;
        this.languages = languages;
        this.campaignId = campaignId;
    }

    @Override
    public final int hashCode() {
        MenuButtonType viewType = this.viewType;
        // Starts from categoryId and viewType: (viewTypeHash + Long.hashCode(categoryId) * 31) *
        // 31, with a null viewType counting as 0. For example, categoryId 0 with a null viewType
        // gives 0. HashUtils.combineHash then folds in name using that seed and 31.
        int withName = HashUtils.combineHash(this.name, ((viewType == null ? 0 : viewType.hashCode()) + (Long.hashCode(this.categoryId) * 31)) * 31, 31);
        String imageUrl = this.imageUrl;
        // Left at 0 unless campaignId is non-null; it is added last without a further * 31.
        int campaignIdHash = 0;
        // Each later field is added, with null counted as 0, and the running total is multiplied
        // by 31, in the same field order that equals compares.
        int withImageUrl = (withName + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Drawable icon = this.icon;
        int withIcon = (withImageUrl + (icon == null ? 0 : icon.hashCode())) * 31;
        String url = this.url;
        int withUrl = (withIcon + (url == null ? 0 : url.hashCode())) * 31;
        String parametrizedUrl = this.parametrizedUrl;
        int withParametrizedUrl = (withUrl + (parametrizedUrl == null ? 0 : parametrizedUrl.hashCode())) * 31;
        List<String> urlParameters = this.urlParameters;
        int withUrlParameters = (withParametrizedUrl + (urlParameters == null ? 0 : urlParameters.hashCode())) * 31;
        List<? extends MenuButtonPermission> permissions = this.permissions;
        int withPermissions = (withUrlParameters + (permissions == null ? 0 : permissions.hashCode())) * 31;
        String userTypeCode = this.userTypeCode;
        int withUserTypeCode = (withPermissions + (userTypeCode == null ? 0 : userTypeCode.hashCode())) * 31;
        List<Language> languages = this.languages;
        int withLanguages = (withUserTypeCode + (languages == null ? 0 : languages.hashCode())) * 31;
        String campaignId = this.campaignId;
        if (campaignId != null) {
            campaignIdHash = campaignId.hashCode();
        }
        return withLanguages + campaignIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuButton(categoryId=");
        sb.append(this.categoryId);
        sb.append(", viewType=");
        sb.append(this.viewType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", parametrizedUrl=");
        sb.append(this.parametrizedUrl);
        sb.append(", urlParameters=");
        sb.append(this.urlParameters);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", userTypeCode=");
        sb.append(this.userTypeCode);
        sb.append(", languages=");
        sb.append(this.languages);
        sb.append(", campaignId=");
        return StringBuilderFinisher.finish(sb, this.campaignId, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuButton)) {
            return false;
        }
        MenuButton menuButton = (MenuButton) obj;
        // Uses null-tolerant comparisons for every reference field; viewType is compared by
        // identity, which is sufficient for enum constants.
        return this.categoryId == menuButton.categoryId && this.viewType == menuButton.viewType && Intrinsics.areEqual(this.name, menuButton.name) && Intrinsics.areEqual(this.imageUrl, menuButton.imageUrl) && Intrinsics.areEqual(this.icon, menuButton.icon) && Intrinsics.areEqual(this.url, menuButton.url) && Intrinsics.areEqual(this.parametrizedUrl, menuButton.parametrizedUrl) && Intrinsics.areEqual(this.urlParameters, menuButton.urlParameters) && Intrinsics.areEqual(this.permissions, menuButton.permissions) && Intrinsics.areEqual(this.userTypeCode, menuButton.userTypeCode) && Intrinsics.areEqual(this.languages, menuButton.languages) && Intrinsics.areEqual(this.campaignId, menuButton.campaignId);
    }
}
