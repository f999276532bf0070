/*
 * Observable source that asks the location API, synchronously on the subscribing thread, for the
 * zone matching a batch of samples at a timestamp. A found zone is emitted as one string followed
 * by completion. Missing samples, an "NT" answer and any exception from the call each end in
 * onError instead, and call failures are logged at level W first.
 */
package unnamed;

import com.pelretia.salida.SalidaNotEnoughDataException;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public final class ZoneLookupOnSubscribe implements Observable.OnSubscribe {

    public final ArrayList samples;
    public final ApiClientHolder locationApi;
    public final long requestTimestamp;

    public ZoneLookupOnSubscribe(ApiClientHolder apiClientHolder, ArrayList samples, long timestamp) {
        this.locationApi = apiClientHolder;
        this.samples = samples;
        this.requestTimestamp = timestamp;
    }

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;

        ArrayList samples = this.samples;
        Throwable ex;
        StringBuilder localStringBuilder;

        // Null and empty sample lists are both treated as no data: no request is made, and
        // SalidaNotEnoughDataException is delivered.
        if (samples != null && samples.size() != 0) {
            Logger2.logDebug("SLD-TrackingNet", "Getting location with " + this.samples.size() + " samples");

            try {
                // Reads the "location" member of the response as a string. If the response is
                // null, the chained calls throw, and the catch below turns that into onError.
                String asString = this.locationApi.api.getZone(this.requestTimestamp, this.samples).
                        get("location").getAsString();
                Logger2.logDebug("SLD-TrackingNet", "Got zone '" + asString + "' with "
                        + this.samples.size() + " samples");
                // Compared ignoring case, so "nt" also counts. It ends the stream with
                // ZoneNotFoundException and emits nothing.
                if (asString.equalsIgnoreCase("NT")) {
                    subscriber.onError(new ZoneNotFoundException());
                    return;
                }
                subscriber.onNext(asString);
                subscriber.onCompleted();
                return;
            } catch (Exception ex1) {
                ex = ex1;

                // Dynamic proxies wrap checked exceptions in UndeclaredThrowableException;
                // unwrapping hands the subscriber the underlying cause.
                if (ex instanceof UndeclaredThrowableException) {
                    ex = ex.getCause();
                }
                localStringBuilder = new StringBuilder();
                localStringBuilder.append("Error getting zone with ");
                localStringBuilder.append(this.samples.size());
                localStringBuilder.append(" samples.");
            }

            Logger2.log(Logger2.LogRecord.Level2.W, "SLD-TrackingNet",
                    localStringBuilder.toString(), ex);
        } else {
            ex = new SalidaNotEnoughDataException("Not enough location data");
        }

        // Shared exit for both the failed request and the not-enough-data case.
        subscriber.onError(ex);
    }
}
