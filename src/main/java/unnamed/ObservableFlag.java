/*
 * Back-press callback whose enabled state follows a boolean value; while enabled, a back press
 * runs the subclass's onChanged.
 */
package unnamed;
import androidx.activity.OnBackPressedCallback;
import androidx.core.util.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ObservableFlag extends OnBackPressedCallback {
	public final CopyOnWriteArrayList<FlagListener> listeners = new CopyOnWriteArrayList<>();
	public Consumer<Boolean> changeCallback;
	public boolean value;

	public abstract void onChanged();

	/** The dispatcher calls this on back while the flag is set. */
	@Override
	public final void handleOnBackPressed() {
		onChanged();
	}

	public ObservableFlag(boolean initial) {
		super(initial);
		value = initial;
	}

	/**
	 * Stores the value, enables or disables back handling to match, then passes the new value to
	 * changeCallback when one is set.
	 */
	public final void setValue(boolean newValue) {
		this.value = newValue;
		setEnabled(newValue);
		Consumer<Boolean> consumer = this.changeCallback;
		if (consumer != null) {
			consumer.accept(Boolean.valueOf(newValue));
		}
	}
}
