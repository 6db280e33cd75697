/*
 * Holds one model reference and marks it with the Flagged interface.
 */
package app.core;

public final class ModelHolder implements Flagged {
    public final Model $model;

    public ModelHolder(Model model) {
        this.$model = model;
    }
}
