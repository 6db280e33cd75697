/*
 * Progress style that passes its int straight to ProgressStyleBase and adds nothing of its own.
 */
package app.core;

public final class ProgressIndicatorStyle extends ProgressStyleBase {
    public ProgressIndicatorStyle(int i) {
        super(i);
    }
}
