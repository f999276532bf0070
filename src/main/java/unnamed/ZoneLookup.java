/*
 * Maps zone codes to display names from a string-array resource, and in other modes holds a
 * reusable FrameInfo whose request call returns a stored value. The fields are untyped and shared
 * across modes: zoneIndex is a FrameInfo, a byte array or a code-to-index map depending on the
 * constructor used and on initZones.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

public class ZoneLookup {

    /**
     * Reloaded from resources on each getZoneName call, so it follows the current locale.
     */
    public static String[] zoneNames;
    public static ZoneLookup instance;

    public Object value;
    /**
     * Filled once by initZones; its order must match the order of the mapview_zones_names array.
     */
    public static String[] zoneCodes;

    public Object zoneIndex;
    public Object label;

    /**
     * The colour-to-zone maps of the ground and first floor plans (ZoneFloorFragment fills them once).
     */
    public Object primary;
    public Object secondary;

    public ZoneLookup(int mode) {
        // Mode 3 creates the zone lookup singleton without a frame holder
        if (mode != 3) {
            zoneIndex = new FrameInfo<>();
            value = null;
        }
    }

    public ZoneLookup(String str, String str2, byte[] bArr) {
        this.zoneIndex = bArr;
        this.label = str;
        this.value = str2;
    }

    public ZoneLookup(TintedColorFilter tint) {
        zoneIndex = new FrameInfo<>();
        value = tint;
    }

    /**
     * Returns value and ignores the frame; subclasses can override this to compute from the frame.
     */
    public Object result(FrameInfo frameInfo) {
        return value;
    }

    public static ZoneLookup getInstance() {
        if (instance == null) {
            instance = new ZoneLookup(3);
        }
        return instance;
    }

    /**
     * Overwrites the single FrameInfo in place on each call, so a returned object should not rely
     * on an earlier frame.
     */
    public Object request(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        FrameInfo frameInfo = (FrameInfo) this.zoneIndex;
        frameInfo.set(f, f2, obj, obj2, f3, f4, f5);
        return result(frameInfo);
    }

    /**
     * Matches case-insensitively and returns the name at the first matching index; for example
     * C7Z11 matches index 4 and yields the fifth name, while an unknown code returns null.
     */
    public final String getZoneName(FragmentActivity fragmentActivity, String str) {
        initZones();
        zoneNames = fragmentActivity.getResources().getStringArray(R.array.mapview_zones_names);
        boolean z = true;
        for (int i = 0; i < zoneCodes.length; i++) {
            if (zoneCodes[i].equalsIgnoreCase(str)) {
                z = false;
            }
            if (!z) {
                return zoneNames[i];
            }
        }
        return null;
    }

    /**
     * Runs only while zoneCodes is null, so the table is built once per process, and it replaces
     * zoneIndex with the map.
     */
    public final void initZones() {
        if (zoneCodes == null) {
            // Codes ending 0x map to 0 and codes ending 1x map to 1, eight codes in all.
            zoneCodes = new String[]{"c7z01", "c7z02", "c7z03", "c7z04", "c7z11", "c7z12", "c7z13", "c7z14"};
            HashMap hashMap = new HashMap();
            this.zoneIndex = hashMap;
            hashMap.put("c7z01", 0);
            ((HashMap) this.zoneIndex).put("c7z02", 0);
            ((HashMap) this.zoneIndex).put("c7z03", 0);
            ((HashMap) this.zoneIndex).put("c7z04", 0);
            ((HashMap) this.zoneIndex).put("c7z11", 1);
            ((HashMap) this.zoneIndex).put("c7z12", 1);
            ((HashMap) this.zoneIndex).put("c7z13", 1);
            ((HashMap) this.zoneIndex).put("c7z14", 1);
        }
    }
}
