package unnamed;

/** Marks a type that carries flags. */
public interface FlagsContract {
}
