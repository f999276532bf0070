package unnamed;

/** Marks a Play services service connection that a ServiceConnectionManager binds and times out (it calls no member of it). */
public interface BindingCallbacks {
}
