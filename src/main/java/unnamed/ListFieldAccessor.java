package unnamed;

/** Works on a message's repeated field found at a field offset: freezes it, merges another message's into it. */
public abstract class ListFieldAccessor {
    public abstract void makeFieldImmutable(long offset, Object message);

    public abstract void mergeField(long offset, Object message, Object other);
}
