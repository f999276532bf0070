package unnamed;

public class CharArrayHolder {
    /**
     * Each holder creates and owns its own pool.
     */
    public final ObjectPool<char[]> charArrayPool = new ObjectPool<char[]>();

    public int size;

}
