/*
 * Drives a profile form screen in one of three modes (PROFILE, REGISTER or LOGIN), chosen by the
 * fragment arguments. onCreate copies the arguments into base-class fields while lifecycleHelper
 * is the static InOutModelRepo.instance, then puts the previous instance back. onCreateView keeps
 * the root view, and onViewCreated notifies lifecycleHelper, which leads to onResult with this
 * fragment acting as the ViewFinder. onResult binds the views through findView, wires the click
 * handlers, starts the profile loads, bounds the birth date picker and shows or hides parts of the
 * layout by mode. The save button collects the inputs and passes them to
 * presenter.validateAndSave, and onDestroyView drops the bound view references.
 */
package me.melnedor.base.ui.screens.profile.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.appconfig.Tally;
import com.rd.sonae.zubiarte.R;
import com.vansuita.pickimage.bundle.PickSetup;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.melnedor.base.ui.commonviews.adapter.PermissionsProfileAdapter_;
import me.melnedor.base.ui.entities.PermissionProfile;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.utils.LazyDatePicker;

import unnamed.AdapterFactory;
import unnamed.AnalyticsHelper;
import unnamed.AppFonts;
import unnamed.AvatarPickListener;
import unnamed.CancelDeleteListener;
import unnamed.FragmentNavigator;
import unnamed.FragmentRegistry;
import unnamed.ImagePickerDialog;
import unnamed.InOutModelRepo;
import unnamed.ListCallback;
import unnamed.OnResultListener;
import unnamed.ProfileLoadAction;
import unnamed.ProfileSyncAction;
import unnamed.ProfileTallyAction;
import unnamed.RegisterClickListener;
import unnamed.InputUtils;
import unnamed.TypeRegistry;
import unnamed.ViewFinder;

/**
 * Implements ViewFinder so that view lookups go through rootView in findView, and OnResultListener
 * so that onResult receives the binding call after lifecycleHelper is notified in onViewCreated.
 */
public final class ProfileRegisterView extends ProfileRegisterFragmentBase implements ViewFinder, OnResultListener {

