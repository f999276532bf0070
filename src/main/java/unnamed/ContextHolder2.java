/*
 * Holds one Android Context given at construction and has no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
	public final Context context;

	public ContextHolder2(Context context) {
		this.context = context;
	}
}
