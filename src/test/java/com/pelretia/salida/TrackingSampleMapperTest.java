package com.pelretia.salida;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.WifiScanRecord;

/** The wifi samples of a session as they are uploaded: one sample per UTC second. */
public class TrackingSampleMapperTest {

    private static WifiScanRecord record(long time, String mac, int rssi) {
        WifiScanRecord record = new WifiScanRecord();
        record.timestamp = new Date(time);
        record.mac = mac;
        record.rssi = rssi;
        return record;
    }

    @Test
    public void recordsOfOneSecondShareASampleAndALoneSampleIsRepeatedAMinuteLater() {
        List<WifiScanRecord> records = Arrays.asList(
                record(0L, "aa", -50), record(900L, "bb", -67), record(1_000L, "aa", -52));
        ArrayList<TrackingSampleWifiNet> samples = TrackingSampleMapper.toWifiSamples(records);
        assertEquals(2, samples.size());
        assertEquals("1970-01-01 00:00:00", samples.get(0).getTimestamp());
        assertEquals(2, samples.get(0).getTrackingValueWifiNets().size());
        assertEquals(67, samples.get(0).getTrackingValueWifiNets().get(1).getRssi());
        assertEquals("1970-01-01 00:00:01", samples.get(1).getTimestamp());

        ArrayList<TrackingSampleWifiNet> lone = TrackingSampleMapper.toWifiSamples(Arrays.asList(record(5_000L, "cc", -70)));
        assertEquals(2, lone.size());
        assertEquals("1970-01-01 00:01:05", lone.get(1).getTimestamp());
        assertEquals("cc", lone.get(1).getTrackingValueWifiNets().get(0).getMac());
    }
}
