/*
 * Carries one API result to listeners: a success flag (false until set), plus either credentials
 * data or an error text.
 */
package es.midetec.flame.sdk.wificonnector;

public class APIModelAPIResponse {
    public boolean success = false;
    public APIModelOkResponse data;
    public String error;
}
