package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rd.sonae.zubiarte.R;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;

/**
 * Stand-in for PickImage's source dialog (PickImageDialog; no registry serves the library): offers
 * the sources of its PickSetup (argument "SETUP_TAG") and hands the chosen one, with the
 * PickImageHelper that builds its intent, to pickListener.
 */
public class ImagePickerDialog extends DialogFragment implements PermissionsHelper {
    /** Told which source the user chose. */
    public interface OnPickListener {
        void onPick(EPickType type, PickImageHelper helper);
    }

    public Object resultListener;
    public OnPickListener pickListener;
    public PickImageHelper helper;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PickSetup setup = (PickSetup) requireArguments().getSerializable("SETUP_TAG");
        helper = new PickImageHelper((AppCompatActivity) requireActivity(), setup, savedInstanceState);
        final EPickType[] types = setup.getPickTypes();
        String[] labels = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            labels[i] = getString(types[i] == EPickType.CAMERA ? R.string.pick_image_camera : R.string.pick_image_gallery);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(setup.getTitle())
                .setItems(labels, (dialog, which) -> {
                    if (pickListener != null) pickListener.onPick(types[which], helper);
                })
                .create();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "PickImageDialog");
    }
}
