package unnamed;

import me.melnedor.base.services.FirebaseMessagingService;

/**
 * The service component's entry point that injects the push service (HiltMessagingService).
 */
public interface FirebaseMessagingServiceInjector {
    void injectFirebaseMessagingService(FirebaseMessagingService service);
}
