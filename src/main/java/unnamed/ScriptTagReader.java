package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Flv视频脚本数据读取，比如总时长
 */
public final class ScriptTagReader extends TagPayloadReader {

    // 未知时长
    public long durationUs = -9223372036854775807L;

    public ScriptTagReader() {
        super(null);
    }

    /**
     * Only tags whose first byte is 2 and whose name is "onMetaData" are read; any other first
     * byte throws ParserException. Other names, or a body not of type 8, are skipped without
     * changing durationUs.
     */
    public final void a(long timeUs, ParsableByteArray data) throws ParserException {
        if (data.readUnsignedByte() != 2) {
            throw new ParserException();
        }
        String name = readAmf0String(data);
        if (!"onMetaData".equals(name)) {
            return;
        }
        if (data.readUnsignedByte() != 8) {
            return;
        }
        HashMap<String, Object> metadata = readEcmaArray(data);
        if (metadata.get("duration") instanceof Double) {
            // The duration entry is taken as an AMF number in seconds. For example, 12.5 becomes
            // 12,500,000 microseconds.
            double durationSeconds = (Double) metadata.get("duration");
            // Zero or negative durations leave durationUs at its unknown value.
            if (durationSeconds > 0.0)
                durationUs = (long) (durationSeconds * 1E06);
        }
    }

    /**
     * 读取字符串data
     */
    public static String readAmf0String(ParsableByteArray data) {
        // The length is an unsigned 16-bit prefix, so a string holds at most 65535 bytes. The
        // reader moves past the bytes before the String is built from the saved offset.
        int size = data.readUnsignedShort();
        int position = data.getPosition();
        data.skipBytes(size);
        return new String(data.getData(), position, size);
    }

    /**
     * Parses ScriptData values of the AMF 0 format by their type.
     */
    public static Serializable readAmf0Value(int type, ParsableByteArray data) {
        // Type codes not listed here return null and consume no bytes of the value.
        switch (type) {
            case 0:
                return readAmf0Number(data);
            case 1:
                return readAmf0Boolean(data);
            case 2:
                return readAmf0String(data);
            case 3:
                return readAmf0Object(data);
            case 8:
                return readEcmaArray(data);
            case 10:
                return readAmf0StrictArray(data);
            case 11:
                return readAmf0Date(data);
            default:
                return null;
        }
    }

    /**
     * Parse Number Data of the AMF 0 format
     */
    private static Double readAmf0Number(ParsableByteArray data) {
        return Double.longBitsToDouble(data.readLong());
    }

    /**
     * Parse Boolean Data of the AMF 0 format
     */
    private static Boolean readAmf0Boolean(ParsableByteArray data) {
        return data.readUnsignedByte() == 1;
    }

    /**
     * Parses an Object Data of the AMF 0 as defined in the FLV spec.
     */
    private static HashMap<String, Object> readAmf0Object(ParsableByteArray data) {
        HashMap<String, Object> object = new HashMap<>();
        // The object ends at an entry whose type byte is 9. The key read just before that byte is
        // dropped.
        while (true) {
            String key = readAmf0String(data);
            int type = data.readUnsignedByte();
            if (type == 9) {
                break;
            }
            Object value = readAmf0Value(type, data);
            object.put(key, value);
        }
        return object;
    }

    /**
     * Parses an ECMA Array Data of the AMF 0 as defined in the FLV spec.
     */
    public static HashMap<String, Object> readEcmaArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        // The count comes from an unsigned 32-bit field, so the initial capacity is clamped to the
        // bytes still unread.
        HashMap<String, Object> array = new HashMap<>(initialCapacity(count, data));
        for (int i = 0; i < count; i++) {
            String key = readAmf0String(data);
            Object value = readAmf0Value(data.readUnsignedByte(), data);
            array.put(key, value);
        }
        return array;
    }

    /**
     * Parses an Strict Array of the AMF 0 as defined in the FLV spec.
     */
    private static ArrayList<Object> readAmf0StrictArray(ParsableByteArray data) {
        int count = data.readUnsignedIntToInt();
        ArrayList<Object> array = new ArrayList<>(initialCapacity(count, data));
        for (int i = 0; i < count; i++) {
            Object value = readAmf0Value(data.readUnsignedByte(), data);
            array.add(value);
        }
        return array;
    }

    /**
     * Each element takes at least one byte, so the capacity never needs to exceed the bytes left.
     */
    private static int initialCapacity(int count, ParsableByteArray data) {
        // For example, a count of 1,000,000 with 200 bytes left gives a capacity of 200. A
        // position past the end gives 0.
        int remaining = Math.max(0, data.getData().length - data.getPosition());
        return Math.max(0, Math.min(count, remaining));
    }

    /**
     * Parses Date Data of the AMF 0 format.
     */
    private static Date readAmf0Date(ParsableByteArray data) {
        // The millisecond value is truncated to a long. The 2 bytes that follow it are skipped.
        Date date = new Date((long) Double.valueOf(readAmf0Number(data)).doubleValue());
        data.skipBytes(2);
        return date;
    }

}
