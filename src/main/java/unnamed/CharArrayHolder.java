/*
 * Keeps a deque of char arrays together with a size count.
 */
package unnamed;

public class CharArrayHolder {
    public final kotlin.collections.ArrayDeque<char[]> charArrayPool = new kotlin.collections.ArrayDeque<char[]>();

    public int size;

}
