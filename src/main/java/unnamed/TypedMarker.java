/*
 * Empty generic marker interface: it declares no methods, only a type parameter T.
 */
package unnamed;

public abstract interface TypedMarker<T>
{
}
