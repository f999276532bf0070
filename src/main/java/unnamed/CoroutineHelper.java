package unnamed;

/** The helper CoroutineTaskUtils keeps a static slot for; nothing reads or sets it. */
public final class CoroutineHelper {
}
