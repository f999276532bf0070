package unnamed;

/** Options the auth service client is built with. */
public interface SignInOptions {
}
