package unnamed;

import android.net.wifi.ScanResult;

import com.pelretia.salida.ApCache;
import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.LocumModelStore;
import com.pelretia.salida.PendingInOutRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Decides with the wifi models: the building whose model classifies the scan as Indoor (the most
 * confident one) is the one inside. Buildings no model could judge (not calibrated, no model, too few
 * known access points heard) are checked by location; with none left the result is outside.
 */
public final class LocumCallback {
    public final ApCache apCache;
    public final PendingInOutRequest request;
    public final List<BuildingModel> buildings;
    public final List<ScanResult> scanResults;

    public LocumCallback(ApCache apCache, PendingInOutRequest request, List buildings, List<ScanResult> scanResults) {
        this.apCache = apCache;
        this.request = request;
        this.buildings = buildings;
        this.scanResults = scanResults;
    }

    public final void onModels(List<LocumModelStore> models) {
        ArrayList<WifiScanResult> scan = new ArrayList<>();
        for (ScanResult result : scanResults) {
            scan.add(new WifiScanResult(result.BSSID, result.level));
        }
        BuildingModel inside = null;
        double confidence = 0;
        List<BuildingModel> unjudged = new ArrayList<>();
        for (BuildingModel building : buildings == null ? new ArrayList<BuildingModel>() : buildings) {
            LocumModelStore model = null;
            for (LocumModelStore candidate : models) {
                if (candidate.id == building.getId()) model = candidate;
            }
            if (model == null || model.locumModel.hasTooFewKnownAps(scan)) {
                unjudged.add(building);
                continue;
            }
            try {
                ClassificationResult result = model.locumModel.classifyScan(model.locumModel.buildFeatures(scan));
                Logger2.logDebug("SLD-InOutLocum", "[" + building.getId() + "] " + result.label + " " + result.confidence);
                if ("Indoor".equals(result.label) && result.confidence > confidence) {
                    inside = building;
                    confidence = result.confidence;
                }
            } catch (Exception e) {
                Logger2.logWarning("SLD-InOutLocum", "[" + building.getId() + "] " + e.getMessage());
                unjudged.add(building);
            }
        }
        if (inside != null) {
            request.callback.onInside(inside);
        } else if (unjudged.isEmpty()) {
            request.callback.onOutside();
        } else {
            request.detector.checkWithGoogle(request.location, unjudged, request.callback);
        }
    }
}
