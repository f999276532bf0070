/*
 * Builds the camera and gallery intents for picking an image or video and launches them from a
 * fragment as one chooser under request code 99. The output file is created lazily and cached, and
 * its path can be restored from a saved bundle, so the camera's output URI stays the same across
 * calls. Both intents are also cached after first use. Permission requests share the same code,
 * and a stored preference flag decides whether a denial counts as permanent, which drops the
 * camera option.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.rd.sonae.zubiarte.R;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public final class PickImageHelper {
    public final AppCompatActivity activity;
    public Intent cameraIntent;
    public Intent galleryIntent;
    public File imageFile;
    public final PickSetup setup;

    /**
     * A savePath in the bundle restores the file from an earlier instance, so createImageFile
     * returns it instead of choosing a new name.
     */
    public PickImageHelper(AppCompatActivity appCompatActivity, PickSetup pickSetup, Bundle bundle) {
        this.activity = appCompatActivity;
        this.setup = pickSetup;
        if (bundle != null && bundle.getString("savePath") != null) {
            this.imageFile = new File(bundle.getString("savePath"));
        }
    }

    /**
     * Returns the cached file if present; otherwise uses a picked folder in internal storage with
     * a resource name, or, with camera-to-pictures set, an app-named folder under external
     * Pictures with a timestamp name.
     */
    public final File createImageFile() {
        File file = this.imageFile;
        if (file != null) {
            return file;
        }
        File directory;
        String fileName;
        if (!this.setup.isCameraToPictures()) {
            directory = new File(this.activity.getFilesDir(), "picked");
            fileName = this.activity.getString(R.string.image_file_name);
        } else {
            ApplicationInfo applicationInfo = this.activity.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            // labelRes of 0 means there is no label resource, so the plain non-localized label
            // names the folder.
            String appName = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : this.activity.getString(labelRes);
            directory = new File(this.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), appName);
            // The pattern yields eight date digits, an underscore and six time digits, then .mp4
            // for video and .jpg otherwise.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            fileName = this.setup.isVideo() ? TextUtil.concat(timeStamp, ".mp4") : TextUtil.concat(timeStamp, ".jpg");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        this.imageFile = new File(directory, fileName);
        Log.i("File-PickImage", this.imageFile.getAbsolutePath());
        return this.imageFile;
    }

    public final Uri getImageUri() {
        try {
            // The authority is the package name with the provider_package string appended and must
            // match a FileProvider declared for the app.
            String string = this.activity.getApplication().getPackageName() + this.activity.getString(R.string.provider_package);
            Uri uri = FileProvider.getUriForFile(this.activity, string, this.createImageFile());
            return uri;
        }
        catch (Exception exception) {
            String message = exception.getMessage();
            // A message naming ProviderInfo.loadXmlMetaData becomes an Error carrying the
            // wrong_authority text; any other exception is rethrown unchanged.
            if (message != null && message.contains("ProviderInfo.loadXmlMetaData")) {
                throw new Error(this.activity.getString(R.string.wrong_authority));
            }
            throw exception;
        }
    }

    public final Intent getCameraIntent() {
        if (this.cameraIntent == null) {
            String string = this.setup.isVideo() ? "android.media.action.VIDEO_CAPTURE" : "android.media.action.IMAGE_CAPTURE";
            this.cameraIntent = new Intent(string);
            // Flags 1 and 2 grant read and write URI permission to the receiving app.
            this.cameraIntent.addFlags(1);
            this.cameraIntent.addFlags(2);
            this.cameraIntent.putExtra("output", this.getImageUri());
            // 65536 is MATCH_DEFAULT_ONLY; each matching camera app gets read and write access (3)
            // to the same URI, since the file is cached.
            for (ResolveInfo resolveInfo : this.activity.getPackageManager().queryIntentActivities(this.cameraIntent, 65536)) {
                this.activity.grantUriPermission(resolveInfo.activityInfo.packageName, this.getImageUri(), 3);
            }
        }
        return this.cameraIntent;
    }

    public final Intent getGalleryIntent() {
        if (this.galleryIntent == null) {
            this.galleryIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
            this.galleryIntent.addCategory("android.intent.category.OPENABLE");
            this.galleryIntent.addFlags(1);
            this.galleryIntent.addFlags(2);
            boolean bl = this.setup.isVideo();
            if (bl) {
                this.galleryIntent.setType(this.activity.getString(R.string.video_content_type));
            } else {
                this.galleryIntent.setType(this.activity.getString(R.string.image_content_type));
            }
        }
        return this.galleryIntent;
    }

    public final void startPickChooser(Fragment fragment) {
        ArrayList<Intent> arrayList = new ArrayList<Intent>();
        EPickType ePickType = EPickType.CAMERA;
        // Gallery is added before camera, and that order decides which intent becomes the
        // chooser's main target.
        boolean bl = Arrays.asList(this.setup.getPickTypes()).contains(ePickType);
        if (Arrays.asList(this.setup.getPickTypes()).contains(EPickType.GALLERY)) {
            arrayList.add(this.getGalleryIntent());
        }
        if (bl && this.activity.getPackageManager().hasSystemFeature("android.hardware.camera.any") && !this.isPermissionPermanentlyDenied()) {
            arrayList.add(this.getCameraIntent());
        }
        if (arrayList.size() > 0) {
            // The last intent added becomes the main target and the rest go into initial intents:
            // with both, camera is the target and gallery the extra; with one, the extras list is
            // empty.
            Intent chooser = Intent.createChooser(arrayList.remove(arrayList.size() - 1), this.setup.getTitle());
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])arrayList.toArray(new Parcelable[0]));
            fragment.startActivityForResult(chooser, 99);
        }
    }

    public final boolean requestMissingPermissions(Fragment fragment, String ... permissions) {
        ArrayList<String> arrayList = new ArrayList<String>();
        for (String string : permissions) {
            // -1 is PERMISSION_DENIED; only denied permissions are requested, and true means
            // everything was already granted.
            if (ContextPermissions.checkSelfPermission(this.activity, string) != -1) continue;
            arrayList.add(string);
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        fragment.requestPermissions(arrayList.toArray(new String[arrayList.size()]), 99);
        return false;
    }

    // True once permissions were asked for and one of them is denied without a rationale to show.
    public final boolean isPermissionPermanentlyDenied() {
        // Without the ASKED_FOR_PERMISSION flag in the testing preferences, a missing rationale
        // only means the user was never asked.
        if (!this.activity.getSharedPreferences("testing", Context.MODE_PRIVATE).getBoolean("ASKED_FOR_PERMISSION", false)) {
            return false;
        }
        // Checks camera, then storage; the first one denied without a rationale returns true.
        for (String permission : new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}) {
            if (ContextPermissions.checkSelfPermission(this.activity, permission) == -1 && !ActivityPermissions.shouldShowRationale(this.activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
