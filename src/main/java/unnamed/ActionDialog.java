package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.rd.sonae.zubiarte.R;

/**
 * Asks whether to add an event proposal to the calendar; the answer goes to the callback.
 */
public final class ActionDialog {

    private ActionDialog() {
    }

    public static void show(FragmentActivity activity, Context context, ProposalActionCallback callback) {
        Context dialogContext = activity != null ? activity : context;
        if (dialogContext == null) return;
        MenuActions.showDialog(dialogContext, dialogContext.getString(R.string.proposal_add_to_calendar_question), true,
                dialogContext.getString(R.string.session_close_confirmation_no),
                dialogContext.getString(R.string.session_close_confirmation_yes), null, callback);
    }
}
