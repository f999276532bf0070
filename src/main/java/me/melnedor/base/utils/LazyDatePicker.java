package me.melnedor.base.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date typed digit by digit into one field in the chosen format; a complete date inside the
 * allowed range is picked and handed to the listener.
 */
public class LazyDatePicker extends LinearLayout {

    public enum DateFormat {
        DD_MM_YYYY("dd/MM/yyyy"), MM_DD_YYYY("MM/dd/yyyy");

        public final String pattern;

        DateFormat(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Told of each date picked. */
    public interface OnDatePickListener {
        void onDatePick(Date date);
    }

    /** Told when the soft keyboard shows or hides. */
    public interface OnKeyboardVisibilityListener {
    }

    /** The picker's own keyboard listener (see {@link KeyboardVisibilityListener}). */
    public static class KeyboardVisibilityHandler implements OnKeyboardVisibilityListener {
        public final LazyDatePicker picker;

        public KeyboardVisibilityHandler(LazyDatePicker picker) {
            this.picker = picker;
        }
    }

    public final EditText editText;
    public boolean keyboardVisible;
    private DateFormat dateFormat = DateFormat.DD_MM_YYYY;
    private Date date;
    private Date minDate;
    private Date maxDate;
    private OnDatePickListener listener;

    public LazyDatePicker(Context context) {
        this(context, null);
    }

    public LazyDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                Date typed = parse(s.toString());
                if (typed != null && !typed.equals(date)) {
                    date = typed;
                    if (listener != null) listener.onDatePick(typed);
                }
            }
        });
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, new KeyboardVisibilityHandler(this)));
    }

    private Date parse(String text) {
        if (text.length() != dateFormat.pattern.length()) return null;
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.pattern, Locale.US);
        format.setLenient(false);
        try {
            Date parsed = format.parse(text);
            if (minDate != null && parsed.before(minDate)) return null;
            if (maxDate != null && parsed.after(maxDate)) return null;
            return parsed;
        } catch (ParseException e) {
            return null;
        }
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
        if (date != null) setDate(date);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
        editText.setText(date == null ? "" : new SimpleDateFormat(dateFormat.pattern, Locale.US).format(date));
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    /** Shows the error on the date field (null clears it). */
    public void setError(CharSequence error) {
        editText.setError(error);
    }
}
