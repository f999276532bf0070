/*
 * Narrows the Play services ResultCallback to a typed onResult for one Result subtype.
 */
package unnamed;

public interface ResultCallback11<R extends com.google.android.gms.common.api.Result> extends com.google.android.gms.common.api.ResultCallback<R> {
    void onResult(R result);
}
