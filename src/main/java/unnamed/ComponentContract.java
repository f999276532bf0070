package unnamed;

/** Called with the cause of a cancellation, as a one-argument function (AbstractBase). */
public interface ComponentContract {
    Object invoke(Object cause);
}
