/*
 * Serves three interfaces in one class, each method using target as a different type: an asset
 * provider to wrap, a parcelable sent over binder, a list returned as is, and a string used by
 * toString when kind is 2.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import rx.functions.Func1;

public final class TaskDispatcher implements BinderCall, AssetProviderFactory, Func1 {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object createAssetProvider() {
        Context origContext = (Context)((AssetProviderFactory)this.target).createAssetProvider();
        return new ContextHolder(origContext);
    }

    @Override
    public final void transactAndComplete(b7.e featureRequest, TaskCompletionSource taskCompletionSource) throws RemoteException {
        TargetParcelable targetParcelable = (TargetParcelable)this.target;
        Callback callback = (TelemetryClient)featureRequest;
        b7 api = SignInApis.API;

        BaseBinderProxy service = (TelemetryService)callback.x();
        Parcel data = Parcel.obtain();

        // Writes the descriptor token, then 0 for a null target or 1 followed by the target's
        // fields.
        data.writeInterfaceToken(service.descriptor);
        int marker = ParcelWriter.MARKER;

        if (targetParcelable == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            targetParcelable.writeToParcel(data, 0);
        }

        try {
            // Code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel, so the call does not
            // wait for the service. The finally recycles data even if transact throws, and a
            // RemoteException then leaves the task uncompleted.
            service.binder.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }

        taskCompletionSource.setResult(null);
    }

    @Override
    public final Object call(Object obj) {
        return (List)this.target;
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 2:
                return StringHelper.appendWrapped(new StringBuilder("<"), (String)this.target, '>');
            default:
                return super.toString();
        }
    }
}
