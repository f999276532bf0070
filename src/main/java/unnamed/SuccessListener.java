package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;

/** Play Core's OnSuccessListener under the name the callbacks implement. */
public interface SuccessListener<T> extends OnSuccessListener<T> {
}
