/*
 * Hosts the child-registration form: it inflates the child_register_dialog layout when the
 * superclass supplies no view, then binds its views, pickers, validation and submission. onCreate
 * briefly installs this screen's own InOutModelRepo as the static InOutModelRepo.instance and
 * registers the screen as a listener. onViewCreated then notifies that repo, which calls back
 * onResult with this screen as the ViewFinder. onResult looks up every field through findView,
 * attaches the click handlers and sets typefaces, and onDestroyView drops all of those references
 * again. The register handler validates the inputs, builds a Child and passes it to
 * presenter.core.registerNewChild with success and error callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.user.Child;

import java.util.Calendar;
import java.util.HashMap;

import me.melnedor.base.ui.screens.profile.playCenter.childRegister.ChildRegisterFragment;
import me.melnedor.base.ui.screens.profile.playCenter.childRegister.HiltChildRegisterFragment;

public final class ChildRegisterScreen extends HiltChildRegisterFragment implements ViewFinder, OnResultListener {
   /**
    * Each screen gets its own repo; onViewCreated notifies it, and that notification leads to
    * onResult.
    */
   public final InOutModelRepo inOutModelRepo = new InOutModelRepo();
   public View rootView;

   public ChildRegisterScreen() {
      new HashMap<>();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // The previous static instance is saved, swapped for this screen's repo during
      // super.onCreate, and restored afterwards. Code that reads InOutModelRepo.instance inside
      // super.onCreate sees this screen's repo, while any later reader sees the old one again.
      InOutModelRepo previous = InOutModelRepo.instance;
      InOutModelRepo.instance = this.inOutModelRepo;
      InOutModelRepo.addListener(this);
      super.onCreate(bundle);
      InOutModelRepo.instance = previous;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // A view from the superclass takes precedence. Only a null result falls back to inflating
      // the layout, with attachToRoot false because the fragment attaches the returned view
      // itself.
      if ((this.rootView = super.onCreateView(inflater, group, bundle)) == null) {
         this.rootView = inflater.inflate(com.rd.sonae.zubiarte.R.layout.child_register_dialog, group, false);
      }
      return this.rootView;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Clearing rootView makes findView return null until a new view is created, so lookups
      // cannot reach a destroyed hierarchy.
      this.rootView = null;
      this.firstNameInput = null;
      this.lastNameInput = null;
      this.additionalInfoInput = null;
      this.firstNameLabel = null;
      this.lastNameLabel = null;
      this.birthDateLabel = null;
      this.genderLabel = null;
      this.kinshipLabel = null;
      this.additionalInfoLabel = null;
      this.titleView = null;
      this.genderView = null;
      this.birthDateView = null;
      this.kinshipView = null;
      this.registerButton = null;
      this.cancelButton = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // This must run after onCreateView has stored rootView, because onResult resolves every
      // field through findView, which reads rootView.
      this.inOutModelRepo.notifyListeners(this);
   }

   @Override
   public final void onResult(ViewFinder finder) {
      // Each cast assumes the layout declares that id with a compatible view type; a mismatch
      // throws ClassCastException here.
      this.firstNameInput = (EditText) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterName);
      this.lastNameInput = (EditText) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterLastName);
      this.additionalInfoInput = (EditText) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterAdditionalInfo);
      this.firstNameLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvName);
      this.lastNameLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvLastName);
      this.birthDateLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvDateBirth);
      this.genderLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvGender);
      this.kinshipLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvKinship);
      this.additionalInfoLabel = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.tvAdditionalInfo);
      this.titleView = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterTitle);
      this.genderView = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterGender);
      this.birthDateView = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterDateOfBirth);
      this.kinshipView = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterKinship);
      this.registerButton = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterButton);
      this.cancelButton = (TextView) finder.findView(com.rd.sonae.zubiarte.R.id.childRegisterCancel);
      // The click handlers are attached only to fields that were found. The setTypeface calls at
      // the end dereference every field without a check, however, so the layout must contain all
      // fifteen ids.
      View dateField = this.birthDateView;
      if (dateField != null) {
         dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ChildRegisterScreen screen = ChildRegisterScreen.this;
               DatePickerFragment picker = new DatePickerFragment();
               // When a date was already chosen, the picker receives it in milliseconds under the
               // PICKER_DATE key so that it opens on that date. Otherwise the picker gets no
               // arguments.
               Calendar calendar = screen.selectedDate;
               if (calendar == null) {
                  picker = new DatePickerFragment();
               } else {
                  Bundle arguments = new Bundle();
                  arguments.putLong("me.melnedor.base.PICKER_DATE", calendar.getTimeInMillis());
                  picker.setArguments(arguments);
               }
               // Setting the screen as the listener lets the chosen date come back to this
               // fragment.
               picker.listener = screen;
               picker.show(screen.getFragmentManager(), "me.melnedor.base.fragments.DatePickerFragment");
            }
         });
      }

      View genderField = this.genderView;
      if (genderField != null) {
         genderField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ChildRegisterFragment.OptionChildRegisterPickerMode mode = ChildRegisterFragment.OptionChildRegisterPickerMode.EDITGENRE;
               ChildRegisterScreen screen = ChildRegisterScreen.this;
               // Records which field the shared options dialog is choosing for. The option order
               // matters: index 0 is boy and index 1 is girl, matching the mapping to MALE and
               // FEMALE in the register handler.
               screen.pickerMode = mode;
               String[] options = {screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_gender_boy),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_gender_girl)};
               DialogHelper.showOptionsDialog(screen.getContext(),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_register_view_select_gender), options);
            }
         });
      }

      View kinshipField = this.kinshipView;
      if (kinshipField != null) {
         kinshipField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ChildRegisterFragment.OptionChildRegisterPickerMode mode = ChildRegisterFragment.OptionChildRegisterPickerMode.EDITKINSHIP;
               ChildRegisterScreen screen = ChildRegisterScreen.this;
               // Same pattern for kinship. Options 0 to 3 (child, nibling, grandchild, other) line
               // up with the CHILD, NIBLING, GRANDCHILD and OTHER mapping used when the Child is
               // built.
               screen.pickerMode = mode;
               String[] options = {screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_kinship_child),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_kinship_nibling),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_kinship_grandchild),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_kinship_other)};
               DialogHelper.showOptionsDialog(screen.getContext(),
                       screen.getResources().getString(com.rd.sonae.zubiarte.R.string.child_register_view_select_kinship), options);
            }
         });
      }

      View registerField = this.registerButton;
      if (registerField != null) {
         registerField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               ChildRegisterFragment fragment = ChildRegisterScreen.this;
               int dateValid = 0;
               fragment.focusRequested = false;
               String firstName = InputUtils.getText(fragment.firstNameInput);
               String lastName = InputUtils.getText(fragment.lastNameInput);
               String additionalInfo = InputUtils.getText(fragment.additionalInfoInput);
               ChildRegisterPresenter presenter = fragment.presenter;
               Calendar birthDate = fragment.selectedDate;
               int gender = fragment.selectedGender;
               int kinship = fragment.selectedKinship;
               // Validation calls back into the presenter's view, which is cast to
               // ChildRegisterFragment. Every check runs even after an earlier one fails, so all
               // invalid fields show their errors at once.
               ChildRegisterView registerView = presenter.view;
               int firstNameValid;
               // Null or empty text fails the check; whitespace-only text passes because only
               // isEmpty is tested.
               if (firstName != null && !firstName.isEmpty()) {
                  ((ChildRegisterFragment) registerView).firstNameInput.setError(null);
                  firstNameValid = 1;
               } else {
                  ChildRegisterFragment target = (ChildRegisterFragment) registerView;
                  target.showFieldError(target.firstNameInput,
                          target.getString(com.rd.sonae.zubiarte.R.string.child_register_view_name_error));
                  firstNameValid = 0;
               }
               int lastNameValid;
               if (lastName != null && !lastName.isEmpty()) {
                  ((ChildRegisterFragment) registerView).lastNameInput.setError(null);
                  lastNameValid = 1;
               } else {
                  ChildRegisterFragment target = (ChildRegisterFragment) registerView;
                  target.showFieldError(target.lastNameInput,
                          target.getString(com.rd.sonae.zubiarte.R.string.child_register_view_last_name_error));
                  lastNameValid = 0;
               }
               // The checks produce 1 or 0 and are combined with bitwise AND. For example, first
               // name 1 and last name 0 give 0, which blocks submission further down.
               int namesValid = firstNameValid & lastNameValid;
               if (birthDate == null) {
                  ChildRegisterFragment target = (ChildRegisterFragment) registerView;
                  // The date, gender and kinship errors are shown with an empty message, so the
                  // field is marked without any error text.
                  target.showFieldError(target.birthDateView, "");
               } else {
                  ((ChildRegisterFragment) registerView).birthDateView.setError(null);
                  dateValid = 1;
               }
               int namesAndDateValid = dateValid & namesValid;
               int genderValid;
               // A value of -1 means no option has been picked; otherwise it is the index chosen
               // in the options dialog.
               if (gender == -1) {
                  ChildRegisterFragment target = (ChildRegisterFragment) registerView;
                  target.showFieldError(target.genderView, "");
                  genderValid = 0;
               } else {
                  ((ChildRegisterFragment) registerView).genderView.setError(null);
                  genderValid = 1;
               }
               int allButKinshipValid = namesAndDateValid & genderValid;
               int kinshipValid;
               if (kinship == -1) {
                  ChildRegisterFragment target = (ChildRegisterFragment) registerView;
                  target.showFieldError(target.kinshipView, "");
                  kinshipValid = 0;
               } else {
                  ((ChildRegisterFragment) registerView).kinshipView.setError(null);
                  kinshipValid = 1;
               }
               // Submission happens only when all five checks pass. The additional-info text is
               // never validated and may be empty or null.
               if ((allButKinshipValid & kinshipValid) != 0) {
                  // The progress dialog is shown before the asynchronous registration starts.
                  DialogHelper.showProgress(((ChildRegisterFragment) registerView).getContext());
                  // Maps the picker index to an enum value: 0 gives MALE, 1 gives FEMALE and
                  // anything else gives null. Kinship maps the same way, for example 2 gives
                  // GRANDCHILD.
                  Child.Gender childGender = gender != 0 ? gender != 1 ? null : Child.Gender.FEMALE : Child.Gender.MALE;
                  Child.Kinship childKinship = kinship != 0
                          ? kinship != 1 ? kinship != 2 ? kinship != 3 ? null : Child.Kinship.OTHER : Child.Kinship.GRANDCHILD
                          : Child.Kinship.NIBLING : Child.Kinship.CHILD;
                  Child child = new Child(firstName, lastName, birthDate, childKinship, childGender, additionalInfo);
                  // Both callbacks are built with the value 3 and the presenter, and are handed to
                  // registerNewChild together with the Child.
                  LoginSuccessCallback onSuccess = new LoginSuccessCallback(3, presenter);
                  LoginErrorCallback onError = new LoginErrorCallback(3, presenter);
                  presenter.core.registerNewChild(child, onSuccess, onError);
               }
            }
         });
      }

      View cancelField = this.cancelButton;
      if (cancelField != null) {
         cancelField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // requireActivity throws IllegalStateException if the fragment is no longer
               // attached when the button is pressed.
               FragmentNavigator.goBack(ChildRegisterScreen.this.requireActivity());
            }
         });
      }

      // Inputs and pickers use the regular weight, labels and the title use the light weight, and
      // the two buttons use bold.
      this.firstNameInput.setTypeface(AppFonts.ubuntuRegular);
      this.lastNameInput.setTypeface(AppFonts.ubuntuRegular);
      this.additionalInfoInput.setTypeface(AppFonts.ubuntuRegular);
      this.firstNameLabel.setTypeface(AppFonts.ubuntuLight);
      this.lastNameLabel.setTypeface(AppFonts.ubuntuLight);
      this.birthDateLabel.setTypeface(AppFonts.ubuntuLight);
      this.genderLabel.setTypeface(AppFonts.ubuntuLight);
      this.kinshipLabel.setTypeface(AppFonts.ubuntuLight);
      this.additionalInfoLabel.setTypeface(AppFonts.ubuntuLight);
      this.titleView.setTypeface(AppFonts.ubuntuLight);
      this.genderView.setTypeface(AppFonts.ubuntuRegular);
      this.birthDateView.setTypeface(AppFonts.ubuntuRegular);
      this.kinshipView.setTypeface(AppFonts.ubuntuRegular);
      this.registerButton.setTypeface(AppFonts.ubuntuBold);
      this.cancelButton.setTypeface(AppFonts.ubuntuBold);
   }

   @Override
   public final <T extends View> T findView(int id) {
      // Returns null before onCreateView and after onDestroyView. The generic return type is an
      // unchecked cast, so callers must request the correct view class.
      View view = this.rootView;
      return view == null ? null : view.findViewById(id);
   }
}
