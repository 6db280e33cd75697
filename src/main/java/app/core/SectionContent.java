/*
 * Emits one of two small composed contents, chosen by kind. Kind 0 draws a single icon sized from
 * index; kind 1 draws a row with a peer count and an expand or collapse icon. The two constructors
 * store different types in payload and label, and j casts them back according to kind, so these
 * fields must match the kind set by the constructor.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;

public final class SectionContent implements cv
{
    /**
     * kind is 0 from the first constructor and 1 from the second. j sends any value other than 0
     * to the default branch.
     */
    public final int kind;
    public final int index;
    /**
     * payload holds the icon for kind 0 and the RadioUiState for kind 1. label holds the
     * description String or the UH state.
     */
    public final Object payload;
    public final Object label;
    public final long textColor;
    
    public SectionContent(final int index, final long textColor, final String s, final ay imageVector) {
        this.kind = 0;
        this.index = index;
        this.payload = imageVector;
        this.label = s;
        this.textColor = textColor;
    }
    
    public SectionContent(final int index, final RadioUiState radioUiState, final long textColor, final UH mutableState) {
        this.kind = 1;
        this.index = index;
        this.payload = radioUiState;
        this.textColor = textColor;
        this.label = mutableState;
    }
    
    @Override
    public final Object j(final Object o, final Object o2) {
        final z80 unit = z80.a;
        final Object label = this.label;
        final Object o3 = this.payload;
        final int index = this.index;
        final LG modifier = LG.a;
        switch (this.kind) {
            default: {
                final fj composer = (fj)o;
                final int intValue = ((Number)o2).intValue();
                // When the low two bits of o2 equal 2 and composer.B() is true, only composer.P()
                // runs, and the branch returns unit without emitting anything.
                if ((intValue & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                    break;
                }
                final OG padded = androidx.compose.foundation.layout.b.j(modifier, 6, 3);
                final f9 vertical = tw.V;
                final Zw arrangement = i6.a;
                final yW rowMeasurePolicy = hb.o(2, vertical, composer, 54);
                final int key = composer.P;
                final HO m = composer.m();
                final OG materializeInjection = I2.N(composer, padded);
                Xi.h.getClass();
                final oj b = Wi.b;
                composer.Y();
                if (composer.O) {
                    composer.l(b);
                }
                else {
                    composer.h0();
                }
                q00.h(rowMeasurePolicy, composer, Wi.f);
                q00.h(m, composer, Wi.e);
                final A2 g = Wi.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), key)) {
                    hb.p(key, composer, key, g);
                }
                q00.h(materializeInjection, composer, Wi.d);
                final RadioUiState radioUiState = (RadioUiState)o3;
                String text;
                // With 3 peers and a positive index the count text reads "3 • DM"; with index 0 or
                // below it is just "3".
                if (index > 0) {
                    text = radioUiState.peers.size() + " \u2022 DM";
                }
                else {
                    text = String.valueOf(radioUiState.peers.size());
                }
                final Ev fontFamily = n40.c;
                final lu fontWeightHolder = lu.O;
                final long n2 = KZ.n(10);
                final long n3 = this.textColor;
                m60.b(text, null, n3, n2, null, fontWeightHolder, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                ay collapseIcon;
                // The UH value chooses the icon: true gives QF.t(), false gives the chevron held
                // in c80.m.
                if ((Boolean)((UH)label).getValue()) {
                    collapseIcon = QF.t();
                }
                else {
                    collapseIcon = c80.m;
                    // c80.m is built once, on first use, and reused afterwards. The path starts at
                    // (16.59, 8.59), runs through (12, 13.17), (7.41, 8.59) and (6, 10), then the
                    // relative steps (6, 6) and (6, -6) reach (12, 16) and (18, 10) before
                    // closing, all in a 24 by 24 viewport.
                    if (collapseIcon == null) {
                        final Zx builder = new Zx("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        final int defaultFillType = r90.a;
                        final N10 fill = new N10(wf.b);
                        final ArrayList list = new ArrayList<>(32);
                        list.add(new PathNode.MoveTo(16.59f, 8.59f));
                        list.add(new PathNode.LineTo(12.0f, 13.17f));
                        list.add(new PathNode.LineTo(7.41f, 8.59f));
                        list.add(new PathNode.LineTo(6.0f, 10.0f));
                        list.add(new PathNode.RelativeLineTo(6.0f, 6.0f));
                        list.add(new PathNode.RelativeLineTo(6.0f, -6.0f));
                        list.add(PathNode.Close.INSTANCE);
                        Zx.a(builder, list, fill);
                        collapseIcon = builder.b();
                        c80.m = collapseIcon;
                    }
                }
                // The count text and the icon share the same textColor.
                Cx.a(collapseIcon, "Channel Peers", androidx.compose.foundation.layout.c.k(modifier, 13), n3, composer, 432, 0);
                composer.p(true);
                break;
            }
            case 0: {
                final fj composer3 = (fj)o;
                final int intValue2 = ((Number)o2).intValue();
                if ((intValue2 & 0x3) == 0x2 && composer3.B()) {
                    composer3.P();
                    break;
                }
                // The icon sits alone inside a box node, opened with the same composer sequence as
                // the kind 1 row and closed by p(true).
                final WF boxPolicy = z9.e(tw.P, false);
                final int key2 = composer3.P;
                final HO m2 = composer3.m();
                final OG materializeInjection2 = I2.N(composer3, modifier);
                Xi.h.getClass();
                final oj b4 = Wi.b;
                composer3.Y();
                if (composer3.O) {
                    composer3.l(b4);
                }
                else {
                    composer3.h0();
                }
                q00.h(boxPolicy, composer3, Wi.f);
                q00.h(m2, composer3, Wi.e);
                final A2 g2 = Wi.g;
                if (composer3.O || !Intrinsics.areEqual(composer3.K(), key2)) {
                    hb.p(key2, composer3, key2, g2);
                }
                q00.h(materializeInjection2, composer3, Wi.d);
                // Icon size is index times 0.44, so an index of 50 gives 22.
                final OG k = androidx.compose.foundation.layout.c.k(modifier, index * 0.44f);
                final String s = (String)label;
                // label is passed as the String description and payload as the ay vector.
                Cx.a((ay)o3, s, k, this.textColor, composer3, 0, 0);
                composer3.p(true);
                break;
            }
        }
        return unit;
    }
}
