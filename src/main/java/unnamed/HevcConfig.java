package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    /**
     * The list of Network Abstraction Layer units.
     */
    public final List<byte[]> nalUnits;
    /**
     * The length in bytes that the NAL unit lengths are encoded with in the stream.
     */
    public final int nalUnitLengthSize;

    public HevcConfig(int nalUnitLengthSize, List<byte[]> nalUnits) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
    }

    /**
     * Parses an HEVCDecoderConfigurationRecord.
     *
     * @param bufferReader A {@link ByteBufferReader} positioned at the start of the HEVCDecoderConfigurationRecord.
     * @return A parsed representation of the HEVCDecoderConfigurationRecord.
     */
    public static HevcConfig parseHevcConfig(ParsableByteArray bufferReader) throws ParserException {
        try {
            bufferReader.skipBytes(21);
            int lengthSizeMinusOne = bufferReader.readUnsignedByte() & 3;

            int numberOfArrays = bufferReader.readUnsignedByte();
            int csdLength = 0;
            int csdStartPosition = bufferReader.getPosition();
            for (int i = 0; i < numberOfArrays; i++) {
                bufferReader.skipBytes(1);
                // Skip all data until reach 'numNalus'.
                int numberOfNalus = bufferReader.readUnsignedShort();
                for (int j = 0; j < numberOfNalus; j++) {
                    int nalUnitLength = bufferReader.readUnsignedShort();
                    csdLength += 4 + nalUnitLength;
                    bufferReader.skipBytes(nalUnitLength);
                }
            }
            // Concatenate the codec-specific data into a single buffer.
            bufferReader.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                bufferReader.skipBytes(1);
                // Skip all data until reach 'numNalus'.
                int numberOfNalus = bufferReader.readUnsignedShort();
                for (int j = 0; j < numberOfNalus; j++) {
                    int nalUnitLength = bufferReader.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(bufferReader.getData(), bufferReader.getPosition(), buffer,
                            bufferPosition, nalUnitLength);
                    bufferPosition += nalUnitLength;
                    bufferReader.skipBytes(nalUnitLength);
                }
            }
            List<byte[]> nalUnits = csdLength == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(lengthSizeMinusOne + 1, nalUnits);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", e);
        }
    }
}
