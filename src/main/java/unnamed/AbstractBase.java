/*
 * Abstract type combining BaseComponent's implementation with the ComponentContract interface.
 */
package unnamed;

public abstract class AbstractBase extends BaseComponent implements ComponentContract {
}
