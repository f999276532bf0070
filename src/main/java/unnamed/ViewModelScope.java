package unnamed;

/** What ValueParsers.createScope makes for a fragment: its owner and its three handlers. */
public final class ViewModelScope<T> {
    public final Owner2 params;
    public final Callback3 sessionStateKeyHandler;
    public final Callback3 staticContentProvider;
    public final Callback3 viewModelEventHandler;

    public ViewModelScope(Owner2 params, Callback3 sessionStateKeyHandler, Callback3 staticContentProvider,
            Callback3 viewModelEventHandler) {
        this.params = params;
        this.sessionStateKeyHandler = sessionStateKeyHandler;
        this.staticContentProvider = staticContentProvider;
        this.viewModelEventHandler = viewModelEventHandler;
    }
}
