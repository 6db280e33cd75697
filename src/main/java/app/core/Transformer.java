/*
 * Tag subtype with a single method that maps an input object to an output object.
 */
package app.core;

public interface Transformer extends Tag {
    Object transform(Object obj);
}
