/*
 * One-argument lambda whose k dispatches on kind over a single captured object, with branches for
 * kinds 0 to 8 and a default. Branches copy ShadowGraphicsLayerElement or H00 values into a GV
 * scope, forward values to callbacks, run current.c under a lock, pass a Throwable to a pending
 * hd, and apply a matrix to a node. The default branch clamps a scroll offset. The L2 constructor
 * fixes kind 6. Kind 1 returns true, the default returns the applied delta as a Float, and the
 * others return z80.a.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;

import app.core.E70;
import app.core.GH;
import app.core.GV;
import app.core.H00;
import app.core.I10;
import app.core.J10;
import app.core.Jl;
import app.core.L2;
import app.core.O50;
import app.core.RF;
import app.core.RH;
import app.core.UN;
import app.core.W30;
import app.core.Yu;
import app.core.b80;
import app.core.bB;
import app.core.hZ;
import app.core.hd;
import app.core.jB;
import app.core.lW;
import app.core.m5;
import app.core.n90;
import app.core.pC;
import app.core.q20;
import app.core.wZ;
import app.core.yc0;
import app.core.z80;

public final class SwitchLambda extends bB implements Yu {
    /**
     * Selects the branch in k; the captured object must have the type that branch casts to.
     */
    public final int kind;
    public final Object captured;

    public SwitchLambda(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    public SwitchLambda(L2 l2) {
        super(1);
        this.kind = 6;
        b80 unused = n90.a;
        this.captured = l2;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                wZ.d((hZ) obj, ((lW) this.captured).a);
                return z80.a;
            // Appends the captured pC's b() value, cast to Float, to the list argument; a value of
            // another type fails the cast.
            case 1: {
                ((List) obj).add((Float) ((pC) this.captured).b());
                return true;
            }
            case 2: {
                GV scope = (GV) obj;
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.captured;
                // element.a is multiplied by scope.c() before going to i; for example, 4 times 2.5
                // gives 10.
                float elevation = element.a;
                scope.i(scope.c() * elevation);
                scope.k(element.b);
                scope.e(element.c);
                scope.b(element.d);
                scope.l(element.e);
                return z80.a;
            }
            case 3: {
                GV scope = (GV) obj;
                // Most H00 fields go through scope setters. N, O, S, T, U, V and Z are written
                // directly, and each direct write ORs its own bit into J only when the value
                // changes; for example, a new N sets bit 8.
                H00 layer = (H00) this.captured;
                scope.f(layer.W);
                scope.h(layer.X);
                scope.a(layer.Y);
                float newN = layer.Z;
                if (scope.N != newN) {
                    scope.J |= 8;
                    scope.N = newN;
                }
                float newO = layer.a0;
                if (scope.O != newO) {
                    scope.J |= 0x10;
                    scope.O = newO;
                }
                scope.i(layer.b0);
                float newS = layer.c0;
                if (scope.S != newS) {
                    scope.J |= 0x100;
                    scope.S = newS;
                }
                float newT = layer.d0;
                if (scope.T != newT) {
                    scope.J |= 0x200;
                    scope.T = newT;
                }
                float newU = layer.e0;
                if (scope.U != newU) {
                    scope.J |= 0x400;
                    scope.U = newU;
                }
                float newV = layer.f0;
                if (scope.V != newV) {
                    scope.J |= 0x800;
                    scope.V = newV;
                }
                scope.n(layer.g0);
                scope.k(layer.h0);
                scope.e(layer.i0);
                if (!Intrinsics.areEqual(null, null)) {
                    scope.J |= 0x20000;
                }
                scope.b(layer.j0);
                scope.l(layer.k0);
                int newZ = layer.l0;
                // Z is compared with Jl.v rather than != before its 0x8000 bit is set.
                if (!Jl.v(scope.Z, newZ)) {
                    scope.J |= 0x8000;
                    scope.Z = newZ;
                }
                return z80.a;
            }
            // A q20 argument gets f(4) first; then every argument is passed to the captured RH's
            // a.
            case 4: {
                if (obj instanceof q20) {
                    ((q20) obj).f(4);
                }
                ((RH) this.captured).a(obj);
                return z80.a;
            }
            case 5: {
                J10 target = (J10) this.captured;
                // The whole update runs under target.f's lock. target.h and its b must be
                // non-null, or checkNotNull throws.
                synchronized (target.f) {
                    I10 current = target.h;
                    Intrinsics.checkNotNull(current);
                    Object scope = current.b;
                    Intrinsics.checkNotNull(scope);
                    int token = current.d;
                    GH values = current.c;
                    // A missing GH is created once, stored in current.c and registered through
                    // current.f.i under the scope, so later calls reuse it.
                    if (values == null) {
                        values = new GH();
                        current.c = values;
                        current.f.i(scope, values);
                    }
                    // current.c then receives the argument, current.d, the scope and that GH.
                    current.c(obj, token, scope, values);
                }
                return z80.a;
            }
            case 6: {
                m5 uiState = (m5) obj;
                // Reads the state's e value and maps its f through E70.R.k, then passes both to
                // the captured L2's j.
                Object value = uiState.e.getValue();
                b80 unused = n90.a;
                Object o2 = E70.R.k(uiState.f);
                ((L2) this.captured).j(value, o2);
                return z80.a;
            }
            case 7: {
                Throwable cause = (Throwable) obj;
                W30 owner = (W30) this.captured;
                hd continuation = owner.L;
                // A non-null owner.L receives the Throwable through A. L is cleared either way, so
                // a second call reaches no hd.
                if (continuation != null) {
                    continuation.A(cause);
                }
                owner.L = null;
                return z80.a;
            }
            case 8: {
                float[] matrix = ((RF) obj).a;
                jB node = (jB) this.captured;
                // The matrix reaches U only when node.t() is true.
                if (node.t()) {
                    yc0.w(node).U(node, matrix);
                }
                return z80.a;
            }
            default: {
                // For example, with a at 90, b at 100 and a delta of 25, the sum 115 exceeds 100,
                // so the delta becomes 10 and a ends at 100. With a at 5 and a delta of -8, the
                // delta becomes -5 and a ends at 0.
                float deltaDistance = ((Number) obj).floatValue();
                O50 scrollConfig = (O50) this.captured;
                float f = scrollConfig.a.g() + deltaDistance;
                UN b = scrollConfig.b;
                float limit = b.g();
                UN a = scrollConfig.a;
                // Keep the offset within [0, b].
                if (f > limit) {
                    deltaDistance = b.g() - a.g();
                } else if (f < 0.0F) {
                    deltaDistance = -a.g();
                }
                // The delta actually applied, after clamping, is stored into a and also returned.
                a.h(a.g() + deltaDistance);
                return deltaDistance;
            }
        }
    }
}
