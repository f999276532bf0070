package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a flag that reports each assignment to a single callback.
 */
public abstract class ObservableFlag {
	public final CopyOnWriteArrayList<FlagListener> listeners = new CopyOnWriteArrayList<>();
	public Consumer2<Boolean> changeCallback;
	public boolean value;

	public abstract void onChanged();

	public ObservableFlag(boolean initial) {
		value = initial;
	}

	/**
	 * Notifies on every call, even when the value is unchanged. Listeners and onChanged are not
	 * called here.
	 */
	public final void setValue(boolean newValue) {
		this.value = newValue;
		Consumer2<Boolean> consumer = this.changeCallback;
		if (consumer != null) {
			consumer.accept(Boolean.valueOf(newValue));
		}
	}
}
