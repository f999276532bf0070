package unnamed;

/** The listener a TaskResultDispatcher hands a successful task's result to. */
public interface ResultCallback4 extends OnSuccessListener {
}
