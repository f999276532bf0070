package unnamed;

/**
 * Pushes values of type T to the given observer.
 */
public interface ValueSource2<T> {
	void subscribe(Observer2<? super T> s);
}
