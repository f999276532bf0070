/*
 * Pager adapter that shows one ZoneFloorFragment per floor. The floor count is found by reflection
 * when the adapter is built, and page titles come from a string array. Fragments are built once
 * per position and cached, so zoneId and zonePosition must be set before a page is first requested
 * if the zone argument is to reach that page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

public final class FloorPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public int pageCount = 0;

    public final String[] floorNames;
    public int zoneId;

    public int zonePosition;
    public HashMap<Integer, ZoneFloorFragment> fragmentCache;

    @SuppressLint("UseSparseArrays")
    public FloorPagerAdapter(androidx.fragment.app.FragmentManager fm, Resources res) {
        super(fm);
        //Calculate floor count
        boolean exitLoop = false;
        // Probes floor_0, floor_1, and so on until a lookup throws; with fields floor_0 to floor_2
        // present, pageCount ends at 3.
        while(!exitLoop){
            try {
                FloorResources.class.getField("floor_"+pageCount).getInt(null);
                pageCount++;
            } catch (Exception e) {
                exitLoop = true;
            }
        }

        floorNames = res.getStringArray(R.array.mapview_floor_names);
        zoneId = 0;
        zonePosition = 0;
        fragmentCache = new HashMap<>();
    }

    @Override
    public final ZoneFloorFragment getItem(int i) {
        Bundle args = new Bundle();
        ZoneFloorFragment fragment;
        if (fragmentCache.containsKey(i)) {
            fragment = fragmentCache.get(i);
        } else {
            fragment = new ZoneFloorFragment();
            args.putInt("position", i);
            if (zonePosition == i && zoneId != 0) {
                args.putInt("zone", zoneId);
            }
            fragment.setArguments(args);
            fragmentCache.put(i, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence  getPageTitle(int position) {
        // floorNames needs at least pageCount entries, or this index throws.
        return floorNames[position];
    }

    @Override
    public int getItemPosition(Object arg0) {
        return POSITION_NONE;
    }
}
