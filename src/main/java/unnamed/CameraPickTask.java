/*
 * Turns an activity-result intent into a picked image off the main thread, deciding between camera
 * and gallery, then closes the picker dialog on the main thread. The helper and setup are held
 * weakly, so processing is skipped once the helper is gone.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;

import java.lang.ref.WeakReference;

public final class CameraPickTask extends AsyncTask<Intent, Void, ImagePickResult> {

    /**
     * Either reference may be cleared by the time doInBackground runs, so setup can reach the
     * processor as null.
     */
    public final WeakReference<PickImageHelper> activityRef;
    public final WeakReference<PickSetup> setupRef;
    public Callback listener;
    private final String destroyedMessage;

    /**
     * The message is resolved up front, so activity must be non-null with a live activity when the
     * task is built.
     */
    public CameraPickTask(PickImageHelper activity, PickSetup setup) {
        this.activityRef = new WeakReference<>(activity);
        this.setupRef = new WeakReference<>(setup);
        this.destroyedMessage = activity.activity.getString(PickerStrings.activity_destroyed);
    }

    @Override
    public final ImagePickResult doInBackground(Intent... intents) {

        ImagePickResult result = new ImagePickResult();

        PickImageHelper activity = activityRef.get();
        if (activity == null) {
            new Error(destroyedMessage);
        } else {
            try {
                Intent data = intents[0];
                // Camera is chosen when there is no intent or no URI, or when the URI contains the
                // image file path or the placeholder text; the camera URI is then rebuilt from
                // that file, while a gallery pick keeps the returned URI.
                boolean isCamera = (data == null) ||
                        data.getData() == null ||
                        data.getData().toString().contains(activity.createImageFile().toString()) ||
                        data.getData().toString().toString().contains("to_be_replaced");
                ImageResultProcessor builder = new ImageResultProcessor(activity.activity);
                builder.setup = setupRef.get();
                builder.type = isCamera ? EPickType.CAMERA : EPickType.GALLERY;
                builder.uri = (isCamera ? Uri.fromFile(activity.createImageFile() ): data.getData());
                builder.process();
                builder.done();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public final void onPostExecute(ImagePickResult result) {
        // listener is cast to DialogPickCallback without a check; with no listener set, the dialog
        // stays open.
        if (listener != null) {
            ImagePickerDialog dialog = ((DialogPickCallback) listener).dialog;
            LoadingIndicator loadingIndicator = dialog.loadingIndicator;
            if (loadingIndicator != null) {
                loadingIndicator.hide();
            }
            dialog.dismissAllowingStateLoss();
        }
    }

    public interface Callback {
    }
}
