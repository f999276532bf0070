/*
 * Declares one lookup that returns a name for an integer index.
 */
package unnamed;

public interface NameProvider {
    String nameForIndex(int i);
}
