package unnamed;

/** A socket factory of a scheme that layers its sockets over others (TLS over a plain socket); HostTarget counts its scheme as layered. */
@Deprecated
public interface LayeredScheme extends HttpSocketFactory {
}
