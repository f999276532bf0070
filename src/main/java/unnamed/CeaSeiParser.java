package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;
import android.util.Log;

/** Helper class to assist with parsing CEA-608 SEI NAL units. */
public final class CeaSeiParser {
    // User identifier "GA94".
    private static final int USER_DATA_IDENTIFIER_GA94 = 0x47413934;

    // user_data_type_code.
    private static final int USER_DATA_TYPE_CODE_DTG1 = 0x03;

    // Country code (8 bits).
    private static final int COUNTRY_CODE = 0xB5;

    // Provider code (16 bits).
    private static final int PROVIDER_CODE = 0x31;

    /**
     * Consumes the payload of an SEI NAL unit, writing any CEA-608 messages as samples to the outputs.
     *
     * @param timeUs The sample time stamp.
     * @param sampleData The reader whose position is the start of the SEI payload.
     * @param outputs The outputs to consume the CEA-608 messages.
     */
    public static void parseSei(long timeUs, ParsableByteArray sampleData, TrackOutput[] outputs) {
        while (sampleData.limit() - sampleData.getPosition() > 1 /* last byte will be rbsp_stop_one_bit */) {
            int b;
            int payloadType = 0;
            // The value is coded as a run of 0xFF bytes plus one final byte, each adding to the
            // total: FF FF 05 gives 255 + 255 + 5 = 515. Running out of data marks it -1.
            do {
                if (sampleData.limit() - sampleData.getPosition() == 0) {
                    payloadType = -1;
                    break;
                }
                b = sampleData.readUnsignedByte();
                payloadType += b;
            } while (b == 0xFF);
            int payloadSize = 0;
            do {
                if (sampleData.limit() - sampleData.getPosition() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = sampleData.readUnsignedByte();
                payloadSize += b;
            } while (b == 0xFF);

            // Process the payload.
            if (payloadSize != -1 && payloadSize <= sampleData.limit() - sampleData.getPosition()) {
                boolean isUserDataSei =
                        payloadType == 4 /* user_data_registered_itu_t_t35 */
                                && payloadSize >= 8 /* Minimum length in bytes: country_code=1, provider_code=2,
                  user_identifier=4, user_data_type_code=1 */
                                && isSeiMessageCea608(sampleData);

                if (isUserDataSei) {
                    sampleData.skipBytes(8); // Skip the ITU-T T.35 header
                    // The low 5 bits are cc_count, and each caption entry takes 3 bytes. A count
                    // of 20 gives a 60-byte sample.
                    int ccCount = sampleData.readUnsignedByte() & 0x1F;
                    sampleData.skipBytes(1); // Skip the em_data field
                    int sampleLength = ccCount * 3;
                    int sampleStartPosition = sampleData.getPosition();
                    for (TrackOutput output : outputs) {
                        // Every output must read the same caption bytes, so the position is
                        // rewound before each one.
                        sampleData.setPosition(sampleStartPosition);
                        output.sampleData(sampleData, sampleLength);
                        output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
                    }
                    // Ten bytes come before the captions: the 8-byte header, the count byte and
                    // em_data. With payloadSize 72 and 20 entries, 2 trailing bytes are skipped.
                    sampleData.skipBytes(payloadSize - (10 + ccCount * 3)); // consume trailing bits
                } else {
                    sampleData.skipBytes(payloadSize);
                }
            } else {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                sampleData.setPosition(sampleData.limit());
            }
        }
    }

    /**
     * Called just before the start of the ITU-T T.35 message (country_code, provider_code, etc).
     *
     * @param sampleData The reader whose position is the start of the ITU-T T.35 headers.
     * @return true if the message carries CEA-608 data, false otherwise.
     */
    private static boolean isSeiMessageCea608(ParsableByteArray sampleData) {
        // Only peeks at the 8 header bytes, which the payloadSize >= 8 check guarantees exist. The
        // position is restored so the caller can skip them itself.
        int position = sampleData.getPosition();
        int countryCode = sampleData.readUnsignedByte();
        int providerCode = sampleData.readUnsignedShort();
        int userIdentifier = sampleData.readInt();
        int userDataTypeCode = sampleData.readUnsignedByte();
        sampleData.setPosition(position);
        return countryCode == COUNTRY_CODE
                && providerCode == PROVIDER_CODE
                && userIdentifier == USER_DATA_IDENTIFIER_GA94
                && userDataTypeCode == USER_DATA_TYPE_CODE_DTG1;
    }
}
