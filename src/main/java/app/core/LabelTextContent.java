/*
 * Compose body whose mode, fixed at construction, picks one of five ways to pass the stored text
 * and color to m60.b. Modes 0 and 1 use size KZ.n(10) and differ in the lu constant and in
 * upper-casing the text. Modes 2 and 3 do the same with KZ.m(8.5) and extra integer arguments. Any
 * other mode first builds a node with a z9.e policy and then calls m60.b inside it. Every path
 * returns z80.a.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class LabelTextContent implements cv {
    public final long color;
    public final String text;
    public final int mode;

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        fj composer;

        // Only 0 to 3 have their own cases; any other value, negatives included, takes the default
        // node-building branch.
        switch (this.mode) {
            case 0:
                composer = (fj) composerArg;
                // If the low two bits of changedArg equal 2 and composer.B() is true, composer.P()
                // is called instead of emitting anything. E.g. changed 6 gives 6 & 3 = 2, so the
                // test applies, while changed 5 gives 1 and the text is passed on.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                String caption = this.text;
                Ev fontFamily = n40.c;
                lu decoration = lu.P;
                long n = KZ.n(10);
                OG fillWidth = androidx.compose.foundation.layout.b.j(LG.a, 7, 2);
                m60.b(caption, fillWidth, this.color, n, null, decoration, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0,
                        null, null, composer,
                        199728, 0, 130960);
                return z80.a;
            case 1:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                Locale US = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US, "US");
                // Locale.US keeps the result independent of the device locale; under a Turkish
                // default, "title" would not become plain "TITLE" because i maps to a dotted
                // capital.
                String upperCase = this.text.toUpperCase(US);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                Ev fontFamily2 = n40.c;
                lu decoration2 = lu.O;
                long n2 = KZ.n(10);
                OG fillWidth2 = androidx.compose.foundation.layout.b.j(LG.a, 7, 2);
                m60.b(upperCase, fillWidth2, this.color, n2, null, decoration2, fontFamily2, 0L, null,
                        null, 0L, 0, false, 0, 0,
                        null, null, composer,
                        199728, 0, 130960);
                return z80.a;
            case 2:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                String smallCaption = this.text;
                Ev fontFamily3 = n40.c;
                lu decoration3 = lu.P;
                long m = KZ.m(8.5d);
                OG fillWidth3 = androidx.compose.foundation.layout.b.j(LG.a, 5, 1);
                // Compared with mode 0, this passes KZ.m(8.5), arguments 5 and 1 to b.j, and 1 in
                // the fourteenth slot, with the trailing ints changed to 3456 and 118672.
                m60.b(smallCaption, fillWidth3, this.color, m, null, decoration3, fontFamily3, 0L, null,
                        null, 0L, 0, false, 1, 0,
                        null, null, composer,
                        199728, 3456, 118672);
                return z80.a;
            case 3:
                composer = (fj) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return z80.a;
                }
                Locale US2 = Locale.US;
                Intrinsics.checkNotNullExpressionValue(US2, "US");
                String upperCase2 = this.text.toUpperCase(US2);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                Ev fontFamily4 = n40.c;
                lu decoration4 = lu.O;
                long m2 = KZ.m(8.5d);
                // Same as mode 2 except for the upper-cased text, lu.O, and 2 in the twelfth slot;
                // the modifier is built inline rather than through a local.
                m60.b(upperCase2, androidx.compose.foundation.layout.b.j(LG.a, 5, 1), this.color, m2, null, decoration4, fontFamily4, 0L, null,
                        null, 0L, 2, false, 1, 0,
                        null, null, composer,
                        199728, 3120, 120720);
                return z80.a;
            default:
                composer = (fj) composerArg;
                // This is the skip test inverted: the node and text are emitted unless the low
                // bits equal 2 and composer.B() is true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    g9 bias = tw.P;
                    LG modifier = LG.a;
                    WF boxPolicy = z9.e(bias, false);
                    int keyHash = composer.P;
                    HO locals = composer.m();
                    OG c = I2.N(composer, modifier);
                    Xi.h.getClass();
                    oj nodeFactory = Wi.b;
                    composer.Y();
                    // composer.O decides between creating a node from Wi.b and calling
                    // composer.h0(). The q00.h calls that follow then apply the policy, the locals
                    // and the modifier.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    q00.h(boxPolicy, composer, Wi.f);
                    q00.h(locals, composer, Wi.e);
                    A2 keyHashSetter = Wi.g;
                    // The key hash read from composer.P is written only when composer.O is true or
                    // composer.K() holds a different value, so an unchanged hash is not rewritten.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                        JsonUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    q00.h(c, composer, Wi.d);
                    String boxCaption = this.text;
                    Ev fontFamily5 = n40.c;
                    lu decoration5 = lu.Q;
                    long n3 = KZ.n(11);
                    m60.b(boxCaption, null, this.color, n3, null, decoration5, fontFamily5, 0L, null,
                            null, 0L, 0, false, 0, 0,
                            null, null, composer,
                            199680, 0, 130962);
                    // Matches the composer.Y() call that opened this branch's node; removing
                    // either call leaves the composer's nesting unbalanced.
                    composer.p(true);
                    break;
                } else {
                    composer.P();
                    break;
                }
        }
        return z80.a;
    }

    /**
     * text must be non-null for modes 1 and 3, because toUpperCase is called on it there.
     */
    public LabelTextContent(long color, String text, int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
    }
}
