/*
 * Click handler that checks a name field and a phone field, marks each failing field with an error
 * message, and passes both values on only when every enabled check passes. A disabled check counts
 * as passing and leaves its field's error untouched. On success the values go to onUserDataEntered
 * on the object from AnalyticsHelper.fragmentRef, and AnalyticsHelper.userDataDialog is dismissed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.sonae.zubiarte.R;

public final class ProfileEditClickListener implements View.OnClickListener {

  public final EditText nameEditText;
  public final EditText phoneEditText;
  public final boolean validateName;
  public final Context context;
  public final boolean validatePhone;

  public ProfileEditClickListener(EditText nameEditText, EditText phoneEditText, boolean validateName, Context context, boolean validatePhone) {
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.validateName = validateName;
    this.context = context;
    this.validatePhone = validatePhone;
  }

  @Override
  public final void onClick(View view) {
    String profileNameEditText = InputUtils.getText(this.nameEditText);
    String profilePhoneEditText = InputUtils.getText(this.phoneEditText);
    boolean nameValid = true;
    if (this.validateName) {
      // The name is trimmed before comparison with the register_name_min_length resource, so
      // surrounding spaces do not count toward the length.
      if (profileNameEditText.trim().length() < this.context.getResources().getInteger(R.integer.register_name_min_length)) {
        nameValid = false;
      }
      if (!nameValid) {
        this.nameEditText.setError(this.context.getString(R.string.profile_edit_name_error));
      } else {
        this.nameEditText.setError(null);
      }
    }
    boolean phoneValid = true;
    if (this.validatePhone) {
      // The phone is not trimmed: "1234" passes, "123" fails, and four spaces also pass.
      phoneValid = !TextUtils.isEmpty(profilePhoneEditText) && profilePhoneEditText.length() >= 4;
      if (!phoneValid) {
        this.phoneEditText.setError(this.context.getString(R.string.profile_edit_phone_number_error));
      } else {
        this.phoneEditText.setError(null);
      }
    }
    // Both flags start true, so a field whose check is disabled never blocks submission.
    if (nameValid && phoneValid) {
      AnalyticsHelper.fragmentRef.get().onUserDataEntered(profileNameEditText, profilePhoneEditText);
      AnalyticsHelper.userDataDialog.dismiss();
    }
  }

}
