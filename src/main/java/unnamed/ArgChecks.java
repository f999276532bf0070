package unnamed;

/** Play services' argument checks under the name the unmarshaller calls (see Preconditions3). */
public final class ArgChecks extends Preconditions3 {
}
