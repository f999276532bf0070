/*
 * Base for decoders that read an information BitArray. The constructor builds a
 * GeneralAppIdDecoder over the same bits, and subclasses implement decodeInformation, which may
 * throw NotFoundException or FormatException.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public abstract class AbstractExpandedDecoder {

  public final BitArray information;
  public final GeneralAppIdDecoder generalDecoder;

  public AbstractExpandedDecoder(BitArray information) {
    this.information = information;
    this.generalDecoder = new GeneralAppIdDecoder(information);
  }

  public abstract String decodeInformation() throws NotFoundException, FormatException;

}
