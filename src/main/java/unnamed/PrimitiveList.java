package unnamed;

/** Marks a list that keeps primitive values unboxed (FloatArrayList). */
public interface PrimitiveList {
}
