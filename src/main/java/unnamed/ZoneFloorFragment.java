/*
 * Shows one floor plan in a ZoneTapImageView whose coloured areas map to zone codes, and passes a
 * tapped code to a ShopsListBase parent. onCreateView builds the view and its colour-to-code map
 * and loads the floor image. onActivityCreated then sets the image and area resources. Both steps
 * find drawables by reflection on FloorResources fields named from the "position" argument.
 * onDestroyView unhooks and empties the view tree.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.HashMap;

import me.melnedor.base.ui.screens.shops.maps.zone_tap_image.ZoneTapImageView;

public class ZoneFloorFragment extends Fragment {

    public ZoneTapImageView zoneImageView;
    public int position;

    /**
     * Walks the tree depth-first, clearing each background drawable's callback so the drawable no
     * longer references its view. A group's children are removed only after each child has been
     * visited.
     */
    public static void detachViewTree(View view) {
        if (view.getBackground() != null)
            view.getBackground().setCallback(null);

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                detachViewTree(((ViewGroup) view).getChildAt(i));
            }

            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            Bundle args = getArguments();

            // Floor drawables are resolved by field name
            Field floorField = FloorResources.class.getField("floor_" + this.position);
            // For example, position 1 looks up floor_1 and floor_1_areas. A missing field throws
            // NoSuchFieldException, which is caught and printed, and the image is left unset.
            Field floorAreaField = FloorResources.class.getField("floor_" + this.position + "_areas");

            // A non-zero "zone" argument overrides the floor image. Removing the key makes a later
            // call with the same arguments fall back to the floor drawable.
            int zone = args.getInt("zone", 0);
            args.remove("zone");

            this.zoneImageView.setImageResources(zone == 0 ? floorField.getInt(null) : zone, floorAreaField.getInt(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.zoneImageView = new ZoneTapImageView(this.getActivity());
        this.position = this.getArguments().getInt("position");

        ZoneLookup lookup = ZoneLookup.getInstance();
        HashMap areas;
        // Floors 0 and 1 each have a colour-to-code map that is built once and cached in a field
        // of the shared ZoneLookup instance, so later fragments for the same floor reuse it. Other
        // positions get a null map.
        if (this.position == 0) {
            if (lookup.primary == null) {
                HashMap floorAreas = new HashMap<>();
                lookup.primary = floorAreas;
                floorAreas.put(Color.parseColor("#ff0000"), "c7z01");
                floorAreas.put(Color.parseColor("#00ff00"), "c7z02");
                floorAreas.put(Color.parseColor("#0000ff"), "c7z03");
                floorAreas.put(Color.parseColor("#ff00ff"), "c7z04");
            }
            areas = (HashMap) lookup.primary;
        } else if (this.position == 1) {
            if (lookup.secondary == null) {
                HashMap floorAreas = new HashMap<>();
                lookup.secondary = floorAreas;
                floorAreas.put(Color.parseColor("#ff0000"), "c7z11");
                floorAreas.put(Color.parseColor("#00ff00"), "c7z12");
                floorAreas.put(Color.parseColor("#0000ff"), "c7z13");
                floorAreas.put(Color.parseColor("#ff00ff"), "c7z14");
            }
            areas = (HashMap) lookup.secondary;
        } else {
            areas = null;
        }

        zoneImageView.setAreasMap(areas);
        zoneImageView.setOnAreaObtainedListener(areaListener);
        loadFloorImageMap();
        return this.zoneImageView;
    }

    @Override
    public final void onDestroyView() {
        this.zoneImageView.setOnClickListener(null);
        this.zoneImageView = null;
        // Runs before super.onDestroyView, while getView still returns the hierarchy.
        detachViewTree(this.getView());

        System.gc();
        super.onDestroyView();
    }

    public final void loadFloorImageMap() {
        this.position = this.getArguments().getInt("position");

        try {
            Field floorField = FloorResources.class.getField("floor_" + this.position);
            zoneImageView.setImageResourceMap(floorField.getInt(null));
        } catch (NoSuchFieldException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e1) {
            e1.printStackTrace();
        } catch (NullPointerException e1) {
            e1.printStackTrace();
        }
    }

    public final AbstractAreaListener areaListener = new AbstractAreaListener() {
        // An area picked on the shops screen's floor plan is the zone its buttons list.
        @Override
        public void onAreaObtained(String areaCode) {
            if (areaCode != null && getParentFragment() instanceof ShopsListBase) ((ShopsListBase) getParentFragment()).showZone(areaCode);
        }
    };
}
