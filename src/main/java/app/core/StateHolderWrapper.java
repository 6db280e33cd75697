/*
 * Wraps a composable lambda, stored as its delegate after a cast to AbstractSuspendLambda.
 */
package app.core;

public final class StateHolderWrapper extends ComposableLambda implements ComposeState {
    public final AbstractSuspendLambda delegate;

    public StateHolderWrapper(ComposableLambda2 composableLambda2) {
        this.delegate = (AbstractSuspendLambda) composableLambda2;
    }
}
