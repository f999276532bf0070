package unnamed;

import java.io.EOFException;

public final class BufferKt {
   public static final byte[] HEX_DIGIT_BYTES =
           "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);

   /** Compares bytes[1..bytesLimit) with the buffer's bytes starting at segmentPos, following segment links. */
   public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesLimit) {
      int segmentLimit = segment.limit;
      byte[] data = segment.data;
      // No end-of-buffer check: the caller must ensure bytesLimit - 1 bytes remain from segmentPos
      // across the linked segments.
      for (int i = 1; i < bytesLimit; i++) {
         if (segmentPos == segmentLimit) {
            segment = segment.next;
            segmentPos = segment.pos;
            segmentLimit = segment.limit;
            data = segment.data;
         }
         if (data[segmentPos] != bytes[i]) {
            return false;
         }
         segmentPos++;
      }
      return true;
   }

   /** Reads the line that ends at the given newline index, dropping a carriage return
    *  right before it, and consumes the line terminator.
    */
   public static final String readUtf8Line(Buffer2 buffer, long newline) throws EOFException {
      String line;
      // The newline > 0 check keeps an empty line at index 0 from reading position -1. For
      // "ab\r\n" with newline 3 it reads "ab" and skips 2 bytes.
      if(newline > 0L && buffer.getByte(newline - 1L) == (byte)13) {
         line = buffer.readUtf8(newline - 1L);
         buffer.skip(2L);
      } else {
         line = buffer.readUtf8(newline);
         buffer.skip(1L);
      }

      return line;
   }

   /** Walks the options trie over the buffer's bytes and returns the index of the matched option,
    * or -1 if none matches. When selectTruncated is true, returns -2 if the buffer ends before
    * the match is decided.
    */
   public static final int select(Buffer2 buffer, SelectOptions options, boolean selectTruncated) {
      Segment head = buffer.head;
      if (head == null) {
         return !selectTruncated ? -1 : -2;
      }
      int pos = head.pos;
      int limit = head.limit;
      byte[] data = head.data;
      Segment segment = head;
      int prefixIndex = -1;
      int triePos = 0;

      navigate:
      while (true) {
         int[] trie = options.trie;
         // Node layout: a count, then the prefix option index (-1 for none), then bytes; a
         // negative count means a scan node.
         int scanOrSelect = trie[triePos];
         int possiblePrefixIndex = trie[triePos + 1];
         int index = triePos + 2;
         // Remembers the last option fully matched so far; a later mismatch returns it.
         if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex;
         }
         if (segment == null) {
            break;
         }
         int nextStep;
         int nextPos;
         if (scanOrSelect < 0) {
            // Scan node: every byte has to match the stored run of bytes.
            int scanLimit = scanOrSelect * -1 + index;
            while (true) {
               nextPos = pos + 1;
               int segmentByte = data[pos] & 0xff;
               int nextIndex = index + 1;
               if (segmentByte != trie[index]) {
                  return prefixIndex;
               }
               boolean scanComplete = nextIndex == scanLimit;
               if (nextPos == limit) {
                  segment = segment.next;
                  nextPos = segment.pos;
                  limit = segment.limit;
                  data = segment.data;
                  // Segments form a ring, so reaching head again means the buffer is exhausted;
                  // ending mid-scan is truncation.
                  if (segment == head) {
                     if (!scanComplete) {
                        break navigate;
                     }
                     segment = null;
                  }
               }
               if (scanComplete) {
                  nextStep = trie[nextIndex];
                  break;
               }
               pos = nextPos;
               index = nextIndex;
            }
         } else {
            // Select node: look for the branch whose byte matches the current one.
            nextPos = pos + 1;
            int segmentByte = data[pos] & 0xff;
            // With 2 branches at index 10, the bytes are trie[10..11] and their next steps
            // trie[12..13].
            int selectLimit = index + scanOrSelect;
            while (true) {
               if (index == selectLimit) {
                  return prefixIndex;
               }
               if (segmentByte == trie[index]) {
                  nextStep = trie[index + scanOrSelect];
                  if (nextPos == limit) {
                     segment = segment.next;
                     nextPos = segment.pos;
                     limit = segment.limit;
                     data = segment.data;
                     if (segment == head) {
                        segment = null;
                     }
                  }
                  break;
               }
               index++;
            }
         }
         // A non-negative step is the selected option index; a negative one is the negated
         // position of the next node.
         if (nextStep >= 0) {
            return nextStep;
         }
         triePos = -nextStep;
         pos = nextPos;
      }
      if (selectTruncated) {
         return -2;
      }
      return prefixIndex;
   }
}
