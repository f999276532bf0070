/*
 * After the base class handles onGetChunkFileDescriptor, sets the taskCompletion result to the
 * ParcelFileDescriptor stored under chunk_file_descriptor in the first Bundle. If that key is
 * missing, the result is null.
 */
package unnamed;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ChunkFileDescriptorCallback extends AssetModuleServiceCallback {
    @Override
    public final void onGetChunkFileDescriptor(Bundle extractionState, Bundle callbackArgs) throws RemoteException {
        super.onGetChunkFileDescriptor(extractionState, callbackArgs);
        ParcelFileDescriptor fd = (ParcelFileDescriptor)extractionState.getParcelable("chunk_file_descriptor");
        taskCompletion.setResult(fd);
    }

    public ChunkFileDescriptorCallback(com.google.android.play.core.assetpacks.a service, CompletionSource completionSource) {
        super(service, completionSource);
    }
}
