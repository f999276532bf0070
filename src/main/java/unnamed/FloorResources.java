package unnamed;

import com.rd.sonae.zubiarte.R;

/**
 * The floor plans of the map screens, looked up by field name: floor_N (plan of floor N),
 * floor_N_areas (the same plan with each zone in its own colour, read on taps) and zone_CODE (the
 * plan with that zone highlighted).
 */
public final class FloorResources {
    public static final int floor_0 = R.drawable.floor_0;
    public static final int floor_0_areas = R.drawable.floor_0_areas;
    public static final int floor_1 = R.drawable.floor_1;
    public static final int floor_1_areas = R.drawable.floor_1_areas;
    public static final int zone_c7z01 = R.drawable.zone_c7z01;
    public static final int zone_c7z02 = R.drawable.zone_c7z02;
    public static final int zone_c7z03 = R.drawable.zone_c7z03;
    public static final int zone_c7z04 = R.drawable.zone_c7z04;
    public static final int zone_c7z11 = R.drawable.zone_c7z11;
    public static final int zone_c7z12 = R.drawable.zone_c7z12;
    public static final int zone_c7z13 = R.drawable.zone_c7z13;
    public static final int zone_c7z14 = R.drawable.zone_c7z14;
}
