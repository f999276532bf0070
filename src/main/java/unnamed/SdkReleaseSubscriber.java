/*
 * Releases the SDK implementation when the observed stream finishes. onError and onCompleted run
 * the same teardown without looking at the error. The teardown stops detection, unregisters
 * receivers, notifies any event listener, clears the session, drops the impl's references and the
 * static instance, and then marks the SDK state as released.
 */
package unnamed;

import com.pelretia.salida.InOutDetector;
import com.pelretia.salida.SalidaEventListener;

public final class SdkReleaseSubscriber extends Subscriber2 {

    public final SldSdkImpl impl;

    public SdkReleaseSubscriber(SldSdkImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void onError(Throwable throwable) {
        SldSdkImpl impl = this.impl;
        InOutDetector.stop();
        // Unregistering reads impl.context, so it has to come before that field is set to null
        // below.
        ReceiverRegistry.unregister(impl.context);
        SalidaEventListener listener = SalidaListeners.getInstance().eventListener;
        if (listener != null) {
            listener.onFinished();
        }
        SalidaSession.clear();
        impl.callback = null;
        impl.listener = null;
        impl.context = null;
        impl.config = null;
        impl.started = false;
        SldSdkImpl.instance = null;
        SdkState.log("SLD-Impl", "SDK Impl released");
        SdkState.released = true;
        // After release the SDK reads as not initialized, with no pending config or context.
        SdkState.initialized = false;
        SdkState.pendingConfig = null;
        SdkState.pendingContext = null;
    }

    @Override
    public final void onCompleted() {
        SldSdkImpl impl = this.impl;
        InOutDetector.stop();
        ReceiverRegistry.unregister(impl.context);
        SalidaEventListener listener = SalidaListeners.getInstance().eventListener;
        if (listener != null) {
            listener.onFinished();
        }
        SalidaSession.clear();
        impl.callback = null;
        impl.listener = null;
        impl.context = null;
        impl.config = null;
        impl.started = false;
        SldSdkImpl.instance = null;
        SdkState.log("SLD-Impl", "SDK Impl released");
        SdkState.released = true;
        SdkState.initialized = false;
        SdkState.pendingConfig = null;
        SdkState.pendingContext = null;
    }

}
