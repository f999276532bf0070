package unnamed;

import com.zenrezo.core.domain.poko.User;

import java.net.URL;
import java.util.Date;

import me.melnedor.base.ui.screens.profile.register.ProfileFormBinder;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

/**
 * The new account was created: the profile values typed on the form are then saved to it, through
 * the binder's update path (now with a session).
 */
public final class RegisterCallback implements Function1 {
    public final ProfileFormBinder binder;
    public final ProfileRegisterFragment.FragmentMode mode;
    public final URL url;
    public final String name;
    public final String lastName;
    public final String idNumber;
    public final Date birthDate;
    public final User.Gender gender;
    public final User.VisitType relationshipStatus;
    public final String zipCode;
    public final String phoneNumber;
    public final boolean sendCommercialInfo;
    public final boolean shareInfoWithThirdParty;

    public RegisterCallback(ProfileFormBinder binder, ProfileRegisterFragment.FragmentMode mode, URL url, String name,
                            String lastName, String idNumber, Date birthDate, User.Gender gender,
                            User.VisitType relationshipStatus, String zipCode, String phoneNumber,
                            boolean sendCommercialInfo, boolean shareInfoWithThirdParty) {
        this.binder = binder;
        this.mode = mode;
        this.url = url;
        this.name = name;
        this.lastName = lastName;
        this.idNumber = idNumber;
        this.birthDate = birthDate;
        this.gender = gender;
        this.relationshipStatus = relationshipStatus;
        this.zipCode = zipCode;
        this.phoneNumber = phoneNumber;
        this.sendCommercialInfo = sendCommercialInfo;
        this.shareInfoWithThirdParty = shareInfoWithThirdParty;
    }

    @Override
    public final Object invoke(Object unit) {
        binder.validateAndSave(null, null, url, name, lastName, birthDate, gender, relationshipStatus, zipCode,
                phoneNumber, idNumber, true, true, sendCommercialInfo, shareInfoWithThirdParty, mode, binder.fragmentTag);
        return UnitValue.INSTANCE;
    }
}
