package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Stands in for Firebase Remote Config's exception (firebase-config is not served on Maven Central):
 * the error a config update listener is told of.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
