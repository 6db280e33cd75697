/*
 * Factory that ignores the requested class and extras and returns a new DefaultViewModel on every
 * call.
 */
package app.core;

public final class ViewModelFactory implements ViewModelProviderFactory {
    @Override
    public final ViewModelBase create(Class cls, ExtrasBundle extras) {
        return new DefaultViewModel();
    }
}
