/*
 * Declares a content type that maps one Transformable to another.
 */
package unnamed;

public interface Transformer extends Content {
    Transformable transform(Transformable content);
}
