/*
 * Builds the dependency component on first request and injects this service into it during
 * onCreate, before the base class's onCreate runs. Concurrent callers of generatedComponent end up
 * sharing one ServiceComponentManager, and the injected flag stops a repeated onCreate from
 * injecting twice.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Messaging service that creates its component lazily and injects itself once, when it is
 * created.
 */
public abstract class HiltMessagingService extends FirebaseMessagingService implements GeneratedComponent {

  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking around the lazily created holder.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public final void onCreate() {
    if (!injected) {
      injected = true;
      FirebaseMessagingServiceInjector component = (FirebaseMessagingServiceInjector) generatedComponent();
      // The cast requires this instance to be the concrete service type named on this line; any
      // other subclass fails here with ClassCastException.
      me.melnedor.base.services.FirebaseMessagingService
        unsafeService = (me.melnedor.base.services.FirebaseMessagingService) this;
      component.injectFirebaseMessagingService(unsafeService);
    }
    super.onCreate();
  }
}
