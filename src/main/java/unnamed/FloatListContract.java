/*
 * Declares no members of its own; a float list is simply a RandomAccessList.
 */
package unnamed;

public interface FloatListContract extends RandomAccessList {
}
