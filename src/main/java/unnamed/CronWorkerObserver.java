/*
 * Handles each result from a scheduled tracking download: it records the download time, releases
 * localization state when the user is blacklisted but not auto-blacklisted, and passes the tester
 * flag to the logger.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CronWorkerObserver extends Subscriber2 {
    public final SharedPreferences preferences;

    public CronWorkerObserver(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final void onNext(Object obj) {
        TrackingResult result = (TrackingResult) obj;
        TrackingFlags flags = result.flags;
        // The timestamp is written first and for every result, whatever the flags say; apply()
        // saves it asynchronously.
        this.preferences
            .edit()
            .putLong("last_protocol_info_downloaded", System.currentTimeMillis())
            .apply();


        boolean blacklisted = flags.blacklisted;
        boolean autoBlacklisted = flags.autoBlacklisted;
        Logger2.logDebug(
            "SLD-CronWorker",
            "Received blacklisted: '" + blacklisted + "' auto blacklisted: '"
                + autoBlacklisted + "'"
        );
        // Only a non-automatic blacklist releases the state: blacklisted=true with
        // autoBlacklisted=true does not release it.
        if (blacklisted && !autoBlacklisted) {
            Logger2.logDebug(
                "SLD-CronWorker",
                "Received blacklisted. Destroying StateMachine"
            );
            LocalizationStateWrapper.release(null);
        }

        Logger2.logDebug(
            "SLD-CronWorker",
            "Received user tester: '" + result.userTester + "'"
        );
        boolean isUserTester = result.userTester;
        // The tester flag is stored only when a logging backend exists or can be initialized;
        // otherwise it is dropped.
        if (Logger2.backend != null || Logger2.initBackend()) {
            Logger2.userTester = isUserTester;
        }
    }
}
