package unnamed;

/**
 * The login video's name for {@link PlaybackLoadControl}.
 */
public final class PlayerLoadControl extends PlaybackLoadControl {
}
