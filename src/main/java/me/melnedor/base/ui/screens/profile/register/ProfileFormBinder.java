/*
 * Fills a profile/register form fragment from a User and validates and submits that form. bindUser
 * copies a User into the fragment's widgets and the side menu, then moves to another screen
 * depending on the stored mode and fragmentTag. validateAndSave checks each field against rules
 * read from appState. It stops on any failure or if the terms were not accepted. Otherwise it
 * either registers through core or fills the shared user object and saves it with core.saveMe.
 * Both methods cast view to ProfileRegisterFragment, and appState must be assigned before
 * validateAndSave runs.
 */
package me.melnedor.base.ui.screens.profile.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.appconfig.Tally;
import com.rd.sonae.zubiarte.R;

import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AnalyticsHelper;
import unnamed.AppConfiguration;
import unnamed.ErrorCallback;
import unnamed.FieldRule;
import unnamed.FragmentNavigator;
import unnamed.MenuFragment;
import unnamed.PermissionsFragment;
import unnamed.ProfileView;
import unnamed.RegisterCallback;
import unnamed.SaveErrorCallback;
import unnamed.SaveSuccessCallback;
import unnamed.ValidationRules;

/**
 * Clase helper para procesar y validar el formulario de perfil de usuario
 */
public final class ProfileFormBinder
{
    /**
     * Backend entry point; validateAndSave uses it for both register and saveMe.
     */
    final public CoreWrapper core;
    /**
     * Must be a ProfileRegisterFragment, because both methods cast it to that type; any other
     * ProfileView throws ClassCastException.
     */
    final public ProfileView view;
    /**
     * Reused object: the update path of validateAndSave overwrites its fields before saveMe, so
     * any field it does not set keeps its earlier value.
     */
    public User user = new User();
    /**
     * Read only by bindUser to choose navigation; validateAndSave uses its own mode parameter and
     * does not write this field.
     */
    public ProfileRegisterFragment.FragmentMode mode;
    /**
     * Set by bindUser as the inverse of acceptedGdpr, then passed to the gender and visit-type
     * setters and used to toggle the progress and subtitle views.
     */
    public boolean locked;
    public Tally tally;
    /**
     * Written at the start of validateAndSave and read at the end of bindUser; only the value
     * "FRAGMENT_TAG_PLAY_CENTER" changes behavior.
     */
    public String fragmentTag;

    /**
     * Dereferenced without a null check in validateAndSave, so it must be set first.
     */
    public AppConfiguration appState;

    public ProfileFormBinder(ProfileView view, CoreWrapper core)
    {
        this.view = view;
        this.core = core;
    }

