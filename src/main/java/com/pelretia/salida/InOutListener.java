package com.pelretia.salida;

/** An app listener of the SDK's in/out changes, called on the main thread with the building entered or left. */
public interface InOutListener {
    void inReceived(Building building);

    void outReceived(Building building);
}
