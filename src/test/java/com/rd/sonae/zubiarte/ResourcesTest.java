package com.rd.sonae.zubiarte;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build links the app's resources (aapt) into what Robolectric reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    @Test
    public void appResourcesAreLinked() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Centre", app.getString(R.string.app_name));
        assertEquals("com.rd.sonae.zubiarte", app.getPackageName());
    }

    @Test
    public void idsWrittenAsNumbersKeepTheirValues() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.SERVER_URL), app.getString(unnamed.StringResourceIds.SERVER_URL));
        assertEquals(app.getString(R.string.notifications_channel_name),
                app.getString(unnamed.StringResourceIds.notifications_channel_name));
    }
}
