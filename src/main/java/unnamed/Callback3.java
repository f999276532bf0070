package unnamed;

/** A handler a ViewModelScope is given (session state keys, view model events, static content). */
public interface Callback3 {
}
