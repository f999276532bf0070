/*
 * Base for handlers linked to an optional parent, each processing a BitArray with byte data.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public abstract class ChainedHandler {
  public static final BitRangeWriter EMPTY_RESULT=new BitRangeWriter(null,0,0);
  public final ChainedHandler parent;
  public ChainedHandler(ChainedHandler parent){
    this.parent=parent;
  }

  public abstract void process(BitArray writer,byte[] data);
}
