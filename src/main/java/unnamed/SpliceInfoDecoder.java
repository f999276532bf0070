/*
 * Decodes one SCTE-35 splice info section per input buffer into a MetadataArray holding at most
 * one splice command. A bit reader parses the fixed header for the PTS adjustment, command length
 * and command type. A byte reader over the same bytes, moved past that header, parses the command
 * body. A TimestampAdjuster kept across calls maps command times to playback time and is rebuilt
 * when the buffer's subsample offset changes.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.metadata.MetadataDecoderException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Decodes splice info sections and produces splice commands. */
public final class SpliceInfoDecoder implements MetadataDecoder {

  /**
   * Both readers are reused across calls and pointed at each new buffer's array.
   */
  public final ParsableByteArray byteReader = new ParsableByteArray();
  public final ParsableBitArray bitReader = new ParsableBitArray();

  public TimestampAdjuster timestampAdjuster;

  @Override
  public final MetadataArray decode(MetadataInputBuffer inputBuffer)
      throws MetadataDecoderException {
    // A new adjuster is made on the first call and whenever its offset differs from this buffer's
    // subsample offset; otherwise the existing mapping is reused.
    if (timestampAdjuster == null || inputBuffer.subsampleOffsetUs != timestampAdjuster
        .getTimestampOffsetUs()) {
      timestampAdjuster = new TimestampAdjuster(inputBuffer.timeUs);
      timestampAdjuster.setFirstSampleTimestampUs(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
    }
    ByteBuffer inputData = inputBuffer.data;
    // array() needs a buffer with an accessible backing array; bytes are read from index 0 up to
    // limit.
    byte[] bytesArray = inputData.array();
    int size = inputData.limit();
    byteReader.reset(size, bytesArray);
    // Setting the bit reader's fields directly restarts it at bit 0 of the new array, limited to
    // size bytes.
    bitReader.data = bytesArray;
    bitReader.byteOffset = 0;
    bitReader.bitOffset = 0;
    bitReader.byteLimit = size;
    // table_id(8), section_syntax_indicator(1), private_indicator(1), reserved(2),
    // section_length(12), protocol_version(8), encrypted_packet(1), encryption_algorithm(6),
    // pts_adjustment(33), cw_index(8), tier(12), splice_command_length(12), splice_command_type(8)
    bitReader.skipBits(39);
    // The 33-bit value is read as 1 high bit and then 32 low bits, masked to stay unsigned; bits 1
    // and 0x00000010 give 0x100000010.
    long ptsAdjustment = (((long) bitReader.readBits(1)) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
    // Skips cw_index(8) and tier(12).
    bitReader.skipBits(20);
    int spliceCommandLength = bitReader.readBits(12);
    int spliceCommandType = bitReader.readBits(8);
    // The header just read spans 39+33+20+12+8 = 112 bits, which is 14 bytes, so the byte reader
    // now starts at the command body.
    byteReader.skipBytes(14);
    SpliceCommand spliceCommand;
    switch (spliceCommandType) {
      case 0:
        spliceCommand = new NullCommand();
        break;
      case 4: {
        // The count is one unsigned byte, so there are at most 255 events.
        int spliceCount = byteReader.readUnsignedByte();
        ArrayList<SpliceScheduleCommand.ScheduledSpliceEvent> scheduledSpliceEvents =
            new ArrayList<>(spliceCount);
        for (int i = 0; i < spliceCount; i++) {
          long spliceEventId = byteReader.readUnsignedInt();
          // Only the top bit of this byte is used.
          boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
          boolean outOfNetworkIndicator = false;
          boolean programSpliceFlag = false;
          boolean durationFlag = false;
          boolean autoReturn = false;
          // These defaults stay when the event is cancelled or the matching flag is clear.
          long utcSpliceTime = -9223372036854775807L;
          int uniqueProgramId = 0;
          int availNum = 0;
          int availsExpected = 0;
          long breakDurationUs = -9223372036854775807L;
          List<SpliceScheduleCommand.ScheduledSpliceComponent> components = new ArrayList<>();

          if (!spliceEventCancelIndicator) {
            int headerByte = byteReader.readUnsignedByte();
            outOfNetworkIndicator = (headerByte & 0x80) != 0;
            programSpliceFlag = (headerByte & 0x40) != 0;
            durationFlag = (headerByte & 0x20) != 0;

            // The schedule's splice time is kept as the raw unsigned 32-bit value and is not
            // passed through parseSpliceTime or the adjuster.
            if (programSpliceFlag) {
              utcSpliceTime = byteReader.readUnsignedInt();
            }

            // Without the program flag, each component carries a tag byte and its own 32-bit time;
            // with the flag, components stays the empty list made above.
            if (!programSpliceFlag) {
              int componentCount = byteReader.readUnsignedByte();
              components = new ArrayList<>(componentCount);
              for (int j = 0; j < componentCount; j++) {
                int componentTag = byteReader.readUnsignedByte();
                long utcSpliceTimeComp = byteReader.readUnsignedInt();
                SpliceScheduleCommand.ScheduledSpliceComponent scheduledSpliceComponent =
                    new SpliceScheduleCommand.ScheduledSpliceComponent(componentTag, utcSpliceTimeComp);
                components.add(scheduledSpliceComponent);
              }
            }

            if (durationFlag) {
              long firstByte = byteReader.readUnsignedByte();
              autoReturn = (firstByte & 0x80) != 0;
              // The 33-bit duration is the low bit of the first byte plus the next 32 bits. A
              // first byte of 0x81 sets autoReturn and adds 4294967296 ticks of 90 kHz.
              breakDurationUs = (((firstByte & 0x01) << 32) | byteReader.readUnsignedInt()) * 1000 / 90;
            }
            // These three trailing fields are read for every event that is not cancelled, whether
            // or not a duration was present.
            uniqueProgramId = byteReader.readUnsignedShort();
            availNum = byteReader.readUnsignedByte();
            availsExpected = byteReader.readUnsignedByte();
          }

          SpliceScheduleCommand.ScheduledSpliceEvent scheduledSpliceEvent =
              new SpliceScheduleCommand.ScheduledSpliceEvent(
                  spliceEventId,
                  spliceEventCancelIndicator,
                  outOfNetworkIndicator,
                  programSpliceFlag,
                  components,
                  utcSpliceTime,
                  autoReturn,
                  breakDurationUs,
                  uniqueProgramId,
                  availNum,
                  availsExpected);
          scheduledSpliceEvents.add(scheduledSpliceEvent);
        }
        spliceCommand = new SpliceScheduleCommand(scheduledSpliceEvents);
        break;
      }
      case 5: {
        long spliceEventId = byteReader.readUnsignedInt();
        boolean spliceEventCancelIndicator = (byteReader.readUnsignedByte() & 0x80) != 0;
        boolean outOfNetworkIndicator = false;
        boolean programSpliceFlag = false;
        boolean spliceImmediateFlag = false;
        boolean durationFlag = false;
        boolean autoReturn = false;
        int uniqueProgramId = 0;
        int availNum = 0;
        int availsExpected = 0;

        long pts = -9223372036854775807L;
        long breakDurationUs = -9223372036854775807L;
        // Stays this immutable empty list unless the program flag is clear, in which case a fresh
        // list is made.
        List<SpliceInsertCommand.SpliceInsertComponent> components = Collections.emptyList();

        if (!spliceEventCancelIndicator) {
          int headerByte = byteReader.readUnsignedByte();
          outOfNetworkIndicator = (headerByte & 0x80) != 0;
          programSpliceFlag = (headerByte & 0x40) != 0;
          durationFlag = (headerByte & 0x20) != 0;
          spliceImmediateFlag = (headerByte & 0x10) != 0;

          // A splice time is present only for program-wide splices that are not immediate;
          // otherwise pts keeps its default.
          if (programSpliceFlag && !spliceImmediateFlag) {
            pts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
          }

          if (!programSpliceFlag) {
            int componentCount = byteReader.readUnsignedByte();
            components = new ArrayList<>(componentCount);
            for (int i = 0; i < componentCount; i++) {
              int componentTag = byteReader.readUnsignedByte();
              long componentPts = -9223372036854775807L;
              // Immediate splices carry no per-component time, so componentPts keeps its default
              // and is still passed to adjustTimestamp as is.
              if (!spliceImmediateFlag) {
                componentPts = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
              }
              SpliceInsertCommand.SpliceInsertComponent component =
                  new SpliceInsertCommand.SpliceInsertComponent(
                      componentPts,
                      timestampAdjuster.adjustTimestamp(componentPts),
                      componentTag);
              components.add(component);
            }
          }

          if (durationFlag) {
            long firstByte = byteReader.readUnsignedByte();
            autoReturn = (firstByte & 0x80) != 0;
            // This is the same 33-bit 90 kHz duration as in the schedule case: 2700000 ticks
            // become 2700000 * 1000 / 90 = 30000000 us, which is thirty seconds. Multiplying
            // before dividing keeps the precision.
            breakDurationUs = (((firstByte & 0x01) << 32) | byteReader.readUnsignedInt()) * 1000 / 90;
          }
          uniqueProgramId = byteReader.readUnsignedShort();
          availNum = byteReader.readUnsignedByte();
          availsExpected = byteReader.readUnsignedByte();
        }

        // Both the raw pts and its adjusted playback time are stored.
        spliceCommand = new SpliceInsertCommand(
            spliceEventId,
            spliceEventCancelIndicator,
            outOfNetworkIndicator,
            programSpliceFlag,
            spliceImmediateFlag,
            pts,
            timestampAdjuster.adjustTimestamp(pts),
            components,
            autoReturn,
            breakDurationUs,
            uniqueProgramId,
            availNum,
            availsExpected);
        break;
      }
      case 6: {
        // A time signal carries only a splice time, which is parsed with the PTS adjustment and
        // then mapped through the adjuster.
        long ptsTime = TimeSignalCommand.parseSpliceTime(ptsAdjustment, byteReader);
        spliceCommand = new TimeSignalCommand(ptsTime, timestampAdjuster.adjustTimestamp(ptsTime));
        break;
      }
      case 255: {
        long identifier = byteReader.readUnsignedInt();
        // The command length includes the 4-byte identifier.
        byte[] privateBytes = new byte[spliceCommandLength - 4];
        // Example: a command length of 10 leaves 6 private bytes after the identifier.
        byteReader.readBytes(0, privateBytes.length, privateBytes);
        spliceCommand = new PrivateCommand(
            identifier, privateBytes, ptsAdjustment);
        break;
      }
      default:
        // Other command types are not supported.
        spliceCommand = null;
    }
    // An unsupported type yields an empty array, never null.
    return spliceCommand == null ? new MetadataArray()
        : new MetadataArray(spliceCommand);
  }
}
