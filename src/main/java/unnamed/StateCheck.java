/*
 * Single-method contract returning a boolean check result.
 */
package unnamed;

public interface StateCheck {
	boolean check();
}
