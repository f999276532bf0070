package unnamed;

/**
 * A single-method contract, so it can be written as a lambda.
 */
public interface Mapper2 {
	Publisher map(Flow upstream);
}
