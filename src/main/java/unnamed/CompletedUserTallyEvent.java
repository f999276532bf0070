package unnamed;

/**
 * Posted on the event bus once the user has sent the tally form.
 */
public final class CompletedUserTallyEvent {
}
