package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's binder interface (MeasurementServiceProxy implements it); the
 * connection tasks' other names for some of its calls go to the call they stand for.
 */
public interface RemoteAppClient extends IInterface {
    List getConditionalUserPropertiesForApp(String appId, String origin, String name) throws RemoteException;

    void notifyAppUpdated(AppLaunchData app) throws RemoteException;

    void setUserProperty(UserAttributeParcel attribute, AppLaunchData app) throws RemoteException;

    List getUserProperties(String origin, String name, boolean includeInternal, AppLaunchData app) throws RemoteException;

    String getAppInstanceId(AppLaunchData app) throws RemoteException;

    List getConditionalUserProperties(String origin, String name, AppLaunchData app) throws RemoteException;

    void setCurrentScreen(long timestamp, String screenName, String screenClass, String appId) throws RemoteException;

    void logEvent(EventParcel event, AppLaunchData app) throws RemoteException;

    void setConditionalUserProperty(ConditionalPropertyParcel property, AppLaunchData app) throws RemoteException;

    void resetAnalyticsData(AppLaunchData app) throws RemoteException;

    void onAppLaunch(AppLaunchData app) throws RemoteException;

    void notifyAppActive(AppLaunchData app) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppLaunchData app) throws RemoteException;

    List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    byte[] logEventAndBundle(EventParcel event, String appId) throws RemoteException;

    default void sendAppLaunch(AppLaunchData app) throws RemoteException {
        onAppLaunch(app);
    }

    default List getConditionalProperties(String origin, String name, AppLaunchData app) throws RemoteException {
        return getConditionalUserProperties(origin, name, app);
    }

    default List getConditionalPropertiesForApp(String appId, String origin, String name) throws RemoteException {
        return getConditionalUserPropertiesForApp(appId, origin, name);
    }

    /** The interface has no consent call, so the consent can't be sent. */
    default void setConsent(AppLaunchData app) throws RemoteException {
        throw new RemoteException("The measurement service takes no consent call");
    }
}
