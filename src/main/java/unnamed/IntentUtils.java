package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.domain.poko.catalog.Proposal;

/**
 * The contact actions of the screens (call, WhatsApp, email) and a proposal's link, each handed to
 * the app that the system picks.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number (the user places the call). Nothing happens without a number.
     */
    public static void callPhone(Activity activity, Context context, Object source, String phone) {
        if (phone == null || phone.isEmpty()) return;
        launch(activity != null ? activity : context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
    }

    /**
     * Opens a WhatsApp chat with the number, the message typed in.
     */
    public static void openWhatsapp(Context context, String phone, String message) {
        if (phone == null || phone.isEmpty()) return;
        String url = "https://wa.me/" + phone.replaceAll("[^0-9]", "");
        if (message != null) url += "?text=" + Uri.encode(message);
        launch(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Lets the user pick a mail app to write to the address.
     */
    public static void sendEmail(Context context, String title, String email) {
        if (email == null || email.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        launch(context, Intent.createChooser(intent, title));
    }

    /**
     * Shows the address in a maps app (a geo query the system hands to the app it picks).
     */
    public static void openMap(Context context, String address) {
        if (address == null || address.isEmpty()) return;
        launch(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    /**
     * Opens a web address in the browser.
     */
    public static void openWeb(Context context, String url) {
        if (url == null || url.isEmpty()) return;
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://" + url;
        launch(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens a proposal's link (already resolved with the user's parameters) in the app's web view,
     * titled with the proposal's name.
     */
    public static void start(FragmentActivity activity, Context context, Proposal proposal, String url) {
        if (activity == null || url == null) return;
        FragmentNavigator.openWebview(activity, url, null, proposal != null ? proposal.name : null, "", false, false);
    }

    private static void launch(Context context, Intent intent) {
        if (context == null) return;
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
