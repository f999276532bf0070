/*
 * Base callback with a success hook taking one object and a failure hook.
 */
package unnamed;

import android.annotation.SuppressLint;

public abstract class ResultCallback<I> {
    public abstract void onSuccess(@SuppressLint({"UnknownNullness"}) Object  input);

    public abstract void onFailure();
}
