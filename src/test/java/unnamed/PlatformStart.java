package unnamed;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** What the platform starts before the app in the job tests (Robolectric runs no manifest providers). */
final class PlatformStart {
    private PlatformStart() {
    }

    /** Firebase, with placeholder options (push is a stand-in), once per process. */
    static void firebase() {
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            // The registrars that the Firebase libraries' manifests add to the merged manifest.
            android.content.pm.ServiceInfo discovery = new android.content.pm.ServiceInfo();
            discovery.name = "com.google.firebase.components.ComponentDiscoveryService";
            discovery.packageName = RuntimeEnvironment.getApplication().getPackageName();
            discovery.metaData = new android.os.Bundle();
            for (String registrar : new String[]{"messaging.FirebaseMessagingRegistrar", "installations.FirebaseInstallationsRegistrar", "datatransport.TransportRegistrar"}) {
                discovery.metaData.putString("com.google.firebase.components:com.google.firebase." + registrar, "com.google.firebase.components.ComponentRegistrar");
            }
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateService(discovery);
            com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setApiKey("placeholder").setProjectId("placeholder").setGcmSenderId("1").build());
        }
    }
}
