package com.talrinia.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * SDK settings read from the app's manifest: the security token sent with every recognition
 * query (meta-data "com.emotionsar.security").
 */
public final class EmotionsAR {

    public static final String SECURITY_META_DATA = "com.emotionsar.security";

    public static String securityToken;

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            securityToken = metaData == null ? null : metaData.getString(SECURITY_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            securityToken = null;
        }
    }
}
