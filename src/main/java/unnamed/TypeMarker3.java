/*
 * Declares no members and only carries the type parameter T.
 */
package unnamed;

public interface TypeMarker3<T> {
}
