/*
 * Holds the user and pass strings that APIModelAPIResponse carries in its data field.
 */
package es.midetec.flame.sdk.wificonnector;

public class APIModelOkResponse {

    public String user;
    public String pass;
}
