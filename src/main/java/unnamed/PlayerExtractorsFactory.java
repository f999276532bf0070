package unnamed;

/**
 * The login video's name for {@link PlaybackExtractorsFactory}.
 */
public final class PlayerExtractorsFactory extends PlaybackExtractorsFactory {
}
