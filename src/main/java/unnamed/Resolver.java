/*
 * Resolves a string id to the matching observable object.
 */
package unnamed;

public interface Resolver {
    BaseObservable resolve(String id);
}
