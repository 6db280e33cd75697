/*
 * Compose body for contact actions, with mode fixed at construction. Mode 0 passes a c80.S icon
 * and a title built from the display name to Cx.a. Mode 1 picks a filled or outlined star and its
 * tint from isFavorite. Mode 2 passes a removal message to m60.b. Any other mode opens a rowPolicy
 * node holding an icon and a nested columnPolicy node with a header and an optional @username
 * line. All colors come from ThemeManager.currentTheme() at call time, and every path returns
 * z80.a.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class ProfileActionsContent implements cv {
    public final SavedContact state;
    public final int mode;

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        fj composer;
        // 0, 1 and 2 have their own cases; every other value, negatives included, builds the
        // nested header layout.
        switch (this.mode) {
            case 0:
                composer = (fj) composerArg;
                // When the low two bits of changedArg equal 2 and composer.B() is true,
                // composer.P() is called and nothing is passed on.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                ay forum = c80.S();
                // The title uses getDisplayName(), whereas modes 2 and 3 read the name and
                // username fields directly.
                String title = JsonUtils.concat("Open Comms with ", this.state.getDisplayName());
                HashMap palette = BrushPalette.cache;
                // The theme is looked up on every invocation, so a theme change takes effect the
                // next time this body runs.
                long commsTint = ThemeManager.currentTheme().scheme.primary;
                Cx.a(forum, title, androidx.compose.foundation.layout.c.k(LG.a, 16), commsTint, composer, 384, 0);
                return z80.a;
            case 1:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                ay star;
                // isFavorite picks the icon here and the tint below: lZ.g() with accentSky when it
                // is set, and the outlined star with textMuted when it is not.
                if (this.state.isFavorite) {
                    star = lZ.g();
                } else {
                    star = iZ.a;
                    // Builds the outlined star icon once and caches it.
                    if (star == null) {
                        Zx builder = new Zx("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = r90.a;
                        N10 fill = new N10(wf.b);
                        eO path = new eO(0);
                        path.j(22.0F, 9.24F);
                        path.i(-7.19F, -0.62F);
                        path.h(12.0F, 2.0F);
                        path.h(9.19F, 8.63F);
                        path.h(2.0F, 9.24F);
                        path.i(5.46F, 4.73F);
                        path.h(5.82F, 21.0F);
                        path.h(12.0F, 17.27F);
                        path.h(18.18F, 21.0F);
                        path.i(-1.63F, -7.03F);
                        path.h(22.0F, 9.24F);
                        path.a();
                        path.j(12.0F, 15.4F);
                        path.i(-3.76F, 2.27F);
                        path.i(1.0F, -4.28F);
                        path.i(-3.32F, -2.88F);
                        path.i(4.38F, -0.38F);
                        path.h(12.0F, 6.1F);
                        path.i(1.71F, 4.04F);
                        path.i(4.38F, 0.38F);
                        path.i(-3.32F, 2.88F);
                        path.i(1.0F, 4.28F);
                        path.h(12.0F, 15.4F);
                        path.a();
                        Zx.a(builder, path.J, fill);
                        star = builder.b();
                        // iZ.a is static, so every instance and every later call reuses this one
                        // built icon.
                        iZ.a = star;
                    }
                }
                String favoriteLabel = "Toggle Favorite";
                HashMap favoritePalette = BrushPalette.cache;
                long starTint = this.state.isFavorite ? ThemeManager.currentTheme().scheme.accentSky : ThemeManager.currentTheme().scheme.textMuted;
                Cx.a(star, favoriteLabel, androidx.compose.foundation.layout.c.k(LG.a, 16), starTint, composer, 432, 0);
                return z80.a;
            case 2:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                // Plain string concatenation turns a null name into the text "null" rather than
                // throwing.
                String message = "Remove " + this.state.name + " from your Friends List? You will no longer be able to ping each other.";
                HashMap dialogPalette = BrushPalette.cache;
                m60.b(message, null, ThemeManager.currentTheme().scheme.textPrimary, KZ.n(13), null,
                        null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null,
                        null, composer,
                        3072, 0, 131058);
                return z80.a;
            default:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                // rowPolicy comes from xW.b with a g6(8) argument and tw.V; its node holds the
                // icon and then the columnPolicy node.
                f9 rowAlignment = tw.V;
                Zw arrangement = i6.a;
                yW rowPolicy = xW.b(new g6(8), rowAlignment, composer, 54);
                int rowKeyHash = composer.P;
                HO rowLocals = composer.m();
                OG rowModifier = I2.N(composer, LG.a);
                Xi.h.getClass();
                // The same node factory and, below, the same keyHashSetter serve both the outer
                // and the nested node.
                oj nodeFactory = Wi.b;
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(rowPolicy, composer, Wi.f);
                q00.h(rowLocals, composer, Wi.e);
                A2 keyHashSetter = Wi.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    JsonUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);

                }
                q00.h(rowModifier, composer, Wi.d);
                ay customizeIcon = iZ.e();
                HashMap headerPalette = BrushPalette.cache;
                long accent = ThemeManager.currentTheme().scheme.primary;
                Cx.a(customizeIcon, null, androidx.compose.foundation.layout.c.k(LG.a, 18), accent, composer, 432, 0);
                // This node opens while the first is still open, so its q00.h calls and the header
                // texts belong to the nested node.
                Nf columnPolicy = Lf.a(i6.c, tw.X, composer, 0);
                int columnKeyHash = composer.P;
                HO columnLocals = composer.m();
                OG columnModifier = I2.N(composer, LG.a);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                q00.h(columnPolicy, composer, Wi.f);
                q00.h(columnLocals, composer, Wi.e);
                if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                    JsonUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                }
                q00.h(columnModifier, composer, Wi.d);
                String header = "CUSTOMIZE • " + this.state.name;
                Ev fontFamily = n40.c;
                m60.b(header, null, ThemeManager.currentTheme().scheme.primary, KZ.m(13.5), null, lu.O, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        null, composer,
                        199680, 0, 130962);
                // composer.V with this fixed key opens a group around the optional username text;
                // composer.p(false) below closes it whether or not the text was emitted, so the
                // group structure stays the same.
                composer.V(-1985248190);
                String username = this.state.username;
                // The @username line is added only when H20.A(username) returns false, e.g. a
                // username "ops" shows as "@ops".
                if (!H20.A(username)) {
                    m60.b("@".concat(username), null, ThemeManager.currentTheme().scheme.textMuted, KZ.n(10),
                            null, null, fontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            3072, 0, 130994);
                }
                // Closing runs innermost first: p(false) ends the V group, then the two p(true)
                // calls end the nested node and then the outer one, matching the two Y() calls.
                composer.p(false);
                composer.p(true);
                composer.p(true);
                return z80.a;
        }
    }

    /**
     * contact must be non-null whenever a mode reads it, which every shown mode does.
     */
    public ProfileActionsContent(SavedContact contact, int mode) {
        this.mode = mode;
        this.state = contact;
    }
}
