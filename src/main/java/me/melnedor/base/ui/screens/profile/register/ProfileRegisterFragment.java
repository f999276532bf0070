/*
 * Drives the profile, registration and login screen. It holds the form's views and the values
 * chosen so far, and passes work to a ProfileFormBinder created in onViewCreated. Gender and visit
 * type are kept as picker indexes 0 to 3. These come from the option picker through
 * onOptionSelected or from user data through applyGender and applyVisitType, and the static
 * mappers turn them back into enum values. The mode field decides whether the action bar shows,
 * whether a back handler is registered, and whether values marked as coming from the server may
 * fill the labels. A picked image is decoded, shown, written to the cache and uploaded through the
 * binder's core, and loadAvatar shows a remote avatar through a ProfileSaveCallback.
 */
package me.melnedor.base.ui.screens.profile.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.rd.sonae.zubiarte.R;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.entities.PermissionProfile;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.utils.LazyDatePicker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsHelper;
import unnamed.CameraResultCallback;
import unnamed.CompletedUserTallyEvent;
import unnamed.FacebookLoginHelper;
import unnamed.FacebookLoginListener;
import unnamed.FragmentNavigator;
import unnamed.FragmentRegistry;
import unnamed.ImageFileUtils;
import unnamed.ImageLoader;
import unnamed.InjectedFragment;
import unnamed.IntentInputContract;
import unnamed.Intrinsics;
import unnamed.ItemActionListener;
import unnamed.ListCallback;
import unnamed.PermissionsHelper;
import unnamed.ProfileView;
import unnamed.ProposalAdapter2;
import unnamed.ResultCallback;
import unnamed.UploadErrorCallback;
import unnamed.UploadSuccessCallback;
import unnamed.UriInputContract;

/**
 * The fragment is itself the listener for picker options, top bar clicks, permission item actions
 * and Facebook login results, so these calls arrive as methods of this class.
 */
