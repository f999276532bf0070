/*
 * Holds a failed API reply's numeric status and its error message.
 */
package es.midetec.flame.sdk.wificonnector;

class APIModelKoResponse {

    public int status;
    public String error;
}
