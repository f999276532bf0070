/*
 * Sends one AppLaunchData event to the remote client held by ConnectionManager, or drops it with
 * an error log when there is no client.
 */
package unnamed;

public final class ServiceEventTask implements Runnable {
    public final ConnectionManager service;

    public final AppLaunchData event;

    public final boolean useNullCallback;

    public final ServiceCallback callback;

    public ServiceEventTask(ConnectionManager service, AppLaunchData event, boolean useNullCallback, ServiceCallback callback) {
        this.service = service;
        this.event = event;
        this.useNullCallback = useNullCallback;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RemoteAppClient remoteAppClient = this.service.client;
        // With no client the event is discarded, not queued.
        if (remoteAppClient == null) {
            Diagnostics logger = this.service.component.logger;
            ComponentChecks.requireInitialized(logger);
            logger.errorLog.log("Discarding data. Failed to send event to service");
            return;
        }

        AppLaunchData event = this.event;
        Preconditions3.checkNotNull(event);
        // useNullCallback sends null in place of callback; markActive follows only a dispatch,
        // never a discard.
        this.service.dispatchEvent(remoteAppClient, this.useNullCallback ? (ServiceCallback) null : this.callback, event);
        this.service.markActive();
    }
}
