/*
 * Emits one channel row through a composer: an avatar badge, then a name line with an optional
 * muted icon, then a plan badge and a subtitle line. A trailing row follows, holding a bordered
 * badge surface and four slot contents. Every layout node is opened with the same sequence of
 * composer calls and closed later by composer.p(true), so the call order in j fixes the nesting.
 * Text, colours and flags are read from the SavedContact and from ThemeManager's current theme on
 * each call to j.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class ChannelRowContent implements cv
{
    /**
     * Source of every text, colour and flag shown in the row. Its fields are read during each call
     * to j.
     */
    public final SavedContact channel;
    /**
     * titleSlot, leadingSlot, subtitleSlot and trailingSlot go to c80.h with fixed sizes. iconSlot
     * goes to the bordered surface instead.
     */
    public final Xu titleSlot;
    public final Xu iconSlot;
    public final Xu leadingSlot;
    public final Xu subtitleSlot;
    public final Xu trailingSlot;
    /**
     * badgeText and highlighted are only handed on to ChannelInfoContent inside the bordered
     * surface.
     */
    public final String badgeText;
    public final boolean highlighted;
    
    public ChannelRowContent(final SavedContact channel, final Xu titleSlot, final Xu iconSlot, final Xu leadingSlot, final Xu subtitleSlot, final Xu trailingSlot, final String badgeText, final boolean highlighted) {
        this.channel = channel;
        this.titleSlot = titleSlot;
        this.iconSlot = iconSlot;
        this.leadingSlot = leadingSlot;
        this.subtitleSlot = subtitleSlot;
        this.trailingSlot = trailingSlot;
        this.badgeText = badgeText;
        this.highlighted = highlighted;
    }
    
    @Override
    public final Object j(Object accessed, final Object o) {
        final fj composer = (fj)accessed;
        // When the low two bits of o equal 2 and composer.B() is true, only composer.P() runs and
        // nothing is emitted. For example, o = 6 has low bits 2, while o = 7 has 3 and always
        // takes the full path.
        if ((((Number)o).intValue() & 0x3) == 0x2 && composer.B()) {
            composer.P();
            accessed = z80.a;
        }
        else {
            final LG modifier = LG.a;
            final OG modifier2 = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            // n is also the corner argument of the bordered surface, and gap also sets the inner
            // row spacing, so changing either one moves two places.
            final float n = 10;
            final float gap = 8;
            final OG j = androidx.compose.foundation.layout.b.j(modifier2, n, gap);
            final f9 vertical = tw.V;
            final yW rememberConstraints = xW.b(i6.f, vertical, composer, 0x36);
            // Node-open pattern repeated for every layout here: read the key, call Y(), call l(b)
            // when composer.O is set or h0() otherwise, then store policy, locals and modifier
            // through q00.h. hb.p runs only when O is set or the stored key differs.
            final int key = composer.P;
            final HO m = composer.m();
            final OG materializeInjection = I2.N(composer, j);
            Xi.h.getClass();
            final oj b = Wi.b;
            composer.Y();
            if (composer.O) {
                composer.l(b);
            }
            else {
                composer.h0();
            }
            final A2 setPolicy = Wi.f;
            q00.h(rememberConstraints, composer, setPolicy);
            final A2 setLocals = Wi.e;
            q00.h(m, composer, setLocals);
            final A2 g = Wi.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), key)) {
                hb.p(key, composer, key, g);
            }
            final A2 setModifier = Wi.d;
            q00.h(materializeInjection, composer, setModifier);
            final g6 spacing = new g6(gap);
            final OG weighted = zW.a(1.0f);
            // Second node, weighted by 1.0f, holds the avatar and the text column. It stays open
            // until the second p(true) after the subtitle text.
            final yW rememberConstraints2 = xW.b(spacing, vertical, composer, 54);
            final int key2 = composer.P;
            final HO m2 = composer.m();
            final OG materializeInjection2 = I2.N(composer, weighted);
            composer.Y();
            if (composer.O) {
                composer.l(b);
            }
            else {
                composer.h0();
            }
            q00.h(rememberConstraints2, composer, setPolicy);
            q00.h(m2, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), key2)) {
                hb.p(key2, composer, key2, g);
            }
            q00.h(materializeInjection2, composer, setModifier);
            final SavedContact channel = this.channel;
            final String displayName = channel.getDisplayName();
            final String remoteAvatarBg = channel.remoteAvatarBg;
            // When H20.A reports true for the stored background, the fixed hex colour is used. The
            // role colour below gets the same fallback.
            final String s = H20.A(remoteAvatarBg) ? "#38BDF8" : remoteAvatarBg;
            final String remoteStatus = channel.remoteStatus;
            final boolean onlineNow = channel.isOnlineNow;
            String s2;
            // Avatar status is the remote status when H20.A is false for it. Otherwise it is
            // "ONLINE" for an online contact and an empty string for any other.
            if (H20.A(remoteStatus)) {
                if (onlineNow) {
                    s2 = "ONLINE";
                }
                else {
                    s2 = "";
                }
            }
            else {
                s2 = remoteStatus;
            }
            SettingsScreens.AvatarBadge(displayName, channel.remoteAvatarB64, s, s2, 34.0f, null, (UiComposer) composer, 24576);
            // Column node holding the name row and the subtitle line. It is closed by the first of
            // the two p(true) calls after the subtitle.
            final Nf columnPolicy = Lf.a(i6.c, tw.X, composer, 0);
            final int key3 = composer.P;
            final HO m3 = composer.m();
            final OG materializeInjection3 = I2.N(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(b);
            }
            else {
                composer.h0();
            }
            q00.h(columnPolicy, composer, setPolicy);
            q00.h(m3, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), key3)) {
                hb.p(key3, composer, key3, g);
            }
            q00.h(materializeInjection3, composer, setModifier);
            final yW rowPolicy = hb.o(4, vertical, composer, 0x36);
            final int key4 = composer.P;
            final HO m4 = composer.m();
            final OG materializeInjection4 = I2.N(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(b);
            }
            else {
                composer.h0();
            }
            q00.h(rowPolicy, composer, setPolicy);
            q00.h(m4, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), key4)) {
                hb.p(key4, composer, key4, g);
            }
            q00.h(materializeInjection4, composer, setModifier);
            final String displayName2 = channel.getDisplayName();
            final HashMap a2 = BrushPalette.cache;
            final long p = ThemeManager.currentTheme().scheme.textPrimary;
            final Ev fontFamily = n40.c;
            final lu fontWeightHolder = lu.O;
            m60.b(displayName2, null, p, KZ.m(12.5), null, fontWeightHolder, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
            // The muted icon sits inside its own V and p(false) pair, so the group itself is
            // emitted whether or not the icon is.
            composer.V(1056443394);
            if (channel.isMuted) {
                final ay notificationsOffIcon = KA.D();
                final long tint = ThemeManager.currentTheme().scheme.textMuted;
                Cx.a(notificationsOffIcon, "Muted", androidx.compose.foundation.layout.c.k(modifier, 12), tint, composer, 432, 0);
            }
            composer.p(false);
            // Closes the name row node, so the plan badge and the subtitle are emitted in the
            // enclosing column.
            composer.p(true);
            final String remoteRoleColor = channel.remoteRoleColor;
            final String s3 = H20.A(remoteRoleColor) ? "#38BDF8" : remoteRoleColor;
            SettingsScreens.PlanBadge(channel.remoteTierBadge, channel.remoteRoleTag, s3, null, (UiComposer) composer, 0, 8);
            final StringBuilder sb = new StringBuilder();
            final String username = channel.username;
            // The subtitle is built from up to three parts ending in " • ": an @username when
            // H20.A is false for it and it differs from the display name ignoring case, then VIP
            // when vipBypassDnd is set, then the status text. Username "amy" with display
            // "Amelia", VIP, online and no status text gives "@amy • VIP • ON CHANNEL". With
            // display "Amy" the @ part is left out.
            if (!H20.A(username) && !username.equalsIgnoreCase(channel.getDisplayName())) {
                sb.append("@" + username + " \u2022 ");
            }
            if (channel.vipBypassDnd) {
                sb.append("VIP \u2022 ");
            }
            final String remoteStatusText = channel.remoteStatusText;
            String s4;
            // Fallback status text is "ON CHANNEL" for an online contact and "PING READY"
            // otherwise.
            if (H20.A(remoteStatusText)) {
                if (onlineNow) {
                    s4 = "ON CHANNEL";
                }
                else {
                    s4 = "PING READY";
                }
            }
            else {
                s4 = remoteStatusText;
            }
            final String string = sb.append(s4).toString();
            long p2;
            // Online contacts get the theme's online colour for the subtitle; all others get the
            // secondary text colour.
            if (onlineNow) {
                p2 = ThemeManager.currentTheme().scheme.onlineGreen;
            }
            else {
                p2 = ThemeManager.currentTheme().scheme.textSecondary;
            }
            m60.b(string, null, p2, KZ.m(9.5), null, null, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120754);
            // These two calls close the column and then the weighted node, in that order.
            composer.p(true);
            composer.p(true);
            // Trailing row holds, in order: the title slot sized 30, the bordered badge surface,
            // then the leading, subtitle and trailing slots sized 28 each.
            final yW rowMeasurePolicy2 = xW.b(i6.a, vertical, composer, 48);
            final int key5 = composer.P;
            final HO m5 = composer.m();
            final OG materializeInjection5 = I2.N(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(b);
            }
            else {
                composer.h0();
            }
            q00.h(rowMeasurePolicy2, composer, setPolicy);
            q00.h(m5, composer, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.K(), key5)) {
                hb.p(key5, composer, key5, g);
            }
            q00.h(materializeInjection5, composer, setModifier);
            final OG titleSize = androidx.compose.foundation.layout.c.k(modifier, 30);
            // ProfileActionsContent gets the same channel with selector 0 here and selector 1 for
            // the subtitle slot.
            final ComposeContent titleContent = c80.a0(-1294131421, new ProfileActionsContent(channel, 0), composer);
            c80.h(this.titleSlot, titleSize, false, null, null, titleContent, composer, 196656, 28);
            final tW allCorners = uW.a(n);
            // Background and border colours both come from the theme's primary colour, with
            // factors 0.16 and 0.7. The border width is 1.
            final long background = wf.b(0.16f, ThemeManager.currentTheme().scheme.primary);
            final t9 border = I2.c(1, wf.b(0.7f, ThemeManager.currentTheme().scheme.primary));
            z30.a(androidx.compose.foundation.a.f(7, null, this.iconSlot, modifier, false), allCorners, background, 0.0f, 0.0f, border,
                    c80.a0(-160190239, new ChannelInfoContent(this.badgeText, this.highlighted, 3), composer), composer, 12582912, 56);
            final float slotSize = 28;
            final OG leadingSize = androidx.compose.foundation.layout.c.k(modifier, slotSize);
            c80.h(this.leadingSlot, leadingSize, false, null, null, xi.q, composer, 196656, 28);
            final OG subtitleSize = androidx.compose.foundation.layout.c.k(modifier, slotSize);
            final ComposeContent subtitleContent = c80.a0(402152795, new ProfileActionsContent(channel, 1), composer);
            c80.h(this.subtitleSlot, subtitleSize, false, null, null, subtitleContent, composer, 196656, 28);
            final OG trailingSize = androidx.compose.foundation.layout.c.k(modifier, slotSize);
            c80.h(this.trailingSlot, trailingSize, false, null, null, xi.r, composer, 196656, 28);
            // Closes the trailing row and then the outermost node, balancing all five opens. Any
            // node added above needs its own closing call in the same nesting order.
            composer.p(true);
            composer.p(true);
            accessed = z80.a;
        }
        return accessed;
    }
}
