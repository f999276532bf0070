package unnamed;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends one tracking session's wifi samples to the Salida server (the building's samples, keyed by the session
 * label), then emits once and completes. SessionDataLoader builds it for each session.
 */
public final class LoadSessionOnSubscribe implements Observable.OnSubscribe<Void> {
    public final ApiClientHolder holder;
    public final ArrayList samples;
    public final long buildingId;
    public final String label;

    public LoadSessionOnSubscribe(ApiClientHolder holder, ArrayList samples, long buildingId, String label) {
        this.holder = holder;
        this.samples = samples;
        this.buildingId = buildingId;
        this.label = label;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        holder.api.restClient.postSamples(buildingId, label, samples);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
