package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes into each app; the app's
 * bindings use no adapter instances, so it has no members.
 */
public interface DataBindingComponent {
}
