/*
 * Evaluates a segment from a value and two control bounds: computeParameter yields a packed long
 * parameter, which evaluateAt and evaluateDerivative take together with the same bounds.
 */
package app.core;

public interface SegmentEvaluator {
    long computeParameter(PathBounds value, PathBounds control0, PathBounds control1);

    PathBounds evaluateAt(long parameter, PathBounds value, PathBounds control0, PathBounds control1);

    PathBounds evaluateDerivative(long parameter, PathBounds value, PathBounds control0, PathBounds control1);

    boolean isReversed();

    /**
     * Chains the two steps, so an implementation supplying computeParameter and evaluateAt gets
     * this method unchanged.
     */
    default PathBounds evaluate(PathBounds value, PathBounds control0, PathBounds control1) {
        return evaluateAt(computeParameter(value, control0, control1), value, control0, control1);
    }
}
