/*
 * Two shared theme token sets, one built from the light provider and one from the dark provider.
 */
package app.core;

public abstract class ThemeTokens {
    public static final ThemeTokenSet lightTokens = new ThemeTokenSet(LightTokensProvider.INSTANCE);
    public static final ThemeTokenSet darkTokens = new ThemeTokenSet(DarkTokensProvider.INSTANCE);
}
