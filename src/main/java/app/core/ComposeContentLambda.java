/*
 * Three-argument content lambda holding one captured value whose type depends on kind. h casts its
 * arguments and the capture for that kind, then emits UI through the fj composer. Kinds 0, 1, 3, 4
 * and the default run inside a LazyItemScope item, while kind 2 runs inside a Button scope. Each
 * branch first checks the changed bits: if they, masked with 0x11, equal 16 and the composer's B()
 * is true, only P() is called; otherwise the branch builds its content. Colors come from
 * ThemeManager.currentTheme(), and every branch returns z80.a.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.webrtc.PingInvite;

import java.util.HashMap;
import java.util.List;

import app.core.A2;
import app.core.Cx;
import app.core.Ev;
import app.core.HO;
import app.core.I2;
import app.core.KZ;
import app.core.LG;
import app.core.Lf;
import app.core.Nf;
import app.core.OG;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.WF;
import app.core.Wi;
import app.core.Xu;
import app.core.Zw;
import app.core.ay;
import app.core.c80;
import app.core.d50;
import app.core.dv;
import app.core.e9;
import app.core.fj;
import app.core.g6;
import app.core.hb;
import app.core.i6;
import app.core.lu;
import app.core.m60;
import app.core.n40;
import app.core.oj;
import app.core.q00;
import app.core.t9;
import app.core.tW;
import app.core.tw;
import app.core.uW;
import app.core.wf;
import app.core.yc0;
import app.core.z30;
import app.core.z80;
import app.core.z9;
import app.core.zW;

public final class ComposeContentLambda implements dv {
    /**
     * Selects the branch in h. captured must match it: FriendEntry2 for 0, a List for 1,
     * PingInvite for 2, PeerInfo for 3, RadioUiState for 4, and an Xu for any other kind.
     */
    public final int kind;
    public final Object captured;

    public ComposeContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The arguments are the scope receiver, the fj composer and the changed bits as a Number. A
     * caller passing other types fails the casts.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        LG companion = LG.a;
        z80 unit = z80.a;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                LazyItemScope ub = (LazyItemScope) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                // The receiver must be non-null; checkNotNullParameter throws otherwise.
                Intrinsics.checkNotNullParameter(ub, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The box and then the row inside it follow the same node sequence. Each reads
                    // P, m() and the materialized modifier, then calls Y(). Next it calls
                    // l(constructor) when O is set, or h0() otherwise. Last, it applies policy,
                    // locals, hash and modifier through the Wi setters.
                    OG boxModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(companion, 1.0F),
                            18, 40);
                    WF boxPolicy = z9.e(tw.P, false);
                    int boxHash = composer.P;
                    HO boxLocals = composer.m();
                    OG boxMaterialized = I2.N(composer, boxModifier);
                    oj constructor = Wi.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    A2 setPolicy = Wi.f;
                    q00.h(boxPolicy, composer, setPolicy);
                    A2 setLocals = Wi.e;
                    q00.h(boxLocals, composer, setLocals);
                    A2 setHash = Wi.g;
                    // The hash setter runs only when O is set or the stored K() value differs from
                    // the captured hash, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.K(), boxHash)) {
                        hb.p(boxHash, composer, boxHash, setHash);
                    }
                    A2 setModifier = Wi.d;
                    q00.h(boxMaterialized, composer, setModifier);
                    e9 verticalAlignment = tw.Y;
                    Zw arrangement = i6.a;
                    // The row policy is built from g6(8) and tw.Y with the flags 54.
                    Nf rowPolicy = Lf.a(new g6(8), verticalAlignment, composer, 54);
                    int rowHash = composer.P;
                    HO rowLocals = composer.m();
                    OG rowMaterialized = I2.N(composer, companion);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    q00.h(rowPolicy, composer, setPolicy);
                    q00.h(rowLocals, composer, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                        hb.p(rowHash, composer, rowHash, setHash);
                    }
                    q00.h(rowMaterialized, composer, setModifier);
                    // Row content is an icon sized 30 and tinted from the theme primary through
                    // wf.b(0.75F, ...). It is followed by the title and a fixed explanatory text.
                    ay icon = yc0.F();
                    HashMap themes = BrushPalette.cache;
                    long iconTint = wf.b(0.75F, ThemeManager.currentTheme().scheme.primary);
                    Cx.a(icon, null, androidx.compose.foundation.layout.c.k(companion, 30), iconTint, composer, 432, 0);
                    // Appends the friend's callsign; for example, callsign ALPHA1 gives "PRIVATE
                    // COMMS WITH ALPHA1".
                    String title = "PRIVATE COMMS WITH " + ((FriendEntry2) captured).callsign;
                    long titleColor = ThemeManager.currentTheme().scheme.textPrimary;
                    Ev fontFamily = n40.c;
                    lu fontWeight = lu.O;
                    m60.b(title, null, titleColor, KZ.n(12), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 130962);
                    m60.b("Messages, voice memos, and Vault files are encrypted end-to-end and stored locally on each device until deleted.",
                            null, ThemeManager.currentTheme().scheme.textSecondary, KZ.n(11), null, null, null, 0L, null, new d50(3), 0L, 0, false, 0, 0,
                            null, null, composer, 3078, 0, 130546);
                    // One p(true) call for each of the two nodes started above: first the row,
                    // then the box.
                    composer.p(true);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                LazyItemScope ub = (LazyItemScope) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ub, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The header text is built by hb.e from the size of the captured list and the
                    // two fixed fragments.
                    String title = hb.e(((List) captured).size(), "PENDING REQUESTS (", ")");
                    HashMap themes = BrushPalette.cache;
                    long color = ThemeManager.currentTheme().scheme.textSecondary;
                    Ev fontFamily = n40.c;
                    lu fontWeight = lu.O;
                    m60.b(title, null, color, KZ.n(10), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 130962);
                }
                return unit;
            }
            case 2: {
                zW button = (zW) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                // The receiver here is the Button scope, not a lazy item scope.
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    PingInvite pingInfo = (PingInvite) captured;
                    // When getNeedsPasscodePrompt is true the label is "ENTER PASSCODE". Otherwise
                    // it names the private channel; for example, channel 7 gives "JOIN 7".
                    String label = pingInfo.getNeedsPasscodePrompt() ? "ENTER PASSCODE" : "JOIN " + pingInfo.getPrivateChannel();
                    long color = wf.c;
                    Ev fontFamily = n40.c;
                    lu fontWeight = lu.O;
                    m60.b(label, null, color, KZ.n(11), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 130962);
                }
                return unit;
            }
            case 3: {
                LazyItemScope ub = (LazyItemScope) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ub, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    PeerInfo peerInfo = (PeerInfo) captured;
                    // The text is built by hb.i from the fixed prefix, the peer's callsign and a
                    // period.
                    String text = hb.i(new StringBuilder("Encrypted direct messages with "), peerInfo.callsign, ".");
                    HashMap themes = BrushPalette.cache;
                    m60.b(text, null, ThemeManager.currentTheme().scheme.textSecondary, KZ.n(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                }
                return unit;
            }
            case 4: {
                LazyItemScope ub = (LazyItemScope) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ub, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // A full-width panel: b.m receives 12 with the other offsets at 0, the shape
                    // is uW.a(14), and the background and 1-unit border come from the theme panel
                    // colors.
                    tW shape = uW.a(14);
                    HashMap themes = BrushPalette.cache;
                    long background = ThemeManager.currentTheme().scheme.panelBg;
                    t9 border = I2.c(1, ThemeManager.currentTheme().scheme.panelBorder);
                    // The panel's content is UiStateLambda kind 1 over the captured RadioUiState,
                    // wrapped through c80.a0 with a constant and the composer.
                    z30.a(androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.c.d(companion, 1.0F),
                            0.0F, 12, 0.0F, 0.0F, 13), shape, background, 0.0F, 0.0F, border,
                            c80.a0(-2021123038, new UiStateLambda((RadioUiState) captured, 1), composer), composer, 12582918, 56);
                }
                return unit;
            }
            default: {
                LazyItemScope ub = (LazyItemScope) obj;
                fj composer = (fj) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ub, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // Default kind: a surface of size l(companion, 40, 30) with shape uW.a(10). It
                    // uses the rail button background and a rail border passed through wf.b(0.35F,
                    // ...).
                    tW shape = uW.a(10);
                    HashMap themes = BrushPalette.cache;
                    long background = ThemeManager.currentTheme().scheme.railBtnBg;
                    t9 border = I2.c(1, wf.b(0.35F, ThemeManager.currentTheme().scheme.railBorder));
                    OG size = androidx.compose.foundation.layout.c.l(companion, 40, 30);
                    // The captured Xu goes to a.f along with the size modifier, and the content is
                    // the shared ComposableSingletons.buttonContent.
                    z30.a(androidx.compose.foundation.a.f(7, null, (Xu) captured, size, false), shape, background, 0.0F, 0.0F, border,
                            ComposableSingletons.buttonContent, composer, 12582912, 56);
                }
                return unit;
            }
        }
    }
}
