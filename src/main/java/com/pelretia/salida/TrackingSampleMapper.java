/*
 * Converts stored wifi scan records into upload samples by grouping records that share the same
 * UTC timestamp, at second resolution, into one sample holding each network's MAC and positive
 * RSSI. If the grouping yields a single sample, a copy stamped one minute after the last record is
 * added, so at least two samples are sent.
 */
package com.pelretia.salida;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.WifiScanRecord;


public final class TrackingSampleMapper {

    // STATIC

    public static ArrayList<TrackingSampleWifiNet> toWifiSamples(List<WifiScanRecord> records) {
        // A null list gives null, while an empty list gives an empty result, because the
        // duplication step needs exactly one sample.
        if (records == null) return null;

        TrackingSampleWifiNet sample = null;
        long lastTime = 0;
        String last = "";

        ArrayList<TrackingSampleWifiNet> samples = new ArrayList<>();

        for (WifiScanRecord trackingSample : records) {
            long tsValue = trackingSample.timestamp.getTime();
            DateFormat month = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            month.setTimeZone(TimeZone.getTimeZone("UTC"));
            String idString = month.format(new Date(tsValue));
            lastTime = trackingSample.timestamp.getTime();

            // Create a new sample if this is first or timestamps differs
            if (sample == null || !last.equals(idString)) {
                sample = new TrackingSampleWifiNet();
                sample.setTrackingValueWifiNets(new ArrayList<TrackingValueWifiNet>());
                sample.setTimestamp(idString);
                samples.add(sample);
                last = idString;
            }

            // In any case add the tracking value to samples list
            TrackingValueWifiNet value = new TrackingValueWifiNet();
            // Absolute value turns a reading such as -67 into 67.
            value.setRssi(Math.abs(trackingSample.rssi));
            value.setMac(trackingSample.mac);

            sample.getTrackingValueWifiNets().add(value);
        }

        // if there is only 1 sample, add a copy of it one minute later
        if (samples.size() == 1) {
            // The Gson round trip builds a deep copy, so changing its timestamp leaves the
            // original sample untouched.
            Gson gson = new Gson();

            String json = gson.toJson(samples.get(0));

            TrackingSampleWifiNet newSample = gson.fromJson(json, TrackingSampleWifiNet.class);

            DateFormat month = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            month.setTimeZone(TimeZone.getTimeZone("UTC"));

            // For example, a last record at 12:00:05 UTC gives the copy the timestamp 12:01:05.
            String idString = month.format(new Date(lastTime + 60000));

            newSample.setTimestamp(idString);

            samples.add(newSample);
        }

        return samples;
    }

}
