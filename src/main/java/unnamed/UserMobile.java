package unnamed;

/** A user's mobile as a ResultListener3 receives it; no file reads a member of it. */
public final class UserMobile {
}
