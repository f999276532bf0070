package androidx.databinding;

/**
 * The app's binding component (data binding generates it in the app): the app has no binding
 * adapters that need an instance, so it holds no getters.
 */
public interface DataBindingComponent {
}
