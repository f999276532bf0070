/*
 * Starts the AR camera activity once a permission request succeeds, passing it the emotions
 * collection key from string resources, the app's current locale language, an unlocked-collection
 * flag and the user's email as identifier. A denial does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.fragment.app.FragmentActivity;

import com.talrinia.sdk.EmotionsARCamera;
import com.zenrezo.core.domain.poko.User;
import com.rd.sonae.zubiarte.R;

public final class ArCameraLauncher implements PermissionHelper.PermissionCallback {

    public final User user;

    public final FragmentActivity activity;

    public ArCameraLauncher(User user, FragmentActivity activity) {
        this.user = user;
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        User user = this.user;
        // A null user means nothing is launched, since the identifier extra is read from the
        // user's email.
        if (user != null) {
            Context context = this.activity;
            // The resources, the locale and the launch itself all go through the application
            // context, not the activity that was passed in.
            Configuration config = context.getApplicationContext().getResources().getConfiguration();
            Intent intent = new Intent(context.getApplicationContext(), EmotionsARCamera.class);
            intent.addFlags(268435456);
            intent.putExtra("EXTRA_PHOTO_COLLECTION", context.getApplicationContext().getResources().getString(R.string.emotions_key));
            intent.putExtra("EXTRA_LOCALE_LANGUAGE", config.locale.getLanguage());
            intent.putExtra("EXTRA_LOCKED_COLLECTION", false);
            intent.putExtra("EXTRA_USER_IDENTIFIER", user.email);
            context.getApplicationContext().startActivity(intent);
        }
    }

    @Override
    public final void onDenied() {
    }


}
