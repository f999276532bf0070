package unnamed;

/** The owner (parameters) a ViewModelScope is created for. */
public interface Owner2 {
}
