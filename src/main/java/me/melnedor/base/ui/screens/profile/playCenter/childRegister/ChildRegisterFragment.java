/*
 * Holds the screen state for registering a child: the form fields, the chosen gender, kinship and
 * birth date, and the pending picker mode. Pickers report back through onOptionSelected and
 * onDateSelected, which update both the stored choice and the shown text. The presenter is created
 * once the view exists. The option listener is published through a static weak reference, so the
 * fragment gets picker results without that reference keeping it alive.
 */
package me.melnedor.base.ui.screens.profile.playCenter.childRegister;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import unnamed.AnalyticsHelper;
import unnamed.BaseFragment;
import unnamed.ChildRegisterPresenter;
import unnamed.ChildRegisterView;
import unnamed.DatePickerFragment;

public class ChildRegisterFragment extends BaseFragment implements ChildRegisterView, AnalyticsHelper.OptionListener, DatePickerFragment.DateSelectionListener {

    /**
     * Tells onOptionSelected which field the next picker result belongs to.
     */
    public enum OptionChildRegisterPickerMode {
        EDITGENRE,
        EDITKINSHIP
    }

    public CoreWrapper coreWrapper;
    public ChildRegisterPresenter presenter;

    public TextView titleView;
    public TextView firstNameLabel;
    public EditText firstNameInput;
    public TextView lastNameLabel;
    public EditText lastNameInput;
    public TextView additionalInfoLabel;
    public EditText additionalInfoInput;
    public TextView genderLabel;
    public TextView genderView;
    public TextView birthDateLabel;
    public TextView birthDateView;
    public TextView kinshipLabel;
    public TextView kinshipView;
    public TextView textAgeInput;
    public TextView textViewError;
    public TextView registerButton;
    public TextView cancelButton;

    /**
     * -1 means no choice has been made yet; otherwise the picker's item index is stored.
     */
    public int selectedGender = -1;
    public int selectedKinship = -1;
    public Calendar selectedDate;
    /**
     * Must be set before a picker result arrives, since switching on a null mode throws.
     */
    public OptionChildRegisterPickerMode pickerMode;

    /**
     * Once set, later field errors only show their message, so focus stays on the first invalid
     * field.
     */
    public boolean focusRequested;

    public ChildRegisterFragment() {
        setRetainInstance(false);
    }


    public final void showFieldError(TextView view, String message){
        view.setError(message);
        if (!focusRequested){
            view.requestFocus();
            focusRequested = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the screen is portrait each time it comes back to the front.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A presenter is created only if none exists yet; an existing one is kept.
        if (presenter == null) {
            // called for its side effects in subclasses
            getContext();
            presenter = new ChildRegisterPresenter(this, coreWrapper);
        }
        this.presenter = presenter;
        AnalyticsHelper.clickListener = new WeakReference<AnalyticsHelper.OptionListener>(this);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDateSelected(Calendar calendar){
        selectedDate = calendar;
        // The date is shown in the default locale's medium style, and any earlier error on the
        // field is cleared.
        birthDateView.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(calendar.getTime()));
        birthDateView.setError(null);
    }

    @Override
    public void onOptionSelected(int selectedItem) {
        switch (pickerMode){
            case EDITGENRE:
                // Gender indexes are 0 for boy and 1 for girl; any other index leaves the text as
                // it was but is still stored.
                switch (selectedItem){
                    case 0:
                        genderView.setText(getResources().getString(R.string.child_gender_boy));
                        break;
                    case 1:
                        genderView.setText(getResources().getString(R.string.child_gender_girl));
                        break;
                }
                selectedGender = selectedItem;
                break;
            case EDITKINSHIP:
                // Kinship indexes 0, 1 and 2 map to child, nibling and grandchild; every other
                // index shows the 'other' label.
                switch (selectedItem){
                    case 0:
                        kinshipView.setText(getResources().getString(R.string.child_kinship_child));
                        break;
                    case 1:
                        kinshipView.setText(getResources().getString(R.string.child_kinship_nibling));
                        break;
                    case 2:
                        kinshipView.setText(getResources().getString(R.string.child_kinship_grandchild));
                        break;
                    default:
                        kinshipView.setText(getResources().getString(R.string.child_kinship_other));
                        break;
                }
                selectedKinship = selectedItem;
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
