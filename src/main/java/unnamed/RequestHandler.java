package unnamed;

/** A pending connection request (HttpRouteRequest): what it holds is its implementer's own. */
public interface RequestHandler {
}
