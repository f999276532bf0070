/*
 * Contract for objects that can be paused and can report whether they are.
 */
package unnamed;

public interface Pausable {
    boolean isPaused();

    void pause();
}
