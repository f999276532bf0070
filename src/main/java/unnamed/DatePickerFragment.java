package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog. It opens on the date passed as epoch milliseconds under
 * "me.melnedor.base.PICKER_DATE" (today without one) and reports the picked day to listener.
 */
public class DatePickerFragment extends DialogFragment {
    public static final String ARG_DATE = "me.melnedor.base.PICKER_DATE";

    public interface DateSelectionListener {
        void onDateSelected(Calendar calendar);
    }

    public DateSelectionListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar start = Calendar.getInstance();
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(ARG_DATE)) {
            start.setTimeInMillis(arguments.getLong(ARG_DATE));
        }
        return new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) listener.onDateSelected(picked);
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
    }
}
