/*
 * Client-side binder proxy that calls a remote measurement service named by the descriptor given
 * to the base class. Each method writes its arguments into a parcel from obtainParcel in a fixed
 * order. It then sends the parcel with sendTransaction when nothing is returned. When a result is
 * needed, it calls transactForReply, decodes the reply and recycles it. The transaction codes and
 * argument order form the contract with the service side, so changing either breaks the matching
 * remote method.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements RemoteAppClient {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string is handed to BaseBinderProxy along with the binder and names the
        // remote interface these transactions address.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getConditionalUserPropertiesForApp(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        // Code 17 returns a typed list of ConditionalPropertyParcel; the reply is recycled only
        // after the list has been built from it.
        Parcel reply = transactForReply(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void notifyAppUpdated(AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        // Code 20 carries only the app data and reads no reply.
        sendTransaction(data, 20);
    }

    @Override
    public final void setUserProperty(UserAttributeParcel attribute, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, attribute);
        ParcelCodec.writeParcelable(data, app);
        // The attribute is written before the app data; code 2.
        sendTransaction(data, 2);
    }

    @Override
    public final List getUserProperties(String str, String str2, boolean z, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelCodec.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, placed between the two
        // strings and the app data.
        data.writeInt(z ? 1 : 0);
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = transactForReply(data, 14);
        // Code 14 replies with a typed list of UserAttributeParcel.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = transactForReply(data, 11);
        // Code 11 replies with a single string, read before the reply is recycled.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelCodec.writeParcelable(data, app);
        Parcel reply = transactForReply(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setCurrentScreen(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainParcel();
        // The long goes first, then the three strings in order; code 10.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        sendTransaction(data, 10);
    }

    @Override
    public final void logEvent(EventParcel event, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, event);
        ParcelCodec.writeParcelable(data, app);
        // Event, then app data, with code 1; the next three methods follow the same pattern with
        // codes 12, 6 and 4.
        sendTransaction(data, 1);
    }

    @Override
    public final void setConditionalUserProperty(ConditionalPropertyParcel property, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, property);
        ParcelCodec.writeParcelable(data, app);
        sendTransaction(data, 12);
    }

    @Override
    public final void resetAnalyticsData(AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        sendTransaction(data, 6);
    }

    @Override
    public final void onAppLaunch(AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        sendTransaction(data, 4);
    }

    @Override
    public final void notifyAppActive(AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, app);
        sendTransaction(data, 18);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppLaunchData app) throws RemoteException {
        Parcel data = obtainParcel();
        // The Bundle is written through ParcelCodec.writeParcelable like the other parcelables,
        // ahead of the app data; code 19.
        ParcelCodec.writeParcelable(data, bundle);
        ParcelCodec.writeParcelable(data, app);
        sendTransaction(data, 19);
    }

    @Override
    public final List getUserPropertiesForApp(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelCodec.classLoader;
        // Same int encoding for the boolean as getUserProperties, but no app data follows and code
        // 15 is used.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] logEventAndBundle(EventParcel event, String str) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelCodec.writeParcelable(data, event);
        data.writeString(str);
        Parcel reply = transactForReply(data, 9);
        // Code 9 returns a byte array read as one block from the reply.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }
}
