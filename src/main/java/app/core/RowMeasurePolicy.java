/*
 * Row layout policy. It lays children out along the main axis with a gap taken from
 * horizontalArrangement, splits leftover space among weighted children, and positions them through
 * that arrangement. b and e return the largest child cross-axis answer for a main-axis size i,
 * while h and i return the total main-axis size for a cross size i. c measures the children
 * through QF.G, f builds the resulting layout and g computes positions. A child's weight comes
 * from d1.w(d1.v(child)): 0 means a fixed child, a positive weight takes a share, and a negative
 * weight is skipped.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.core.Ij;
import app.core.QF;
import app.core.Rz;
import app.core.TF;
import app.core.WF;
import app.core.XF;
import app.core.YF;
import app.core.d1;
import app.core.dP;
import app.core.f6;
import app.core.f9;
import app.core.iq;
import app.core.vW;
import app.core.xW;

public final class RowMeasurePolicy implements WF, vW {
    /**
     * Supplies both the gap size through a() and the positioning through j.
     */
    public final f6 horizontalArrangement;
    public final f9 verticalAlignment;

    public RowMeasurePolicy(f6 horizontal, f9 vertical) {
        this.horizontalArrangement = horizontal;
        this.verticalAlignment = vertical;
    }

    @Override
    public final int a(dP placeable) {
        return placeable.J;
    }

    @Override
    public final int b(Rz measureScope, List list, int i) {
        // The gap is converted by the scope's g; n children have n - 1 gaps.
        int intValue = measureScope.g(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        } else {
            // The total gap is capped at i, so the spacing alone never pushes the remaining space
            // below zero.
            int min = Math.min(intValue * (list.size() - 1), i);
            int size = list.size();
            float f = 0.0f;
            int i2 = 0;
            for (int i3 = 0; i3 < size; i3++) {
                TF measurable = (TF) list.get(i3);
                float w = d1.w(d1.v(measurable));
                if (w == 0.0f) {
                    // Fixed children take their V size at an unbounded argument, capped at
                    // whatever remains, in list order. Earlier children can therefore leave
                    // nothing for later ones.
                    int max = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                    int min2 = Math.min(measurable.V(Integer.MAX_VALUE), max);
                    min += min2;
                    i2 = Math.max(i2, measurable.W(min2));
                } else if (w > 0.0f) {
                    f += w;
                }
            }
            // Splits the space left after gaps and fixed children by unit of weight; an unbounded
            // i stays unbounded, and no weights gives 0. Example: i = 100, gap 10 and 3 children
            // use 20 for gaps, and a fixed child of 30 leaves 50. Weights 1 and 3 then get
            // round(50 / 4) = 13 per unit, so those children are queried at 13 and 39.
            int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - min, 0) / f);
            int size2 = list.size();
            for (int i4 = 0; i4 < size2; i4++) {
                TF measurable2 = (TF) list.get(i4);
                float w2 = d1.w(d1.v(measurable2));
                if (w2 > 0.0f) {
                    // Each weighted child is queried at its weight times the per-unit share,
                    // rounded, or unbounded if the share is unbounded.
                    int i5 = round != Integer.MAX_VALUE ? Math.round(w2 * round) : Integer.MAX_VALUE;
                    i2 = Math.max(i2, measurable2.W(i5));
                }
            }

            // The result is the largest answer from any child; an empty list returns 0 earlier.
            return i2;
        }
    }

    @Override
    public final XF c(YF density, List list, long j) {
        List list2 = list;
        // Passes the four parts decoded from j by Ij and the gap converted by density. The dP
        // array has one slot per child, and the whole list is measured, from 0 to size.
        return QF.G(this, Ij.j(j), Ij.i(j), Ij.h(j), Ij.g(j), density.g(this.horizontalArrangement.a()), density, list2, new dP[list2.size()], 0, list2.size(), (int[]) null, 0);
    }

    @Override
    public final int d(dP placeable) {
        return placeable.K;
    }

    @Override
    public final int e(Rz measureScope, List list, int i) {
        // Same algorithm as b, except each child is queried with e instead of W.
        int intValue = measureScope.g(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        } else {
            int min = Math.min(intValue * (list.size() - 1), i);
            int size = list.size();
            float f = 0.0f;
            int i2 = 0;
            for (int i3 = 0; i3 < size; i3++) {
                TF measurable = (TF) list.get(i3);
                float w = d1.w(d1.v(measurable));
                if (w == 0.0f) {
                    int max = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - min;
                    int min2 = Math.min(measurable.V(Integer.MAX_VALUE), max);
                    min += min2;
                    i2 = Math.max(i2, measurable.e(min2));
                } else if (w > 0.0f) {
                    f += w;
                }
            }
            int round = f == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - min, 0) / f);
            int size2 = list.size();
            for (int i4 = 0; i4 < size2; i4++) {
                TF measurable2 = (TF) list.get(i4);
                float w2 = d1.w(d1.v(measurable2));
                if (w2 > 0.0f) {
                    int i5 = round != Integer.MAX_VALUE ? Math.round(w2 * round) : Integer.MAX_VALUE;
                    i2 = Math.max(i2, measurable2.e(i5));
                }
            }

            return i2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        } else {
            RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) obj;
            return Intrinsics.areEqual(this.horizontalArrangement, rowMeasurePolicy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment);
        }
    }

    @Override
    public final XF f(dP[] placeableArr, YF density, int[] iArr, int i, int i2, int[] iArr2, int i3, int i4, int i5) {
        // Passes i, i2 and an ArrangeBlock built over the placeables, this policy and iArr to v0.
        // The remaining arguments are not read here.
        return density.v0(i, i2, iq.J, new ArrangeBlock(placeableArr, this, i2, iArr, 4));
    }

    @Override
    public final void g(int totalSize, YF scope, int[] sizes, int[] positions) {
        // The scope's layout direction is passed through to the arrangement along with the sizes.
        this.horizontalArrangement.j(scope, totalSize, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public final int h(Rz measureScope, List list, int i) {
        int g = measureScope.g(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        } else {
            int size = list.size();
            int i2 = 0;
            float f = 0.0f;
            int i3 = 0;
            for (int i4 = 0; i4 < size; i4++) {
                TF measurable = (TF) list.get(i4);
                float w = d1.w(d1.v(measurable));
                int I = measurable.I(i);
                if (w == 0.0f) {
                    i3 += I;
                } else if (w > 0.0f) {
                    f += w;
                    i2 = Math.max(i2, Math.round(((float) I) / w));
                }
            }

            // Example: gap 8, a fixed child of 40, and weights 1 and 2 with sizes 30 and 50. The
            // per-unit size is max(30, 25) = 30, so the total is 30 * 3 + 40 + 2 * 8 = 146.
            return Math.round(((float) i2) * f) + i3 + ((list.size() - 1) * g);
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, hashing the alignment by its float a.
        return Float.hashCode(this.verticalAlignment.a) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int i(Rz measureScope, List list, int i) {
        // Same sum as h, except each child is queried with V instead of I.
        int g = measureScope.g(this.horizontalArrangement.a());
        if (list.isEmpty()) {
            return 0;
        } else {
            int size = list.size();
            int i2 = 0;
            float f = 0.0f;
            int i3 = 0;
            for (int i4 = 0; i4 < size; i4++) {
                TF measurable = (TF) list.get(i4);
                float w = d1.w(d1.v(measurable));
                int V = measurable.V(i);
                if (w == 0.0f) {
                    i3 += V;
                } else if (w > 0.0f) {
                    f += w;
                    i2 = Math.max(i2, Math.round(((float) V) / w));
                }
            }

            return Math.round(((float) i2) * f) + i3 + ((list.size() - 1) * g);
        }
    }

    @Override
    public final long j(int sideSelector, int fixedSize, int offset, boolean scaleMode) {
        // Delegates to xW.a with the arguments unchanged.
        return xW.a(sideSelector, fixedSize, offset, scaleMode);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
