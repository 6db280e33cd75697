/*
 * A view model whose getSaver returns the shared SAVER; restored is a plain public flag.
 */
package app.core;

public final class SaverHolder extends BaseViewModel  implements SaverProvider {
    public static final TypefaceResolver SAVER = new TypefaceResolver(13);

    public boolean restored;

    @Override
    public final Object getSaver() {
        return SAVER;
    }
}
