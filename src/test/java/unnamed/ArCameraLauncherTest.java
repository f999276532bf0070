package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.rd.sonae.zubiarte.R;
import com.talrinia.sdk.EmotionsARCamera;
import com.zenrezo.core.domain.poko.User;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The menu's EMOTIONS entry (job 42) as MenuFragment runs it: the media permissions are asked, and
 * once they are granted the AR camera opens on the centre's collection for the signed-in user, in the app's language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArCameraLauncherTest {

    @Test
    public void grantedPermissionsOpenTheArCameraOnTheCentresCollection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        User user = new User(7, "Ane", "ane@centre.example", "c-7", null, null, null, null, null, null, null, null,
                null, null, null, true, true, false, false, false, null, Collections.emptyList(), Collections.emptyList(), null);
        PermissionHelper.requestMediaPermissions(activity, activity.getApplicationContext(), new ArCameraLauncher(user, activity));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(EmotionsARCamera.class.getName(), intent.getComponent().getClassName());
        assertEquals(activity.getString(R.string.emotions_key), intent.getStringExtra("EXTRA_PHOTO_COLLECTION"));
        assertEquals("ane@centre.example", intent.getStringExtra("EXTRA_USER_IDENTIFIER"));
        assertFalse(intent.getBooleanExtra("EXTRA_LOCKED_COLLECTION", true));
        // The recognition query's language: the app's.
        assertEquals(activity.getApplicationContext().getResources().getConfiguration().locale.getLanguage(), intent.getStringExtra("EXTRA_LOCALE_LANGUAGE"));
    }
}
