/*
 * On each subscription, runs a DeleteTransaction on the Migrations database and then signals the
 * subscriber. A non-null list yields a single null onNext after the transaction; a null list skips
 * the database and emits nothing. onCompleted follows in both cases.
 */
package unnamed;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public final class ExternalLocationDeleter implements Observable.OnSubscribe {
    public final List list;

    public ExternalLocationDeleter(List localizations) {
        this.list = localizations;
    }

    @Override
    public final void call(Object subscriber) {
        Subscriber<? super Void> sub = (Subscriber<? super Void>) subscriber;

        if (list != null) {
            // The size is used only for the log; the transaction receives this object, which holds
            // the list.
            int localizationsDeleted = list.size();
            FlowManager.getDatabase(Migrations.class).executeTransaction(
                new DeleteTransaction(this));

            Logger2.logDebug("SLD-ExternalLocation", "Deleted " + localizationsDeleted + " external localizations");
            sub.onNext(null);
        } else {
            Logger2.logDebug("SLD-ExternalLocation", "No external localizations to delete");
        }

        sub.onCompleted();
    }
}
