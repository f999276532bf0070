package unnamed;

/** A piece of work that a Scheduler runs at the time it is given. */
public interface Task extends Runnable {
}