public class ProfileRegisterFragment extends InjectedFragment
        implements ProfileView, AnalyticsHelper.OnOptionSelectedListener, TopBarView.TopBarCallback,
        ItemActionListener, FacebookLoginListener
{
    public TextView errorView;
    public FacebookLoginHelper facebookHelper;
    public View footerView;
    public TextView helpView;
    public View separatorView;
    public RelativeLayout avatarLayout;
    public ImageView avatarView;
    public TextView nicknameView;
    public EditText nameEdit;
    public EditText surnameEdit;
    public View marketingView;
    public View privacyView;
    public View termsView;
    public boolean loaded;
    public LazyDatePicker datePicker;
    public TextView birthDateView;
    public ConstraintLayout genderLayout;
    public ConstraintLayout relationshipLayout;
    public TextView genderView;
    public TextView relationshipView;
    public EditText dniEdit;
    public TextView dniView;
    public EditText addressEdit;
    public TextView addressView;
    public TextView cityView;
    public TextView postalCodeView;
    public TextView provinceView;
    public TextView countryView;
    public EditText phoneEdit;
    public EditText zipCodeEdit;
    public TextView mobileView;

    public TextView nicknameLabel;
    public TextView genderLabel;
    public TextView relationshipLabel;
    public File tempFile;
    public Switch newsletterSwitch;
    public RecyclerView permissionsList;
    public ProposalAdapter2 permissionsManager;

    /**
     * Index 0 stands for no answer in both the gender and the visit type mappings.
     */
    public static final int NO_ANSWER_INDEX = 0;
    /**
     * Chooses which label and index onOptionSelected updates; it must be set before the picker
     * reports a choice, because a switch on a null enum throws.
     */
    public ProfileRegisterFragment.OptionPickerMode pickerMode;
    /**
     * Becomes true on the first showFieldError, so later errors only set their message and do not
     * move focus.
     */
    public boolean errorFocused;
    public FragmentActivity hostActivity;
    public CoreWrapper coreWrapper;
    public PermissionsHelper permissionsHelper;
    public ListCallback permissionAdapter;
    public ActivityResultLauncher<Intent> imageCropLauncher;
    public ActivityResultLauncher<Uri> cameraLauncher;

    /**
     * Expected to be set before the view is created, since onViewCreated reads it to choose action
     * bar visibility and back handling.
     */
    public FragmentMode mode;
    public boolean facebookEnabled;
    /**
     * Both flags mirror the accepted state of the matching permission item after each toggle in
     * onItemAction.
     */
    public boolean emailCommunications;
    public boolean locationEnabled;
    public String pendingValue;
    public TextView progressView;
    public TextView titleView;
    public View connectView;
    public View notificationsView;
    public View locationView;
    /**
     * Created once in onViewCreated and reused when the view is created again while this instance
     * lives.
     */
    public ProfileFormBinder presenter;
    public User user;
    public String pendingName;
    public String pendingSurname;
    public String pendingEmail;
    public String pendingPhone;
    /**
     * Last gender picker index, set by applyGender or onOptionSelected; 0 means no answer.
     */
    public int genderIndex;
    public int visitTypeIndex;
    public Button submitButton;
    public TextView subtitleView;
    public TextView emailView;
    public TextView phoneView;
    public TextView nameView;

    public ProfileRegisterFragment()
    {
        // The instance is not retained, as its Hilt base forbids; the presenter and
        // facebookHelper are set up again after configuration changes.
        setRetainInstance(false);
    }

    // Maps a picker index to a visit type; unknown indexes give null.
    public static User.VisitType visitTypeFromIndex(int index) {
        // Inverse of the index applyVisitType assigns, for example 2 gives TAKEN and 3 gives
        // FAMILY.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return index != 3 ? null : User.VisitType.FAMILY;
                } else {
                    return User.VisitType.TAKEN;
                }
            } else {
                return User.VisitType.SINGLE;
            }
        } else {
            return User.VisitType.NO_ANSWER;
        }
    }

    // Maps a picker index to a gender; unknown indexes give null.
    public static User.Gender genderFromIndex(int index) {
        // Inverse of applyGender's mapping: 1 gives MALE, 2 FEMALE and 3 OTHER.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return index != 3 ? null : User.Gender.OTHER;
                } else {
                    return User.Gender.FEMALE;
                }
            } else {
                return User.Gender.MALE;
            }
        } else {
            return User.Gender.NO_ANSWER;
        }
    }

    /**
     * Turns the gender into its picker index, with null giving 0, and fills the label only while
     * it is empty, so a value already on screen is never overwritten. Because && binds tighter
     * than ||, PROFILE and REGISTER always accept the value, while LOGIN accepts it only when
     * fromServer is false.
     */
    public final void applyGender(User.Gender gender, boolean fromServer) {
        int index;
        if (gender != null) {
            switch (gender) {
                case NO_ANSWER:
                    index = 0;
                    break;
                case FEMALE:
                    index = 2;
                    break;
                case OTHER:
                    index = 3;
                    break;
                case MALE:
                    index = 1;
                    break;
                default:
                    index = 0;
                    break;
            }
        } else {
            index = 0;
        }

        FragmentMode currentMode = mode;
        if (currentMode == FragmentMode.PROFILE || currentMode == FragmentMode.REGISTER || currentMode == FragmentMode.LOGIN && !fromServer) {
            if (TextUtils.isEmpty(genderLabel.getText().toString())) {
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    genderLabel.setText(null);
                                } else {
                                    genderLabel.setText(getResources().getString(R.string.user_gender_other));
                                }
                            } else {
                                genderLabel.setText(getResources().getString(R.string.user_gender_woman));
                            }
                        } else {
                            genderLabel.setText(getResources().getString(R.string.user_gender_man));
                        }
                    } else {
                        genderLabel.setText(getResources().getString(R.string.user_gender_no_reply));
                    }
                }

                // The index is stored only when the label was empty; for example FEMALE with an
                // empty label shows the woman text and sets genderIndex to 2, while a filled label
                // leaves both unchanged.
                genderIndex = index;
            }
        }
    }

    /**
     * Every flagged field gets its message, but only the first one flagged while errorFocused is
     * false takes focus.
     */
    public final void showFieldError(TextView field, String message) {
        field.setError(message);
        if (!this.errorFocused) {
            field.requestFocus();
            this.errorFocused = true;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        hostActivity = getActivity();
        // Keeping an existing binder means a recreated view talks to the same binder and keeps its
        // state.
        if (presenter == null) {
            this.presenter = new ProfileFormBinder(this, coreWrapper);
        }

        presenter = this.presenter;
        // The Facebook helper is set up only when the resource flag enables it. One static
        // instance is created on first use with this fragment as listener, and is reused
        // until this fragment is destroyed.
        if (getResources().getBoolean(R.bool.login_facebook_login_button_enabled)) {
            if (facebookHelper == null) {
                // An instance that already exists is adopted as it is rather than replaced.
                if (FacebookLoginHelper.instance == null) {
                    FacebookLoginHelper.instance = new FacebookLoginHelper(this);
                }

                facebookHelper = FacebookLoginHelper.instance;
            }

            facebookHelper = this.facebookHelper;
        }

        // A weak reference lets the picker reach this fragment without keeping it alive after it
        // is destroyed.
        AnalyticsHelper.optionListener = new WeakReference<>(this);
        // Only the PROFILE screen registers a back handler with the host activity.
        if (mode == FragmentMode.PROFILE) {
            FragmentNavigator.registerBackHandler(hostActivity, this);
        }

        // The host must be a MainActivity with a support action bar, or the casts here and below
        // fail.
        TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME, null, true, this);
        // REGISTER and LOGIN hide the action bar; PROFILE and an unset mode show it.
        if (mode == FragmentMode.REGISTER || mode == FragmentMode.LOGIN) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        imageCropLauncher = registerForActivityResult(new IntentInputContract(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK, so a cancelled pick leaves the avatar unchanged and
                // uploads nothing.
                if (activityResult.getResultCode() == -1) {
                    Uri selectedUri = activityResult.getData().getData();
                    ProfileRegisterFragment fragment = ProfileRegisterFragment.this;
                    Context context = fragment.requireContext();
                    ImageFileUtils.Companion.getClass();
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(selectedUri, "selectedFileUri");
                    Bitmap bitmap = null;

                    try {
                        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(selectedUri, "r");
                        Intrinsics.checkNotNull(descriptor);
                        FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                        Intrinsics.checkNotNullExpressionValue(fileDescriptor, "parcelFileDescriptor!!.fileDescriptor");
                        // decodeFileDescriptor returns null for data it cannot decode, and the
                        // check below then returns early without showing or uploading anything.
                        bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                        descriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (bitmap == null) {
                        return;
                    }

                    // The preview is set before the upload, so it appears whatever the upload
                    // result turns out to be.
                    fragment.avatarView.setImageBitmap(bitmap);
                    ProfileFormBinder binder = fragment.presenter;
                    Context cacheContext = fragment.requireContext();
                    ImageFileUtils.Companion.getClass();
                    Intrinsics.checkNotNullParameter(cacheContext, "context");
                    Intrinsics.checkNotNullParameter(bitmap, "bitmap");

                    // Writes the picked image to the cache before uploading it
                    File imageFile;
                    try {
                        // Each pick reuses the same cache file name and overwrites the previous
                        // one; despite the .png name, the content is written as JPEG at quality
                        // 100.
                        File cacheFile = new File(cacheContext.getCacheDir(), "userTemp.png");
                        OutputStream stream = new FileOutputStream(cacheFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        imageFile = cacheFile;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }

                    ((ProfileRegisterFragment) binder.view).showLoadingDialog();

                    // The success callback also gets the cached file; both callbacks are tied to
                    // the binder, which owns the upload result.
                    UploadSuccessCallback onSuccess = new UploadSuccessCallback(1, binder, imageFile);
                    UploadErrorCallback onError = new UploadErrorCallback(2, binder);
                    binder.core.uploadUserImage(imageFile, onSuccess, onError);
                }
            }
        });
        // Camera results arrive as a Uri and are handled by a CameraResultCallback bound to this
        // fragment.
        this.cameraLauncher = this.registerForActivityResult(new UriInputContract(), new CameraResultCallback(this));
    }

    @Override
    public final void onFacebookLoginCancel() {
    }

    @Override
    public final void onItemAction(int position, Object item) {
        // Items must be PermissionProfile objects. Each tap flips the accepted flag, refreshes the
        // list and copies the new value into locationEnabled or emailCommunications; other
        // permission types are ignored.
        PermissionProfile profile = (PermissionProfile) item;
        switch(profile.type) {
            case LOCATION:
                profile.accepted ^= true;
                permissionsManager.refreshItems();
                locationEnabled = profile.accepted;
                break;
            case EMAIL_COMUNICATIONS:
                profile.accepted ^= true;
                permissionsManager.refreshItems();
                emailCommunications = profile.accepted;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActionClick() {
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.getClass();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared helper is cleared only when it is the one this fragment holds, so a helper
        // adopted by another instance stays in place.
        if (facebookHelper != null && FacebookLoginHelper.instance == facebookHelper) {
            FacebookLoginHelper.instance = null;
        }
        facebookHelper = null;
    }

    // Stops listening once the tally event has been received
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivedCompletedUserTally(CompletedUserTallyEvent event) {
        // The membership check runs under the registry's lock, and unregister is called only when
        // this fragment is present, so an event arriving after it has left changes nothing.
        FragmentRegistry registry = FragmentRegistry.getInstance();
        boolean registered;
        synchronized(registry) {
            registered = registry.subscribers.containsKey(this);
        }
        if (registered) {
            FragmentRegistry.getInstance().unregister(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, applied again on each resume.
        requireActivity().setRequestedOrientation(1);
    }

    @Override
    public final void onOptionSelected(int index) {
        // Uses the same 0 to 3 order as the mappers. For gender that is no reply, man, woman,
        // other; for visit type it is no reply, single, partner, family. An index outside 0 to 3
        // leaves the label unchanged but is still stored in the index field.
        switch(pickerMode) {
            case EDITGENRE:
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                genderLabel.setText(getResources().getString(R.string.user_gender_other));
                            }
                        } else {
                            genderLabel.setText(getResources().getString(R.string.user_gender_woman));
                        }
                    } else {
                        genderLabel.setText(getResources().getString(R.string.user_gender_man));
                    }
                } else {
                    genderLabel.setText(getResources().getString(R.string.user_gender_no_reply));
                }

                genderIndex = index;
                presenter.getClass();
                break;
            case EDITVISITTYPE:
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_family));
                            }
                        } else {
                            relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_partner));
                        }
                    } else {
                        relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_single));
                    }
                } else {
                    relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_no_reply));
                }

                visitTypeIndex = index;
                presenter.getClass();
                break;
            default:
                break;
        }

    }

    /**
     * Follows the same rules as applyGender for the relationship label: null gives 0, the label is
     * filled only while empty, and in LOGIN mode values fromServer are skipped. For example TAKEN
     * with an empty label shows the partner text and stores 2.
     */
    public final void applyVisitType(User.VisitType visitType, boolean fromServer) {
        int index;
        if (visitType != null) {
            switch (visitType) {
                case NO_ANSWER:
                    index = 0;
                    break;
                case FAMILY:
                    index = 3;
                    break;
                case TAKEN:
                    index = 2;
                    break;
                case SINGLE:
                    index = 1;
                    break;
                default:
                    index = 0;
                    break;
            }
        } else {
            index = 0;
        }

        FragmentMode currentMode = this.mode;
        if (currentMode == FragmentMode.PROFILE || currentMode == FragmentMode.REGISTER || currentMode == FragmentMode.LOGIN && !fromServer) {
            if (TextUtils.isEmpty(relationshipLabel.getText().toString())) {
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    relationshipLabel.setText(null);
                                } else {
                                    relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_family));
                                }
                            } else {
                                relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_partner));
                            }
                        } else {
                            relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_single));
                        }
                    } else {
                        relationshipLabel.setText(getResources().getString(R.string.user_relationship_status_no_reply));
                    }
                }

                visitTypeIndex = index;
            }
        }
    }

    @Override
    public final void onFacebookLoginSuccess(String token) {
    }

    public final void setProgressVisible(boolean visible) {
        if (visible) {
            this.progressView.setVisibility(View.VISIBLE);
        } else {
            this.progressView.setVisibility(View.GONE);
        }

    }

    /**
     * A null or empty url does nothing. Otherwise the image loads into the avatar view, and the
     * callback shows a success message unless silent is true and then updates the menu avatar.
     */
    public final void loadAvatar(String url, boolean silent) {
        if (url != null && url.length() > 0) {
            ProfileSaveCallback callback = new ProfileSaveCallback(this, silent, url);
            ImageLoader.load(avatarView, url, callback);
        }

    }

    /**
     * A null or empty name leaves both the edit field and the label untouched.
     */
    public final void applyUserName(String name) {
        if (!TextUtils.isEmpty(name)) {
            nameEdit.setText(name);
            nicknameLabel.setText(name);
        }
    }

    public final void showDniDuplicateError() {
        FragmentActivity activity = getActivity();
        AnalyticsHelper.showInfoDialog(activity, R.string.info_dialog_title, R.string.dni_duplicated_error);
    }

    public final void showLoadingDialog() {
        AnalyticsHelper.showLoading(getContext());
    }

    @Override
    public final void onBackClick() {
        FragmentNavigator.postEventBus();
    }

    @Override
    public final void onTitleClick() {
        FragmentNavigator.showHome(hostActivity, false);
    }

    /**
     * REGISTER and LOGIN hide the action bar, only PROFILE registers a back handler, and only
     * PROFILE and LOGIN start the user fetch in ProfileLoadThread.
     */
    public enum FragmentMode {
        REGISTER,
        LOGIN,
        PROFILE;

        private FragmentMode() {
        }
    }

    /**
     * Selects whether onOptionSelected updates the gender or the relationship label and index.
     */
    public enum OptionPickerMode {
        EDITGENRE,
        EDITVISITTYPE;

        private OptionPickerMode() {
        }
    }
}
