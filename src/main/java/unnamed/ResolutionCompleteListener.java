package unnamed;

import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Reacts only to a failed location settings check, and only to failures the user can resolve.
 */
public final class ResolutionCompleteListener implements OnCompleteListener<LocationSettingsResponse> {
    public final LocationCouponChecker checker;

    @Override
    public final void onComplete(Task<LocationSettingsResponse> result) {
        try {
            // getResult rethrows the task's ApiException; a successful result needs nothing
            // further.
            result.getResult(ApiException.class);
        } catch (ApiException exception) {
            // Any status code other than RESOLUTION_REQUIRED is ignored.
            switch (exception.getStatusCode()) {
                // A ClassCastException from any of the casts is swallowed, so a host that is not a
                // FragmentActivity shows no dialog.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the
                    // user a dialog.
                    try {
                        // Cast to a resolvable exception.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        // Show the dialog to let the user fix the settings.
                        resolvable.startResolutionForResult((FragmentActivity) ((ActivityHolder) this.checker.view).getActivity(), LocationSettingsStatusCodes.RESOLUTION_REQUIRED);
                    } catch (IntentSender.SendIntentException e) {
                        // Ignore the error.
                    } catch (ClassCastException ex) {
                        // Ignore the error.
                    }
                    break;
            }
        }
    }

    public ResolutionCompleteListener(LocationCouponChecker checker) {
        this.checker = checker;
    }
}
