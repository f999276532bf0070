package unnamed;

/** A scheme's layering socket factory of the older form, which HostTarget wraps in a SocketFactoryAdapter. */
@Deprecated
public interface b71 extends HttpSocketFactory {
}
