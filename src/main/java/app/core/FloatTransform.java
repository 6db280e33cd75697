/*
 * Defines a single-method contract mapping one float to another, so lambdas can implement it.
 */
package app.core;

public interface FloatTransform {
    float apply(float value);
}
