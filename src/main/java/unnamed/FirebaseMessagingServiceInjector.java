package unnamed;

import me.melnedor.base.services.FirebaseMessagingService;

/**
 * Member injection of the push messaging service (part of the service component).
 */
public interface FirebaseMessagingServiceInjector {
    void injectFirebaseMessagingService(FirebaseMessagingService target);
}
