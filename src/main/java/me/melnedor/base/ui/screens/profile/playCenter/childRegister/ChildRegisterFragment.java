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

    public enum OptionChildRegisterPickerMode {
        EDITGENRE,
        EDITKINSHIP
    }

    public CoreWrapper coreWrapper;
    public ChildRegisterPresenter presenter;

    public TextView titleView;
    public TextView textFirstNameTitle;
    public EditText editTextFirstName;
    public TextView textLastNameTitle;
    public EditText editTextLastName;
    public TextView textNickNameTitle;
    public EditText editTextNickName;
    public TextView textGenreTitle;
    public TextView textGenreInput;
    public TextView textBirthDateTitle;
    public TextView textBirthDateInput;
    public TextView textKinshipTitle;
    public TextView textKinshipInput;
    public TextView textAgeInput;
    public TextView textViewError;

    public int selectedGenre;
    public int selectedKinship;
    public Calendar selectedBirthDate;
    public OptionChildRegisterPickerMode optionPickerMode;

    public boolean focusRequested;

    public ChildRegisterFragment() {
        setRetainInstance(true);
    }


    public final void setErrorOrFocus(TextView view, String message){
        view.setError(message);
        if (!focusRequested){
            view.requestFocus();
            focusRequested = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        selectedBirthDate = calendar;
        textBirthDateInput.setText(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(calendar.getTime()));
        textBirthDateInput.setError(null);
    }

    @Override
    public void onOptionSelected(int selectedItem) {
        switch (optionPickerMode){
            case EDITGENRE:
                switch (selectedItem){
                    case 0:
                        textGenreInput.setText(getResources().getString(R.string.child_gender_boy));
                        break;
                    case 1:
                        textGenreInput.setText(getResources().getString(R.string.child_gender_girl));
                        break;
                }
                selectedGenre = selectedItem;
                break;
            case EDITKINSHIP:
                switch (selectedItem){
                    case 0:
                        textKinshipInput.setText(getResources().getString(R.string.child_kinship_child));
                        break;
                    case 1:
                        textKinshipInput.setText(getResources().getString(R.string.child_kinship_nibling));
                        break;
                    case 2:
                        textKinshipInput.setText(getResources().getString(R.string.child_kinship_grandchild));
                        break;
                    default:
                        textKinshipInput.setText(getResources().getString(R.string.child_kinship_other));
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