    /**
     * The user argument must not be null: the menu update checks for null, but the reads after it
     * dereference user without a check.
     */
    public final void bindUser(User user)
    {
        ProfileRegisterFragment fragment = (ProfileRegisterFragment) view;
        // The success message appears only in PROFILE mode; register and login flows navigate away
        // instead.
        if (fragment.mode == ProfileRegisterFragment.FragmentMode.PROFILE) AnalyticsHelper.showMessage(fragment.hostActivity, R.string.success);

        // actualiza el usuario mostrado en el menú lateral
        MenuFragment menuFragment = (MenuFragment) fragment.hostActivity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SLIDEMENU");
        // The lookup by tag returns null when the side menu is not attached, and then the menu
        // update is skipped.
        if (menuFragment != null && user != null) {
            menuFragment.user = user;
            menuFragment.nameView.setText(user.name);
        }

        fragment.user = user;

        if (user.imageUrl != null)
        {
            fragment.loadAvatar(user.imageUrl, false);
        }

        // Example: a user with acceptedGdpr false gives locked true, which later shows the
        // progress view as hidden and removes the subtitle.
        locked = !user.acceptedGdpr;
        fragment.pendingName = user.email;
        fragment.applyUserName(user.name);
        // Empty strings leave the widget's current text in place rather than clearing it; the zip,
        // phone and VAT fields below follow the same rule.
        if (!TextUtils.isEmpty(user.lastName)) fragment.surnameEdit.setText(user.lastName);

        // solo rellena la fecha de nacimiento si aún no hay una elegida
        try
        {
            // birthDate arrives as a "yyyy-MM-dd" string, for example "1990-05-17", and is parsed
            // in the default time zone; the same pattern is used when saving.
            Date birthDate;
            if (user.birthDate == null)
                birthDate = null;
            else
                birthDate = new SimpleDateFormat("yyyy-MM-dd").parse(user.birthDate);

            // A date already chosen in the picker is never replaced. A parse error is only
            // printed, so the fields after this block are still applied.
            if (fragment.datePicker.getDate() == null && birthDate != null)
                fragment.datePicker.setDate(birthDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        fragment.applyGender(user.gender, locked);
        fragment.applyVisitType(user.typeOfVisit, locked);
        if (!TextUtils.isEmpty(user.zipCode)) fragment.zipCodeEdit.setText(user.zipCode);
        // phoneNumber goes into dniEdit and vatNumber into addressEdit, the same widgets on which
        // validateAndSave reports errors for those values.
        if (!TextUtils.isEmpty(user.phoneNumber)) fragment.dniEdit.setText(user.phoneNumber);
        if (!TextUtils.isEmpty(user.vatNumber)) fragment.addressEdit.setText(user.vatNumber);
        // These two flags decide below whether a register or login flow goes to home or to the
        // permissions screen.
        fragment.emailCommunications = user.acceptedEmailCommunications;
        fragment.locationEnabled = user.acceptedLocationForOffers;
        fragment.setProgressVisible(!locked);
        if(locked) fragment.subtitleView.setVisibility(View.GONE);

        // Closes the loading indicator that validateAndSave opens before calling the backend.
        AnalyticsHelper.hideLoading();

        // After register or login, home is shown only when both email communications and
        // location-for-offers are accepted; otherwise PermissionsFragment replaces the container.
        if (mode == ProfileRegisterFragment.FragmentMode.REGISTER || mode == ProfileRegisterFragment.FragmentMode.LOGIN)
        {
            if (fragment.emailCommunications && fragment.locationEnabled)
                FragmentNavigator.showHome(fragment.hostActivity, true);
            else
            {
                FragmentManager fm = fragment.hostActivity.getSupportFragmentManager();
                Bundle bundle = new Bundle();
                Fragment permissionsFragment = new PermissionsFragment();
                permissionsFragment.setArguments(bundle);
                // commit schedules the transaction, so the replacement happens asynchronously.
                fm.beginTransaction().replace(R.id.fragmentContainer, permissionsFragment, "FRAGMENT_TAG_PERMISSIONS").commit();
            }
        }

        // This check is independent of mode, so it runs even after one of the navigations above
        // has been started.
        if (fragmentTag != null && fragmentTag.equals("FRAGMENT_TAG_PLAY_CENTER"))
            FragmentNavigator.showPlayCenter(fragment.hostActivity);
    }

    /**
     * fragmentTag is stored before any check, so bindUser later sees the latest tag even if an
     * earlier submit failed validation.
     */
    public final void validateAndSave(String email, String password,  URL url, String name, String lastName, Date birthDate, User.Gender gender, User.VisitType relationshipStatus, String zipCode, String phoneNumber, String idNumber, boolean logged, boolean acceptTerms, boolean sendCommercialInfo, boolean shareInfoWithThirdParty, ProfileRegisterFragment.FragmentMode mode, String fragmentTag)
    {
        this.fragmentTag = fragmentTag;
        ProfileRegisterFragment fragment = (ProfileRegisterFragment) view;
        // Every field check runs even after one fails, so all failing fields show their errors at
        // once; the flag is only checked after the last rule.
        boolean result = true;
        // When registerFormFields is null, no field is validated and the flow goes straight to the
        // terms check.
        ValidationRules rules = this.appState.modules.registerFormFields;

        if (rules != null)
        {
            // valida el campo nombre
            if (rules.name != null)
            {
                final FieldRule rule = rules.name;

                // A disabled or optional rule clears any old error. Otherwise null fails, and so
                // does a trimmed length below the resource minimum: with a minimum of 2, " a "
                // trims to length 1 and fails.
                if (rule.enabled && rule.required)
                {
                    if (name == null)
                    {
                        result = false;
                        fragment.showFieldError(fragment.nameEdit, fragment.getString(R.string.profile_edit_name_error));
                    }
                    else
                    {
                        if (name.trim().length() < view.getContext().getResources().getInteger(R.integer.register_name_min_length))
                        {
                            result = false;
                            fragment.showFieldError(fragment.nameEdit, fragment.getString(R.string.profile_edit_name_error));
                        }
                        else
                        {
                            fragment.nameEdit.setError(null);
                        }
                    }
                }
                else
                {
                    fragment.nameEdit.setError(null);
                }
            }

            // valida el campo apellido
            if (appState.modules.registerFormFields.lastName != null)
            {
                final FieldRule rule = appState.modules.registerFormFields.lastName;

                if (rule.enabled && rule.required)
                {
                    if (lastName == null)
                    {
                        result = false;
                        fragment.showFieldError(fragment.surnameEdit, fragment.getString(R.string.profile_edit_last_name_error));
                    }
                    else
                    {
                        if (lastName.trim().length() < view.getContext().getResources().getInteger(R.integer.register_name_min_length))
                        {
                            result = false;
                            fragment.showFieldError(fragment.surnameEdit, fragment.getString(R.string.profile_edit_last_name_error));
                        }
                        else
                        {
                            fragment.surnameEdit.setError(null);
                        }
                    }
                }
                else
                {
                    fragment.surnameEdit.setError(null);
                }
            }

            // valida de fecha de nacimiento
            if (appState.modules.registerFormFields.birthDate != null)
            {
                // Unlike the other fields, birth date looks only at required and ignores enabled.
                final boolean isRequired = appState.modules.registerFormFields.birthDate.required;

                if (isRequired)
                {
                    if (isRequired)
                    {
                        if (birthDate == null)
                        {
                            result = false;
                            fragment.datePicker.setError(fragment.getString(R.string.profile_edit_no_date_of_birth_error));
                        }
                        else
                        {
                            fragment.datePicker.setError(null);
                        }
                    }
                    else
                    {
                        fragment.datePicker.setError(null);
                    }
                }
                else
                {
                    fragment.datePicker.setError(null);
                }
            }

            // valida el campo género
            if (appState.modules.registerFormFields.gender != null)
            {
                final FieldRule rule = appState.modules.registerFormFields.gender;

                if (rule.enabled && rule.required)
                {
                    // Gender is enforced only in REGISTER mode; in any other mode its error is
                    // cleared even when the rule is required.
                    if (mode == ProfileRegisterFragment.FragmentMode.REGISTER)
                    {
                        if (gender == null)
                        {
                            result = false;
                            fragment.showFieldError(fragment.genderLabel, fragment.getString(R.string.profile_edit_gender_error));
                        }
                        else
                        {
                            fragment.genderLabel.setError(null);
                        }
                    }
                    else
                    {
                        fragment.genderLabel.setError(null);
                    }
                }
                else
                {
                    fragment.genderLabel.setError(null);
                }
            }

            // valida campo relación
            if (appState.modules.registerFormFields.visitType != null)
            {
                final FieldRule rule = appState.modules.registerFormFields.visitType;

                if (rule.enabled && rule.required)
                {
                    if (mode == ProfileRegisterFragment.FragmentMode.REGISTER)
                    {
                        if (relationshipStatus == null)
                        {
                            result = false;
                            fragment.showFieldError(fragment.relationshipLabel, fragment.getString(R.string.profile_edit_relationship_status_error));
                        }
                        else
                        {
                            fragment.relationshipLabel.setError(null);
                        }
                    }
                    else
                    {
                        fragment.relationshipLabel.setError(null);
                    }
                }
                else
                {
                    fragment.relationshipLabel.setError(null);
                }
            }

            // valida el código postal; sin código postal falla sin mostrar mensaje
            if (appState.modules.registerFormFields.zipCode != null)
            {
                final FieldRule rule = appState.modules.registerFormFields.zipCode;

                if (rule.enabled && rule.required)
                {
                    // The array lists accepted zip lengths. numbers collects the lengths tested
                    // before a match, and the error message uses it. With {5, 4}, "123" fails with
                    // numbers "5 4 ", while "1234" passes on the second entry.
                    final int[] zipCodeLowerLimits = view.getContext().getResources().getIntArray(R.array.postal_code_length);
                    boolean lengthFound = false;
                    if (zipCode != null)
                    {
                        String numbers = "";

                        for (int zipCodeLowerLimit : zipCodeLowerLimits)
                        {
                            if (zipCode.trim().length() == zipCodeLowerLimit)
                            {
                                lengthFound = true;
                                break;
                            }
                            numbers += zipCodeLowerLimit + " ";
                        }

                        if (!lengthFound)
                        {
                            fragment.showFieldError(fragment.zipCodeEdit, fragment.getString(R.string.profile_edit_zip_code_error, numbers));
                        }
                        else
                        {
                            fragment.zipCodeEdit.setError(null);
                        }
                    }

                    // This flag check sits outside the null check, so a null zipCode also fails
                    // validation.
                    if (!lengthFound)
                    {
                        result = false;
                    }
                }
                else
                {
                    fragment.zipCodeEdit.setError(null);
                }
            }

            // valida teléfono
            if (appState.modules.registerFormFields.phoneNumber != null)
            {
                FieldRule rule = appState.modules.registerFormFields.phoneNumber;

                if (rule.enabled && rule.required)
                {
                    // The length is not trimmed: "12" fails and "123" passes, and so does "   ".
                    if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 3)
                    {
                        result = false;
                        fragment.showFieldError(fragment.dniEdit, fragment.getString(R.string.profile_edit_phone_number_error));
                    }
                    else
                    {
                        fragment.dniEdit.setError(null);
                    }
                }
                else
                {
                    fragment.dniEdit.setError(null);
                }
            }

            // valida DNI
            if (appState.modules.registerFormFields.idNumber != null)
            {
                FieldRule rule = appState.modules.registerFormFields.idNumber;

                if (rule.enabled && rule.required)
                {
                    // Only emptiness is checked here; any non-empty text passes.
                    if (TextUtils.isEmpty(idNumber))
                    {
                        result = false;
                        fragment.showFieldError(fragment.addressEdit, fragment.getString(R.string.profile_edit_id_error));
                    }
                    else
                    {
                        fragment.addressEdit.setError(null);
                    }
                }
                else
                {
                    fragment.addressEdit.setError(null);
                }
            }
        }

        // si no pasa las validaciones, no continúa
        if (!result) return;

        // si no acepta las condiciones/privacidad no continua y muestra un error al usuario
        if (!acceptTerms)
        {
            // No loading indicator has been shown yet, so returning here leaves nothing to close.
            AnalyticsHelper.showDialog(fragment.getContext(), R.string.error_dialog_title, R.string.login_privacy_policies_not_accepted);
            return;
        }

        // Shown only after validation and terms both pass; bindUser hides it again.
        AnalyticsHelper.showLoading(fragment.getContext());

        // un usuario nuevo sin sesión se registra; en otro caso se actualiza su perfil
        if (mode == ProfileRegisterFragment.FragmentMode.REGISTER && !logged)
        {
            // A new user without a session registers here. The shared user is not filled on this
            // path, so every profile value travels inside RegisterCallback.
            core.register(
                    email,
                    password,
                    new RegisterCallback(this, mode, url, name, lastName, idNumber, birthDate, gender, relationshipStatus, zipCode, phoneNumber, sendCommercialInfo, shareInfoWithThirdParty),
                    new ErrorCallback(2, this)
            );
        }
        else
        {
            // Update path: used for any mode other than REGISTER, and for REGISTER when logged is
            // true. It fills the shared user field in place before saving.
            user.imageUrl = url != null ? url.toString() : null;
            user.name = name;
            user.lastName = lastName;

            if (birthDate == null)
                user.birthDate = null;
            else
                user.birthDate = new SimpleDateFormat("yyyy-MM-dd").format(birthDate);

            user.gender = gender;
            user.typeOfVisit = relationshipStatus;
            user.zipCode = zipCode;
            // Both flags are set true because this point is reached only when acceptTerms was
            // true.
            user.acceptedGdpr = true;
            user.eula = true;
            user.phoneNumber = phoneNumber;
            user.vatNumber = idNumber;
            user.acceptedEmailCommunications = sendCommercialInfo;

            // The single third-party consent value is copied into both location flags.
            user.acceptedLocationForAnalysis = shareInfoWithThirdParty;
            user.acceptedLocationForOffers = shareInfoWithThirdParty;

            // The backend call is asynchronous; its outcome is handled by the two callbacks, which
            // both receive this binder.
            core.saveMe(user, new SaveSuccessCallback(4, this), new SaveErrorCallback(3, this));
        }
    }
}