    /**
     * Belongs to this fragment alone. During onCreate it is installed as InOutModelRepo.instance
     * while this fragment is passed to the static addListener, and onViewCreated later calls
     * notifyListeners on it with this fragment.
     */
    public final InOutModelRepo lifecycleHelper = new InOutModelRepo();
    /**
     * The view constructed in {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     */
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Kept so that the static instance can be restored once super.onCreate returns, which
        // leaves any other screen's helper as it was.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = lifecycleHelper;
        InOutModelRepo.addListener(this);
        final Bundle arguments = getArguments();
        // Each key is read only when present, so a missing key leaves the base-class value
        // untouched. The keys map onto the fields as written, for example "userEmail" into
        // pendingName and "userPassword" into pendingSurname.
        if (arguments != null) {
            if (arguments.containsKey("facebookLogin"))
                loaded = arguments.getBoolean("facebookLogin");
            if (arguments.containsKey("fragmentTag"))
                pendingValue = arguments.getString("fragmentTag");
            if (arguments.containsKey("fragmentMode"))
                mode = (FragmentMode) arguments.getSerializable("fragmentMode");
            if (arguments.containsKey("userEmail"))
                pendingName = arguments.getString("userEmail");
            if (arguments.containsKey("userPassword"))
                pendingSurname = arguments.getString("userPassword");
        }
        // Arguments are copied into fields before super.onCreate runs, so the base class sees
        // them. The call also runs while lifecycleHelper is InOutModelRepo.instance.
        super.onCreate(savedInstanceState);
        // Restored after the base class has finished creating, so the helper is current only for
        // this fragment's own creation.
        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view wins. screen_profile_register is inflated only when super returns
        // null, with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        View generatedView = super.onCreateView(inflater, container, savedInstanceState);
        this.rootView = generatedView != null
                ? generatedView
                : inflater.inflate(R.layout.screen_profile_register, container, false);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // References are cleared after super, so the fragment, which can outlive its views on the
        // back stack, does not keep the destroyed hierarchy. Once rootView is null, findView
        // returns null for every id.
        super.onDestroyView();
        this.rootView = null;
        avatarView = null;
        nicknameLabel = null;
        titleView = null;
        genderLabel = null;
        relationshipLabel = null;
        progressView = null;
        subtitleView = null;
        errorView = null;
        birthDateView = null;
        dniView = null;
        addressView = null;
        postalCodeView = null;
        cityView = null;
        nicknameView = null;
        phoneView = null;
        emailView = null;
        countryView = null;
        provinceView = null;
        mobileView = null;
        genderView = null;
        relationshipView = null;
        nameEdit = null;
        surnameEdit = null;
        zipCodeEdit = null;
        dniEdit = null;
        addressEdit = null;
        genderLayout = null;
        relationshipLayout = null;
        termsView = null;
        marketingView = null;
        notificationsView = null;
        locationView = null;
        connectView = null;
        separatorView = null;
        avatarLayout = null;
        newsletterSwitch = null;
        submitButton = null;
        footerView = null;
        helpView = null;
        permissionsList = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView has set rootView, because the binding in onResult reads
        // views through findView, which reads rootView.
        lifecycleHelper.notifyListeners(this);
    }

    @Override
    public final void onResult(final ViewFinder finder) {
        // Binds each base-class field to the view with the listed id. Several field names do not
        // match their ids, so go by the ids when changing the layout. Any id missing from the
        // layout gives null.
        avatarView = finder.findView(R.id.profileUserPhoto);
        nicknameLabel = finder.findView(R.id.userNameTxt);
        titleView = finder.findView(R.id.profileEditTitle);
        genderLabel = finder.findView(R.id.profileEditGenre);
        relationshipLabel = finder.findView(R.id.profileEditVisitType);
        progressView = finder.findView(R.id.profileEditChangePasswordButton);
        subtitleView = finder.findView(R.id.profileEditPrivacyPreferencesButton);
        errorView = finder.findView(R.id.policyText);
        birthDateView = finder.findView(R.id.change_photo_button);
        dniView = finder.findView(R.id.tvVatDNI);
        addressView = finder.findView(R.id.tvRequiredFields);
        postalCodeView = finder.findView(R.id.tvNameProfile);
        cityView = finder.findView(R.id.tvLastNameProfile);
        nicknameView = finder.findView(R.id.tvDateBirthProfile);
        phoneView = finder.findView(R.id.tvGenreProfile);
        emailView = finder.findView(R.id.tvTypeVisitProfile);
        countryView = finder.findView(R.id.tvZipCodeProfile);
        provinceView = finder.findView(R.id.tvPhoneNumberProfile);
        mobileView = finder.findView(R.id.tvIdProfile);
        genderView = finder.findView(R.id.policyPrivacyBtn);
        relationshipView = finder.findView(R.id.deleteAccountButton);
        nameEdit = finder.findView(R.id.profileEditName);
        surnameEdit = finder.findView(R.id.profileEditLastName);
        zipCodeEdit = finder.findView(R.id.profileEditZipCode);
        dniEdit = finder.findView(R.id.profileEditPhoneNumber);
        addressEdit = finder.findView(R.id.profileEditId);
        genderLayout = finder.findView(R.id.parentCl);
        relationshipLayout = finder.findView(R.id.userInfo);
        // These two containers are looked up only as locals and are not stored.
        RelativeLayout viewContainer = finder.findView(R.id.viewContainer);
        termsView = finder.findView(R.id.profileEditIdContainer);
        RelativeLayout viewUserProfileContainer = finder.findView(R.id.viewUserProfileContainer);
        marketingView = finder.findView(R.id.profileEditDateOfBirthContainer);
        privacyView = finder.findView(R.id.profileEditNameContainer);
        notificationsView = finder.findView(R.id.profileEditGenreContainer);
        locationView = finder.findView(R.id.profileEditTypeOfVisitContainer);
        connectView = finder.findView(R.id.profileEditZipCodeContainer);
        separatorView = finder.findView(R.id.profileEditPhoneNumberContainer);
        avatarLayout = finder.findView(R.id.containerPolicy);
        newsletterSwitch = finder.findView(R.id.switchPrivacy);
        submitButton = finder.findView(R.id.profileEditSaveButton);
        footerView = finder.findView(R.id.playCenterButton);
        helpView = finder.findView(R.id.formButton);
        permissionsList = finder.findView(R.id.permissionsView);
        View qrButton = finder.findView(R.id.qrButton);

        // Save handler. errorFocused is cleared on every tap, and a missing nameEdit stops the
        // submission entirely.
        if (submitButton != null) submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorFocused = false;
                if (nameEdit != null) {
                    URL imageUrl = null;
                    // An image URL is built only in PROFILE mode and only when the user has one. A
                    // malformed string is logged and leaves imageUrl null, so the save still goes
                    // ahead without it.
                    if (mode == FragmentMode.PROFILE && user.imageUrl != null)
                        try {
                            imageUrl = new URL(user.imageUrl);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    // The three calls differ only in two boolean arguments. PROFILE passes false
                    // and true, REGISTER passes loaded (the facebookLogin argument) and true, and
                    // LOGIN passes loaded and the computed tos.
                    switch (mode) {
                        case PROFILE: {
                            presenter.validateAndSave(pendingName, pendingSurname, imageUrl,
                                    InputUtils.getText(nameEdit), InputUtils.getText(surnameEdit),
                                    datePicker.getDate(),
                                    genderFromIndex(genderIndex), visitTypeFromIndex(visitTypeIndex),
                                    InputUtils.getText(zipCodeEdit), InputUtils.getText(dniEdit),
                                    InputUtils.getText(addressEdit),
                                    false, true,
                                    emailCommunications, locationEnabled,
                                    mode, pendingValue);
                            break;
                        }
                        case REGISTER: {
                            presenter.validateAndSave(pendingName, pendingSurname, imageUrl,
                                    InputUtils.getText(nameEdit), InputUtils.getText(surnameEdit),
                                    datePicker.getDate(),
                                    genderFromIndex(genderIndex), visitTypeFromIndex(visitTypeIndex),
                                    InputUtils.getText(zipCodeEdit), InputUtils.getText(dniEdit), InputUtils.getText(addressEdit),
                                    loaded, true,
                                    emailCommunications, locationEnabled,
                                    mode, pendingValue);
                            break;
                        }
                        case LOGIN: {
                            // tos is true when facebookEnabled is set or the switchPrivacy switch
                            // is checked. For example, with facebookEnabled false and the switch
                            // unchecked, false is passed on. The switch is used without a null
                            // check.
                            boolean tos = facebookEnabled || newsletterSwitch.isChecked();
                            presenter.validateAndSave(pendingName, pendingSurname, imageUrl,
                                    InputUtils.getText(nameEdit), InputUtils.getText(surnameEdit),
                                    datePicker.getDate(),
                                    genderFromIndex(genderIndex), visitTypeFromIndex(visitTypeIndex),
                                    InputUtils.getText(zipCodeEdit), InputUtils.getText(dniEdit), InputUtils.getText(addressEdit),
                                    loaded, tos,
                                    emailCommunications, locationEnabled,
                                    mode, pendingValue);
                            break;
                        }
                    }
                }
            }
        });
        // Bound to deleteAccountButton. The confirmation dialog sends OK to a
        // RegisterClickListener that holds this fragment, and Cancel to a CancelDeleteListener.
        if (relationshipView != null) relationshipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsHelper.showConfirmDialog(getContext(),
                        getString(R.string.token_error_notice_title),
                        getString(R.string.profile_delete_account_alert),
                        getString(R.string.buttons_ok),
                        getString(R.string.login_cancel_register),
                        new RegisterClickListener(ProfileRegisterView.this),
                        new CancelDeleteListener());
            }
        });
        if (genderLabel != null) genderLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pickerMode is set before the dialog opens, recording which of the two option
                // lists, gender or visit type, is being shown through the same dialog helper.
                pickerMode = OptionPickerMode.EDITGENRE;
                // The order of the items sets their indexes: "no reply" is 0, then man, woman and
                // other as 1 to 3.
                String[] items = {
                        getResources().getString(R.string.user_gender_no_reply),
                        getResources().getString(R.string.user_gender_man),
                        getResources().getString(R.string.user_gender_woman),
                        getResources().getString(R.string.user_gender_other)};

                AnalyticsHelper.showChoiceDialog(getContext(), getResources().getString(R.string.profile_edit_select_gender), items);
            }
        });
        if (relationshipLabel != null) relationshipLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the gender picker, with four relationship-status items indexed 0
                // to 3.
                pickerMode = OptionPickerMode.EDITVISITTYPE;
                String[] items = {
                        getResources().getString(R.string.user_relationship_status_no_reply),
                        getResources().getString(R.string.user_relationship_status_single),
                        getResources().getString(R.string.user_relationship_status_partner),
                        getResources().getString(R.string.user_relationship_status_family)
                };
                AnalyticsHelper.showChoiceDialog(getContext(), getResources().getString(R.string.profile_edit_select_relationship_status), items);
            }
        });
        if (progressView != null) progressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bound to profileEditChangePasswordButton. It opens the password screen in that
                // screen's PROFILE mode with pendingPhone.
                FragmentNavigator.showPasswordScreen(hostActivity,
                        pendingPhone, PasswordFragment.FragmentMode.PROFILE);
            }
        });
        if (subtitleView != null) subtitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bound to profileEditPrivacyPreferencesButton, it toggles permissionsList. Each
                // time the list becomes visible it is rebuilt from the user's stored acceptances,
                // so toggles from the previous opening are not carried over. permissionsList is
                // used without a null check.
                if (permissionsList.getVisibility() == View.GONE) {
                    permissionsList.setVisibility(View.VISIBLE);
                        ArrayList<PermissionProfile> permissionList = new ArrayList<>();
                        PermissionProfile emailComunications =  new PermissionProfile();
                        emailComunications.type = PermissionProfile.PermissionProfileType.EMAIL_COMUNICATIONS;
                        emailComunications.title = getResources().getString(R.string.permission_comunications_title);
                        emailComunications.subtitle = getResources().getString(R.string.permission_comunications_subtitle);
                        emailComunications.accepted = user.acceptedEmailCommunications;
                        permissionList.add(emailComunications);
                        // The location row is added only when the modules_location flag is true.
                        // With the flag false, the list has the single email row.
                        boolean isLocationVisible = getContext().getResources().getBoolean(R.bool.modules_location);
                        if (isLocationVisible) {
                            PermissionProfile locationPermission =  new PermissionProfile();
                            locationPermission.type = PermissionProfile.PermissionProfileType.LOCATION;
                            locationPermission.title = getResources().getString(R.string.permission_locations_title);
                            locationPermission.subtitle = getResources().getString(R.string.permission_locations_subtitle);
                            locationPermission.accepted = user.acceptedLocationForOffers;
                            permissionList.add(locationPermission);
                        }

                        // Resets the values that the save handler submits to the stored ones,
                        // keeping them in step with the rows just built.
                        emailCommunications = user.acceptedEmailCommunications;
                        locationEnabled = user.acceptedLocationForOffers;
                        permissionAdapter = new ListCallback();

                        // The adapter is created from the row list for PermissionProfile items,
                        // with the fresh ListCallback as its default adapter and this fragment as
                        // its factory. It is then built and set on a vertical, non-reversed list.
                        TypeRegistry permissionsManagerBuilder = AdapterFactory.create(permissionList, PermissionProfile.class, PermissionsProfileAdapter_.class);
                        permissionsManagerBuilder.defaultAdapter = permissionAdapter;
                        permissionsManagerBuilder.factory = ProfileRegisterView.this;
                        permissionsManager = permissionsManagerBuilder.build();
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                        permissionsList.setLayoutManager(layoutManager);
                        permissionsList.setHasFixedSize(true);
                        permissionsList.setAdapter(permissionsManager);
                } else {
                    permissionsList.setVisibility(View.GONE);
                }
            }
        });
        if (genderView != null) genderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title string is read on tap, before the asynchronous configuration lookup,
                // and the callback captures it.
                String title = getResources().getString(R.string.login_privacy_policies_underline);
                // the centre's page, from the stored app configuration
                presenter.core.getLocalAppConfiguration(configuration -> {
                    // a configuration that names no page leaves the screen as it is
                    if (configuration.policiesUrl != null) FragmentNavigator.openWebview(hostActivity, configuration.policiesUrl, null, title, "", false, false);
                    // The callback is a Kotlin function type, so it has to return Unit.
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
        if (helpView != null) helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Register this screen once to receive events
                FragmentRegistry registry = FragmentRegistry.getDefault();
                boolean registered;
                // The containsKey check runs under the registry's own lock. register is called
                // only when this fragment is absent, so repeated taps do not register it twice.
                synchronized (registry) {
                    registered = registry.subscriberTypes.containsKey(ProfileRegisterView.this);
                }
                if (!registered) {
                    FragmentRegistry.getDefault().register(ProfileRegisterView.this);
                }
                // Read at tap time, so its value depends on whatever has set presenter.tally by
                // then.
                Tally tallyForm = presenter.tally;
                // Nothing opens while presenter.tallyForm is null.
                if (tallyForm != null) {
                    String formUrl = tallyForm.url;
                    // Casts presenter.view to ProfileRegisterFragment for its host activity and
                    // label string. A presenter holding a view of any other type throws
                    // ClassCastException here.
                    ProfileRegisterFragment formView = (ProfileRegisterFragment) presenter.view;
                    FragmentNavigator.openWebview(formView.hostActivity, formUrl, null,
                            formView.getString(R.string.tally_form_button_label), "", false, false);
                }
            }
        });
        if (qrButton != null) qrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showProfileQr(hostActivity);
            }
        });

        if (birthDateView != null) birthDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Bound to change_photo_button. It opens the image picker with a default PickSetup
                // under "SETUP_TAG" and routes the picked image to an AvatarPickListener holding
                // this fragment. The dialog is kept in permissionsHelper.
                PickSetup setup = new PickSetup();
                ImagePickerDialog pickDialog = new ImagePickerDialog();
                Bundle args = new Bundle();
                args.putSerializable("SETUP_TAG", setup);
                pickDialog.setArguments(args);
                pickDialog.resultListener = null;
                pickDialog.pickListener = new AvatarPickListener(ProfileRegisterView.this);
                pickDialog.show(hostActivity.getSupportFragmentManager());
                permissionsHelper = pickDialog;
            }
        });

        if (footerView != null) footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.showPlayCenter(hostActivity);
            }
        });
        // Both profile loads start on every onResult, so they run each time the view is created
        // again.
        new ProfileLoadThread(this).start();
        presenter.core.getMe(new ProfileLoadAction(2, presenter), null);

        // From here on, views are used without null checks, so the layout must contain every one
        // of these ids in all three modes.
        nicknameLabel.setTypeface(AppFonts.ubuntuBold);
        titleView.setTypeface(AppFonts.ubuntuRegular);
        genderLabel.setTypeface(AppFonts.ubuntuRegular);
        relationshipLabel.setTypeface(AppFonts.ubuntuRegular);
        progressView.setTypeface(AppFonts.ubuntuRegular);
        subtitleView.setTypeface(AppFonts.ubuntuRegular);
        errorView.setTypeface(AppFonts.ubuntuRegular);
        genderView.setTypeface(AppFonts.ubuntuRegular);
        nameEdit.setTypeface(AppFonts.ubuntuRegular);
        surnameEdit.setTypeface(AppFonts.ubuntuRegular);
        zipCodeEdit.setTypeface(AppFonts.ubuntuRegular);
        dniEdit.setTypeface(AppFonts.ubuntuRegular);
        addressEdit.setTypeface(AppFonts.ubuntuRegular);
        birthDateView.setTypeface(AppFonts.ubuntuRegular);
        dniView.setTypeface(AppFonts.ubuntuRegular);
        addressView.setTypeface(AppFonts.ubuntuRegular);
        submitButton.setTypeface(AppFonts.din);
        relationshipView.setTypeface(AppFonts.ubuntuRegular);
        postalCodeView.setTypeface(AppFonts.ubuntuRegular);
        cityView.setTypeface(AppFonts.ubuntuRegular);
        nicknameView.setTypeface(AppFonts.ubuntuRegular);
        phoneView.setTypeface(AppFonts.ubuntuRegular);
        emailView.setTypeface(AppFonts.ubuntuRegular);
        countryView.setTypeface(AppFonts.ubuntuRegular);
        provinceView.setTypeface(AppFonts.ubuntuRegular);
        mobileView.setTypeface(AppFonts.ubuntuRegular);
        // The date picker is looked up through requireView rather than the finder, so it needs the
        // view to exist by this point.
        datePicker = requireView().findViewById(R.id.profile_edit_date_of_birth_picker);
        // Latest selectable birth date: today minus the minimum age
        Date today = new Date();
        // The configured age is negated because Calendar.add with a negative amount moves back in
        // time. With a minimum age of 14, the latest selectable birth date is exactly 14 years
        // before today.
        int minAgeYears = getResources().getInteger(R.integer.register_birthday_min_age) * -1;
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(today);
        maxDate.add(Calendar.YEAR, minAgeYears);
        datePicker.setMaxDate(maxDate.getTime());
        // Earliest selectable birth date: today minus the maximum age
        Date now = new Date();
        // With a maximum age of 100, the earliest selectable birth date is 100 years before today,
        // so the valid range covers ages from the minimum to the maximum.
        int maxAgeYears = getResources().getInteger(R.integer.register_birthday_max_age) * -1;
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(now);
        minDate.add(Calendar.YEAR, maxAgeYears);
        datePicker.setMinDate(minDate.getTime());
        datePicker.setDateFormat(LazyDatePicker.DateFormat.DD_MM_YYYY);
        // -1 means nothing has been picked yet. A user who never opens a picker submits -1 through
        // genderFromIndex and visitTypeFromIndex.
        genderIndex = -1;
        visitTypeIndex = -1;
        errorFocused = false;
        // The form's field rules (and the tally form) come with the stored app configuration.
        presenter.core.getLocalAppConfiguration(new ProfileTallyAction(2, presenter), null);
        // PROFILE shows the privacy-preferences and delete-account buttons and hides the title and
        // containerPolicy. REGISTER and LOGIN both hide the password, privacy-preferences and
        // policy buttons and userInfo, re-anchor the layout and hide WhatsApp. LOGIN alone keeps
        // containerPolicy, whose switch feeds tos on save.
        switch (mode) {
            case PROFILE: {
                subtitleView.setVisibility(View.VISIBLE);
                relationshipView.setVisibility(View.VISIBLE);
                titleView.setVisibility(View.GONE);
                avatarLayout.setVisibility(View.GONE);
                // Only PROFILE mode queues the sync action. It also shows the privacy and
                // delete-account buttons.
                presenter.core.getMe(new ProfileSyncAction(2, presenter), null);
                genderView.setText(getResources().getString(R.string.login_privacy_policies_underline));
                break;
            }
            case REGISTER: {
                avatarLayout.setVisibility(View.GONE);
                progressView.setVisibility(View.GONE);
                subtitleView.setVisibility(View.GONE);
                genderView.setVisibility(View.GONE);
                relationshipLayout.setVisibility(View.GONE);
                androidx.constraintlayout.widget.ConstraintSet materialSet = new androidx.constraintlayout.widget.ConstraintSet();
                // Because userInfo is GONE, the top of viewContainer is connected to the bottom of
                // imageView inside parentCl, through a ConstraintSet cloned from that layout and
                // applied back to it.
                materialSet.clone(genderLayout);
                materialSet.connect(R.id.viewContainer, androidx.constraintlayout.widget.ConstraintSet.TOP, R.id.imageView, androidx.constraintlayout.widget.ConstraintSet.BOTTOM);
                materialSet.applyTo(genderLayout);
                // The host activity is cast to MainActivity, so hosting this screen in REGISTER or
                // LOGIN mode under any other activity throws ClassCastException.
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.setWhatsappVisible(false);
                break;
            }
            case LOGIN: {
                // The policy text is the two strings joined by a single space.
                errorView.setText(getString(R.string.login_privacy_policies) + " " + getString(R.string.login_privacy_policies_underline));
                progressView.setVisibility(View.GONE);
                subtitleView.setVisibility(View.GONE);
                genderView.setVisibility(View.GONE);
                relationshipLayout.setVisibility(View.GONE);
                androidx.constraintlayout.widget.ConstraintSet materialSet = new androidx.constraintlayout.widget.ConstraintSet();
                materialSet.clone(genderLayout);
                materialSet.connect(R.id.viewContainer, androidx.constraintlayout.widget.ConstraintSet.TOP, R.id.imageView, androidx.constraintlayout.widget.ConstraintSet.BOTTOM);
                materialSet.applyTo(genderLayout);
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.setWhatsappVisible(false);
                break;
            }
        }
    }

    @Override
    public final <T extends View> T findView(int id) {
        // Returns null before onCreateView and after onDestroyView. The generic return is an
        // unchecked cast, so asking for the wrong view type fails with ClassCastException where
        // the caller assigns it.
        View view = rootView;
        return view == null ? null : view.findViewById(id);
    }

}
