package unnamed;

/** A handler told that what it watches was cancelled, with the cause (AbstractBase). */
public abstract class BaseComponent {
    public abstract void onCancelled(Throwable cause);
}
