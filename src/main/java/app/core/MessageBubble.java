/*
 * Renders one chat message as a Compose UI block, from top to bottom: a header row with the sender
 * label, the formatted time and a delete icon; an optional quoted-reply card; a body picked by the
 * ordinal of the message type (plain text, voice memo with play button, file or image attachment,
 * or nothing); and a reaction bar when the message has reactions. All inputs arrive through the
 * constructor as final fields, and the single method j reads them each time it runs. Each click
 * handler is built from these fields, stored through the composer and read back with composer.K(),
 * and it is rebuilt only when one of its inputs reports a change or the stored slot still holds
 * the shared empty marker. The calls stay strictly nested: every composer.Y() is closed by a later
 * composer.r() and every composer.V(...) by a composer.s(), so any branch added or removed must
 * keep that pairing.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.comms.CommsMessage;

import app.core.A2;
import app.core.AW;
import app.core.Cx;
import app.core.EF;
import app.core.Ev;
import app.core.H20;
import app.core.HO;
import app.core.I2;
import app.core.KA;
import app.core.KR;
import app.core.KZ;
import app.core.LG;
import app.core.Lf;
import app.core.Nf;
import app.core.Nl;
import app.core.O20;
import app.core.OG;
import app.core.QF;
import app.core.Qh;
import app.core.UH;
import app.core.Vj;
import app.core.Wi;
import app.core.Xu;
import app.core.Yu;
import app.core.Zw;
import app.core.aj;
import app.core.ay;
import app.core.c80;
import app.core.cv;
import app.core.e6;
import app.core.e9;
import app.core.f9;
import app.core.fj;
import app.core.g6;
import app.core.i6;
import app.core.lu;
import app.core.m60;
import app.core.n00;
import app.core.n40;
import app.core.oj;
import app.core.q00;
import app.core.r3;
import app.core.t6;
import app.core.t9;
import app.core.tW;
import app.core.tw;
import app.core.uW;
import app.core.wf;
import app.core.xW;
import app.core.yW;
import app.core.yc0;
import app.core.z30;
import app.core.z80;
import app.core.z9;
import app.core.zW;

/**
 * Holds every value one bubble needs as final fields and renders them through j; no field is
 * changed after construction, so a different message, colour or callback means a new instance.
 */
public final class MessageBubble implements cv {
    public final CommsMessage message;
    /**
     * Decides the sender label ("YOU" instead of the callsign) and the accent colour of the
     * quoted-reply card (primary for own messages, accentSky for others).
     */
    public final boolean isMine;
    /**
     * Passed unchanged to both the quoted-reply card and the reaction bar; the attachment buttons
     * do not read it.
     */
    public final boolean enabled;
    public final Yu onReplyClick;
    /**
     * Used only by the plain-text body (type ordinal 0); the header, attachment and voice-memo
     * texts take their colours from the palette or from senderColor and timeColor.
     */
    public final long textColor;
    /**
     * May be null, and each attachment path checks for that: with no vault file, downloaded and
     * downloading are both false, and no preview, progress bar or download button is shown.
     */
    public final CommsVaultFile vaultFile;
    public final Yu onDownload;
    public final Yu onLoadImage;
    public final Yu onOpenFile;
    /**
     * Handed to the reaction bar only, together with onReactionClick.
     */
    public final String currentUserId;
    public final Yu onReactionClick;
    public final long senderColor;
    public final long timeColor;
    /**
     * Typed Xu, unlike the other callbacks, and passed straight into the clickable modifier of the
     * delete icon instead of being wrapped in a cached handler.
     */
    public final Xu onDelete;
    /**
     * Drives three things in the voice-memo body: the button fill and border colour, the icon
     * content, and the label text ("PLAYING MEMO..." versus "VOICE MEMO").
     */
    public final boolean isPlaying;
    public final Yu onPlay;
    public final Yu onSave;

    /**
     * Stores the arguments as they are, with no null checks, so a null message or callback only
     * fails later, inside j, at the first place that reads it.
     */
    public MessageBubble(CommsMessage message, boolean isMine, boolean enabled, Yu onReplyClick, long textColor,
            CommsVaultFile vaultFile, Yu onDownload, Yu onLoadImage, Yu onOpenFile, String currentUserId,
            Yu onReactionClick, long senderColor, long timeColor, Xu onDelete, boolean isPlaying, Yu onPlay,
            Yu onSave) {
        this.message = message;
        this.isMine = isMine;
        this.enabled = enabled;
        this.onReplyClick = onReplyClick;
        this.textColor = textColor;
        this.vaultFile = vaultFile;
        this.onDownload = onDownload;
        this.onLoadImage = onLoadImage;
        this.onOpenFile = onOpenFile;
        this.currentUserId = currentUserId;
        this.onReactionClick = onReactionClick;
        this.senderColor = senderColor;
        this.timeColor = timeColor;
        this.onDelete = onDelete;
        this.isPlaying = isPlaying;
        this.onPlay = onPlay;
        this.onSave = onSave;
    }

    /**
     * Emits the whole bubble and returns z80.a on every path except an unknown message type, which
     * throws Qh after its group is closed.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        fj composer = (fj) composerArg;
        // Skips all content when the low two bits of the changed flags equal 2 and composer.B()
        // returns true; for example, changed = 6 (binary 110) gives 6 & 3 = 2, so composer.P()
        // runs and nothing below is emitted on that pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Every modifier built in this method starts from this same base value, so a change
            // here reaches the header, body rows and reaction bar alike.
            LG modifier = LG.a;
            // Reused in three places: the outer padding of the column, the spacing of the file row
            // and its action row, and the horizontal padding of every attachment button.
            float padding = 8;
            OG paddedModifier = androidx.compose.foundation.layout.b.j(modifier, 11, padding);
            // Shared by the outer column arrangement and the icon-plus-label row of the voice
            // memo, so both keep the same gap.
            float spacing = 5;
            g6 columnArrangement = i6.h(spacing);
            e9 start = tw.X;
            Nf columnPolicy = Lf.a(columnArrangement, start, composer, 6);
            // Read before the node starts so that the check below can compare it against the value
            // already stored through the composer.
            int keyHash = yc0.D(composer);
            HO localMap = composer.x();
            OG columnModifier = I2.N(composer, paddedModifier);
            oj factory = Wi.a();
            // One of two paths follows: when composer.A() is true the factory from Wi.a() is
            // passed to composer.l, otherwise composer.h0() runs and the factory is not used.
            composer.Y();
            if (composer.A()) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            // Columns set their measure policy and local map with q00.h directly, while the rows
            // below route the same two values through JsonUtils.setupLayout, which also returns
            // the setter used for the key hash.
            q00.h(columnPolicy, composer, Wi.c());
            q00.h(localMap, composer, Wi.e());
            A2 setKeyHash = Wi.b();
            // The key hash is written on the first pass (composer.A() true) or when the stored
            // value no longer equals it; an unchanged key is left alone. The same guard is
            // repeated for every node in this method.
            if (composer.A() || !Intrinsics.areEqual(composer.K(), keyHash)) {
                JsonUtils.updateInt(keyHash, composer, keyHash, setKeyHash);
            }
            q00.h(columnModifier, composer, Wi.d());

            // Header: sender name, time and delete icon
            OG headerModifier = androidx.compose.foundation.layout.c.e(modifier);
            e6 spaceBetween = i6.a();
            f9 centerVertically = tw.V;
            yW headerPolicy = xW.b(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = yc0.D(composer);
            HO headerLocalMap = composer.x();
            OG headerNodeModifier = I2.N(composer, headerModifier);
            oj headerFactory = Wi.a();
            composer.Y();
            if (composer.A()) {
                composer.l(headerFactory);
            } else {
                composer.h0();
            }
            ComposeSetter headerSetKeyHash = JsonUtils.setupLayout(composer, headerPolicy, composer, headerLocalMap);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                JsonUtils.updateInt(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
            }
            q00.h(headerNodeModifier, composer, Wi.d());
            AW rowScope = AW.a;
            CommsMessage message = this.message;
            boolean isMine = this.isMine;
            // Own messages always show "YOU"; other senders show the callsign from the message as
            // it is.
            String senderLabel = isMine ? "YOU" : message.getFromCallsign();
            Ev fontFamily = n40.c;
            lu weight = lu.K;
            lu senderWeight = KA.A();
            long senderSize = KZ.n(9);
            // The sender label gets senderColor at size 9 and is placed with rowScope.b(1.0F,
            // false), the only header child placed this way.
            m60.b(senderLabel, rowScope.b(1.0F, false), senderColor, senderSize, null, senderWeight, fontFamily, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120720);
            // The time and the delete icon sit in their own nested row, spaced by i6.h(6), inside
            // the header row.
            yW timePolicy = xW.b(i6.h(6), centerVertically, composer, 54);
            int timeKeyHash = yc0.D(composer);
            HO timeLocalMap = composer.x();
            OG timeNodeModifier = I2.N(composer, modifier);
            oj timeFactory = Wi.a();
            composer.Y();
            if (composer.A()) {
                composer.l(timeFactory);
            } else {
                composer.h0();
            }
            ComposeSetter timeSetKeyHash = JsonUtils.setupLayout(composer, timePolicy, composer, timeLocalMap);
            if (composer.A() || !Intrinsics.areEqual(composer.K(), timeKeyHash)) {
                JsonUtils.updateInt(timeKeyHash, composer, timeKeyHash, timeSetKeyHash);
            }
            q00.h(timeNodeModifier, composer, Wi.d());
            // The 12- or 24-hour choice is read from ThemeManager each time j runs, so the format
            // follows the setting in force when the bubble is drawn.
            String time = TimeFormats.formatTime(message.getTimestamp(), ThemeManager.is24hClock());
            long timeSize = KZ.n(9);
            // The same colour tints the time text and the delete icon, so timeColor styles both.
            long timeTint = timeColor;
            m60.b(time, null, timeTint, timeSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 3072, 3456, 118706);
            ay deleteIcon = Nl.w();
            OG deleteModifier = androidx.compose.foundation.layout.c.k(modifier, 14);
            // The content description "Delete message" labels the icon for accessibility services;
            // tapping it runs onDelete through the clickable modifier, with its false flag passed
            // as the last argument.
            Cx.a(deleteIcon, "Delete message", androidx.compose.foundation.a.f(7, null, onDelete, deleteModifier, false),
                    timeTint, composer, 48, 0);
            // The first composer.r() closes the time row and the second closes the header row;
            // swapping them with other closes would break the nesting.
            composer.r();
            composer.r();

            // Quoted reply, shown only when both the reply id and text are present
            composer.V(-963362455);
            String replyToId = message.getReplyToId();
            Object empty = aj.a;
            boolean enabled = this.enabled;
            // Both the reply id and the preview text must be non-null and rejected by H20.A; a
            // message with an id but a null preview shows no card.
            if (replyToId != null && !H20.A(replyToId)) {
                String replyText = message.getReplyToPreview();
                if (replyText != null && !H20.A(replyText)) {
                    String replyToSender = message.getReplyToCallsign();
                    if (replyToSender == null) {
                        // A null callsign is replaced by the empty string so the H20.A check below
                        // never sees null; when H20.A accepts it, the title falls back to
                        // "Message".
                        replyToSender = "";
                    }
                    String replyTitle = H20.A(replyToSender) ? "Message" : replyToSender;
                    long accent = isMine ? BrushPalette.primary() : BrushPalette.accentSky();
                    composer.V(-963346003);
                    Yu onReplyClick = this.onReplyClick;
                    // The bitwise | makes both composer.f and composer.h run on every pass; with
                    // || the second check would be skipped whenever the first returns true, and
                    // the sequence of calls would differ between passes.
                    boolean replyChanged = composer.f(onReplyClick) | composer.h(message);
                    Object cachedReply = composer.K();
                    // The handler is rebuilt when either input changed or when the stored value is
                    // still the empty marker, as on the first pass; otherwise the stored
                    // ReplyClick is reused.
                    if (replyChanged || cachedReply == empty) {
                        // ReplyClick captures onReplyClick and message when it is created, which
                        // is why a change to either must force a new instance rather than reuse
                        // one holding old values.
                        cachedReply = new ReplyClick(onReplyClick, message, 1);
                        composer.e0(cachedReply);
                    }
                    Xu onQuoteClick = (Xu) cachedReply;
                    composer.s();
                    // The preview is read again from the message rather than taken from the
                    // checked local, and the handler is cast to ContentSupplier before it is
                    // passed to the card.
                    ChatComposables.showReplyQuoteCard(message.getReplyToPreview(), replyTitle, accent, enabled, true, (ContentSupplier) onQuoteClick, null,
                            (Composer) composer, 24576, 64);
                }
            }
            composer.s();

            // The body depends on the ordinal, not on the constant names: 0 is text, 1 is a voice
            // memo, 2 is a file, 3 draws nothing, and any other value throws. Reordering the enum
            // constants would therefore change which body a message gets.
            int type = message.getType().ordinal();
            switch (type) {
                case 0: {
                    composer.V(201204569);
                    // Plain text is drawn at size 13 in textColor, the only place that field is
                    // used.
                    long textSize = KZ.n(13);
                    m60.b(message.getText(), null, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    composer.s();
                    break;
                }
                case 1: {
                    long fileSize = message.getFileSizeBytes();
                    String attachmentId = message.getFileId();
                    CommsVaultFile file = vaultFile;
                    Yu onDownload = this.onDownload;
                    composer.V(201698058);
                    // A null vault file counts as neither downloaded nor downloading, which later
                    // sends the voice memo to the empty branch after the row.
                    boolean downloaded = file != null && file.isAvailableLocally;
                    boolean downloading = file != null && file.isDownloading;
                    g6 rowArrangement = i6.h(10);
                    OG rowModifier = androidx.compose.foundation.layout.c.e(modifier);
                    yW rowPolicy = xW.b(rowArrangement, centerVertically, composer, 54);
                    int rowKeyHash = yc0.D(composer);
                    HO rowLocalMap = composer.x();
                    OG rowNodeModifier = I2.N(composer, rowModifier);
                    oj rowFactory = Wi.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(rowFactory);
                    } else {
                        composer.h0();
                    }
                    ComposeSetter rowSetKeyHash = JsonUtils.setupLayout(composer, rowPolicy, composer, rowLocalMap);
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        JsonUtils.updateInt(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    q00.h(rowNodeModifier, composer, Wi.d());
                    tW circle = uW.c();
                    boolean playing = isPlaying;
                    // A playing memo uses onlineGreen for both the fill and the border; otherwise
                    // the fill is wf.b(0.22F, customViolet) and the border is plain customViolet.
                    long buttonColor = playing ? BrushPalette.onlineGreen() : wf.b(0.22F, BrushPalette.customViolet());
                    float borderWidth = 1;
                    t9 border = new t9(I2.c(borderWidth, playing ? BrushPalette.onlineGreen() : BrushPalette.customViolet()));
                    OG buttonModifier = androidx.compose.foundation.layout.c.k(modifier, 36);
                    // The play button is usable once the memo is downloaded or while no download is running
                    boolean buttonEnabled = attachmentId != null && (downloaded || !downloading);
                    composer.V(-1911296320);
                    // VoiceMemoClick captures attachmentId, downloaded, onPlay and onDownload, so
                    // each of the four is checked here; leaving one out would keep a handler
                    // holding a stale value after that input changed.
                    boolean clickChanged = composer.f(attachmentId) | composer.g(downloaded);
                    Yu onPlay = this.onPlay;
                    boolean clickChangedAll = clickChanged | composer.f(onPlay) | composer.f(onDownload);
                    Object cachedClick = composer.K();
                    if (clickChangedAll || cachedClick == empty) {
                        cachedClick = new VoiceMemoClick(attachmentId, downloaded, onPlay, onDownload);
                        composer.e0(cachedClick);
                    }
                    Xu onVoiceClick = (Xu) cachedClick;
                    composer.s();
                    z30.a(androidx.compose.foundation.a.f(6, null, onVoiceClick, buttonModifier, buttonEnabled), circle,
                            buttonColor, 0.0F, 0.0F, border,
                            c80.a0(-811702578, new PlaybackControlContent(1, playing, downloaded), composer), composer,
                            12582912, 56);
                    // The info column holds the icon-plus-label row and the duration line, and it
                    // uses zW.a(1.0F) as its modifier.
                    OG infoModifier = zW.a(1.0F);
                    Nf infoPolicy = Lf.a(i6.c, start, composer, 0);
                    int infoKeyHash = yc0.D(composer);
                    HO infoLocalMap = composer.x();
                    OG infoNodeModifier = I2.N(composer, infoModifier);
                    oj infoFactory = Wi.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(infoFactory);
                    } else {
                        composer.h0();
                    }
                    q00.h(infoPolicy, composer, Wi.c());
                    q00.h(infoLocalMap, composer, Wi.e());
                    A2 infoSetKeyHash = Wi.b();
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), infoKeyHash)) {
                        JsonUtils.updateInt(infoKeyHash, composer, infoKeyHash, infoSetKeyHash);
                    }
                    q00.h(infoNodeModifier, composer, Wi.d());
                    yW labelPolicy = xW.b(i6.h(spacing), centerVertically, composer, 54);
                    int labelKeyHash = yc0.D(composer);
                    HO labelLocalMap = composer.x();
                    OG labelNodeModifier = I2.N(composer, modifier);
                    oj labelFactory = Wi.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(labelFactory);
                    } else {
                        composer.h0();
                    }
                    ComposeSetter labelSetKeyHash = JsonUtils.setupLayout(composer, labelPolicy, composer, labelLocalMap);
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), labelKeyHash)) {
                        JsonUtils.updateInt(labelKeyHash, composer, labelKeyHash, labelSetKeyHash);
                    }
                    q00.h(labelNodeModifier, composer, Wi.d());
                    ay micIcon = Nl.x();
                    long micTint = BrushPalette.customViolet();
                    // The mic icon has no content description, since it carries no meaning beyond
                    // the text next to it.
                    Cx.a(micIcon, null, androidx.compose.foundation.layout.c.k(modifier, 15), micTint, composer, 432, 0);
                    String label = playing ? "PLAYING MEMO..." : "VOICE MEMO";
                    long labelColor = BrushPalette.customViolet();
                    lu labelWeight = KA.A();
                    m60.b(label, null, labelColor, KZ.n(11), null, labelWeight, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 199680, 0, 130962);
                    // Closes the icon-plus-label row; the duration text that follows belongs to
                    // the info column.
                    composer.r();
                    // Example: formatDuration(...) giving "0:12" and formatBytes(...) giving "24
                    // KB" show as "0:12 • 24 KB"; the colour comes from the current theme scheme,
                    // read each time j runs.
                    m60.b(CommsScreens.formatDuration(message.getDurationMs()) + " \u2022 " + CommsScreens.formatBytes(fileSize),
                            null, ThemeManager.currentTheme().scheme.textSecondary, KZ.n(10), null, null, fontFamily, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    // The first close ends the info column and the second ends the row with the
                    // play button; the progress or download part below sits directly in the outer
                    // column.
                    composer.r();
                    composer.r();
                    // Three outcomes: a running download shows a progress bar with status and
                    // retry; a vault file that is not yet local shows a download button; any other
                    // case, including a null file or one already downloaded, shows nothing.
                    if (downloading && file != null) {
                        composer.V(205426428);
                        // The cast truncates toward zero before c80.I is applied with 0 and 99;
                        // for example, 0.456 becomes (int) 45.6 = 45, and 1.0 becomes 100 before
                        // the call.
                        int percent = c80.I((int) (file.downloadProgress * 100.0F), 0, 99);
                        Nf progressPolicy = Lf.a(i6.h(3), start, composer, 6);
                        int progressKeyHash = yc0.D(composer);
                        HO progressLocalMap = composer.x();
                        OG progressNodeModifier = I2.N(composer, modifier);
                        oj progressFactory = Wi.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(progressFactory);
                        } else {
                            composer.h0();
                        }
                        q00.h(progressPolicy, composer, Wi.c());
                        q00.h(progressLocalMap, composer, Wi.e());
                        A2 progressSetKeyHash = Wi.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), progressKeyHash)) {
                            JsonUtils.updateInt(progressKeyHash, composer, progressKeyHash, progressSetKeyHash);
                        }
                        q00.h(progressNodeModifier, composer, Wi.d());
                        composer.V(-1911197799);
                        boolean fileChanged = composer.f(file);
                        Object cachedProgress = composer.K();
                        if (fileChanged || cachedProgress == empty) {
                            // DownloadAction depends only on the vault file, so it is rebuilt just
                            // when file changes, and it is given to KR.b as its first argument.
                            cachedProgress = new DownloadAction(file, 0);
                            composer.e0(cachedProgress);
                        }
                        Xu progressSupplier = (Xu) cachedProgress;
                        composer.s();
                        KR.b(progressSupplier, androidx.compose.foundation.layout.c.e(modifier), BrushPalette.customViolet(),
                                BrushPalette.inputBg(), 0, 0.0F, null, composer, 48);
                        OG statusModifier = androidx.compose.foundation.layout.c.e(modifier);
                        yW statusPolicy = xW.b(i6.a(), centerVertically, composer, 54);
                        int statusKeyHash = yc0.D(composer);
                        HO statusLocalMap = composer.x();
                        OG statusNodeModifier = I2.N(composer, statusModifier);
                        oj statusFactory = Wi.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(statusFactory);
                        } else {
                            composer.h0();
                        }
                        ComposeSetter statusSetKeyHash = JsonUtils.setupLayout(composer, statusPolicy, composer, statusLocalMap);
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), statusKeyHash)) {
                            JsonUtils.updateInt(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
                        }
                        q00.h(statusNodeModifier, composer, Wi.d());
                        // The percent shown here is the value computed above, so a finished
                        // transfer still shows at most whatever c80.I returns for it.
                        m60.b("Receiving " + percent + "%", null, BrushPalette.textMuted(), KZ.n(9), null, null,
                                fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                        composer.V(-622898842);
                        // Unlike the download branch, this branch does not require an attachment
                        // id, so RETRY appears only when one exists, since the handler needs it.
                        if (attachmentId != null) {
                            long retryColor = BrushPalette.customViolet();
                            lu retryWeight = KA.A();
                            long retrySize = KZ.n(9);
                            composer.V(-622882430);
                            boolean retryChanged = composer.f(onDownload) | composer.f(attachmentId);
                            Object cachedRetry = composer.K();
                            if (retryChanged || cachedRetry == empty) {
                                // Each BlockedUserAction site in this method passes its own first
                                // argument (2, 3, 4, 5 or 6) together with an id and a callback;
                                // this one pairs 4 with onDownload.
                                cachedRetry = new BlockedUserAction(4, attachmentId, onDownload);
                                composer.e0(cachedRetry);
                            }
                            Xu onRetry = (Xu) cachedRetry;
                            composer.s();
                            m60.b("RETRY",
                                    androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.f(7, null,
                                    onRetry, modifier, false), 4, 2), retryColor, retrySize, null, retryWeight,
                                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                                    130960);
                        }
                        // Closes the group opened just before the attachmentId check, so the RETRY
                        // link can come and go without disturbing its siblings.
                        composer.s();
                        // Closes the status row and then the progress column, in that order,
                        // before the outer group of this branch ends.
                        composer.r();
                        composer.r();
                        composer.s();
                    } else if (!downloaded && file != null && attachmentId != null) {
                        composer.V(207545061);
                        // Computed the same way as in the downloading branch, so a partly received
                        // file that stopped shows its last percentage on the button label.
                        int percent = c80.I((int) (file.downloadProgress * 100.0F), 0, 99);
                        composer.V(-963131708);
                        boolean downloadChanged = composer.f(onDownload) | composer.f(attachmentId);
                        Object cachedDownload = composer.K();
                        if (downloadChanged || cachedDownload == empty) {
                            cachedDownload = new BlockedUserAction(5, attachmentId, onDownload);
                            composer.e0(cachedDownload);
                        }
                        Xu onDownloadClick = (Xu) cachedDownload;
                        composer.s();
                        // The button has no padding-free variant here: it uses the shared
                        // horizontal padding of 8 and vertical padding of 2, and its label is
                        // built from ProgressLabel(percent, 1).
                        Nl.i(onDownloadClick, null, false, null, null, null, null,
                                androidx.compose.foundation.layout.b.a(padding, 2), null,
                                c80.a0(-1980220976, new ProgressLabel(percent, 1), composer), composer, 817889280, 382);
                        composer.s();
                    } else {
                        // An empty group keeps the structure the same as the other branches when
                        // there is nothing to show.
                        composer.V(208730935);
                        composer.s();
                    }
                    composer.s();
                    break;
                }
                case 2: {
                    long fileSize = message.getFileSizeBytes();
                    String attachmentId = message.getFileId();
                    CommsVaultFile file = vaultFile;
                    Yu onDownload = this.onDownload;
                    composer.V(209102222);
                    boolean downloaded = file != null && file.isAvailableLocally;
                    boolean downloading = file != null && file.isDownloading;
                    // The type sent with the message wins; the vault file's type is consulted only
                    // when the message has none, and if both are null the check below receives the
                    // empty string.
                    String mimeType = message.getMimeType();
                    if (mimeType == null) {
                        mimeType = file != null ? file.mimeType : null;
                    }
                    // O20.s is given the type, "image/" and true; only its result decides whether
                    // the inline preview is tried.
                    boolean isImage = O20.s(mimeType == null ? "" : mimeType, "image/", true);
                    composer.V(-963081364);
                    String fileName = message.getFileName();
                    Yu onOpenFile = this.onOpenFile;
                    // Inline preview for downloaded images
                    if (isImage && downloaded && attachmentId != null && file != null) {
                        // Example: id "f1" and sizeBytes 2048 give "f1_2048"; because the size is
                        // part of the key, a changed file size produces a new key, a fresh cache
                        // lookup and a restarted load effect.
                        String cacheKey = attachmentId + "_" + file.sizeBytes;
                        composer.V(-963077933);
                        boolean keyChanged = composer.f(cacheKey);
                        Object cachedState = composer.K();
                        if (keyChanged || cachedState == empty) {
                            // The stored state starts from whatever ImageCache.lruCache holds for
                            // the key, which may be null; it is rebuilt only when the key changes,
                            // not on every pass.
                            cachedState = n00.e(ImageCache.lruCache.get(cacheKey));
                            composer.e0(cachedState);
                        }
                        UH imageState = (UH) cachedState;
                        composer.s();
                        composer.V(-963073130);
                        boolean stateChanged = composer.f(imageState);
                        Yu onLoadImage = this.onLoadImage;
                        // LoadCacheCoroutine captures the state, the loader, the id and the key,
                        // so a change to any of them replaces the stored object.
                        boolean effectChanged = stateChanged | composer.f(onLoadImage) | composer.f(attachmentId)
                                | composer.f(cacheKey);
                        Object cachedEffect = composer.K();
                        if (effectChanged || cachedEffect == empty) {
                            cachedEffect = new LoadCacheCoroutine(cacheKey, imageState, onLoadImage, attachmentId, null);
                            composer.e0(cachedEffect);
                        }
                        cv loadEffect = (cv) cachedEffect;
                        composer.s();
                        // The effect is keyed by cacheKey alone, so it runs again for a new key
                        // even if the stored effect object stayed the same.
                        EF.h(cacheKey, composer, loadEffect);
                        r3 image = (r3) imageState.getValue();
                        // A null value from the state shows the placeholder box instead of the
                        // image, so a cache miss still takes space until the state holds an image.
                        if (image != null) {
                            composer.V(210423473);
                            // Falls back to "Photo" when the message has no file name, so the
                            // image always has a content description.
                            String description = fileName == null ? "Photo" : fileName;
                            Zw crop = Vj.a;
                            OG imageModifier = t6.i(androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.e(modifier),
                                    120, 210), uW.a(10));
                            composer.V(-963026268);
                            boolean openChanged = composer.f(onOpenFile) | composer.f(file);
                            Object cachedOpen = composer.K();
                            if (openChanged || cachedOpen == empty) {
                                // Like the open button further down, this builds an ImageAction
                                // from onOpenFile and file, but with 1 as its last argument
                                // instead of 0.
                                cachedOpen = new ImageAction(onOpenFile, file, 1);
                                composer.e0(cachedOpen);
                            }
                            Xu onImageClick = (Xu) cachedOpen;
                            composer.s();
                            I2.g(image, description, androidx.compose.foundation.a.f(7, null, onImageClick, imageModifier,
                                    false), crop, composer, 24576, 232);
                            composer.s();
                        } else {
                            composer.V(211063313);
                            // The placeholder is filled with inputBg and given the same rounded
                            // clip as the loaded image, so swapping one for the other keeps the
                            // shape.
                            z9.a(androidx.compose.foundation.a.c(t6.i(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.e(modifier),
                                    160), uW.a(10)), BrushPalette.inputBg()), composer, 0);
                            composer.s();
                        }
                    }
                    // Closes the preview group whether or not the preview was drawn, so the file
                    // row below keeps the same position in the structure.
                    composer.s();
                    g6 rowArrangement = i6.h(padding);
                    OG rowModifier = androidx.compose.foundation.layout.c.e(modifier);
                    yW rowPolicy = xW.b(rowArrangement, centerVertically, composer, 54);
                    int rowKeyHash = yc0.D(composer);
                    HO rowLocalMap = composer.x();
                    OG rowNodeModifier = I2.N(composer, rowModifier);
                    oj rowFactory = Wi.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(rowFactory);
                    } else {
                        composer.h0();
                    }
                    ComposeSetter rowSetKeyHash = JsonUtils.setupLayout(composer, rowPolicy, composer, rowLocalMap);
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                        JsonUtils.updateInt(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    q00.h(rowNodeModifier, composer, Wi.d());
                    // The file icon is tinted accentSky, matching the progress bar and RETRY
                    // colour of this body, while the voice memo uses customViolet.
                    ay fileIcon = QF.v();
                    long fileIconTint = BrushPalette.accentSky();
                    Cx.a(fileIcon, null, androidx.compose.foundation.layout.c.k(modifier, 26), fileIconTint, composer, 432, 0);
                    OG infoModifier = zW.a(1.0F);
                    Nf infoPolicy = Lf.a(i6.c, start, composer, 0);
                    int infoKeyHash = yc0.D(composer);
                    HO infoLocalMap = composer.x();
                    OG infoNodeModifier = I2.N(composer, infoModifier);
                    oj infoFactory = Wi.a();
                    composer.Y();
                    if (composer.A()) {
                        composer.l(infoFactory);
                    } else {
                        composer.h0();
                    }
                    q00.h(infoPolicy, composer, Wi.c());
                    q00.h(infoLocalMap, composer, Wi.e());
                    A2 infoSetKeyHash = Wi.b();
                    if (composer.A() || !Intrinsics.areEqual(composer.K(), infoKeyHash)) {
                        JsonUtils.updateInt(infoKeyHash, composer, infoKeyHash, infoSetKeyHash);
                    }
                    q00.h(infoNodeModifier, composer, Wi.d());
                    // Falls back to the message text when there is no file name, so a file message
                    // always has a title line.
                    String title = fileName == null ? message.getText() : fileName;
                    long titleColor = BrushPalette.textPrimary();
                    lu titleWeight = KA.A();
                    m60.b(title, null, titleColor, KZ.n(12), null, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0,
                            null, null, composer, 199680, 3120, 120786);
                    m60.b(CommsScreens.formatBytes(fileSize), null, BrushPalette.textMuted(), KZ.n(10), null, null,
                            fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    // Closes the info column and then the file row; the progress or action part
                    // below is a separate child of the outer column.
                    composer.r();
                    composer.r();
                    // Three outcomes again: a running download shows progress with retry; a known
                    // file with an id shows either open/save or a download button; anything else
                    // shows nothing.
                    if (downloading && file != null) {
                        composer.V(213146482);
                        // Same truncation as the voice memo: 0.999 becomes 99 and 0.0 becomes 0
                        // before c80.I is applied with 0 and 99.
                        int percent = c80.I((int) (file.downloadProgress * 100.0F), 0, 99);
                        Nf progressPolicy = Lf.a(i6.h(3), start, composer, 6);
                        int progressKeyHash = yc0.D(composer);
                        HO progressLocalMap = composer.x();
                        OG progressNodeModifier = I2.N(composer, modifier);
                        oj progressFactory = Wi.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(progressFactory);
                        } else {
                            composer.h0();
                        }
                        q00.h(progressPolicy, composer, Wi.c());
                        q00.h(progressLocalMap, composer, Wi.e());
                        A2 progressSetKeyHash = Wi.b();
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), progressKeyHash)) {
                            JsonUtils.updateInt(progressKeyHash, composer, progressKeyHash, progressSetKeyHash);
                        }
                        q00.h(progressNodeModifier, composer, Wi.d());
                        composer.V(-1910948775);
                        boolean fileChanged = composer.f(file);
                        Object cachedProgress = composer.K();
                        if (fileChanged || cachedProgress == empty) {
                            // Uses 1 as the second argument where the voice-memo progress uses 0,
                            // and it is rebuilt only when the vault file changes.
                            cachedProgress = new DownloadAction(file, 1);
                            composer.e0(cachedProgress);
                        }
                        Xu progressSupplier = (Xu) cachedProgress;
                        composer.s();
                        KR.b(progressSupplier, androidx.compose.foundation.layout.c.e(modifier), BrushPalette.accentSky(),
                                BrushPalette.inputBg(), 0, 0.0F, null, composer, 48);
                        OG statusModifier = androidx.compose.foundation.layout.c.e(modifier);
                        yW statusPolicy = xW.b(i6.a(), centerVertically, composer, 54);
                        int statusKeyHash = yc0.D(composer);
                        HO statusLocalMap = composer.x();
                        OG statusNodeModifier = I2.N(composer, statusModifier);
                        oj statusFactory = Wi.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(statusFactory);
                        } else {
                            composer.h0();
                        }
                        ComposeSetter statusSetKeyHash = JsonUtils.setupLayout(composer, statusPolicy, composer, statusLocalMap);
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), statusKeyHash)) {
                            JsonUtils.updateInt(statusKeyHash, composer, statusKeyHash, statusSetKeyHash);
                        }
                        q00.h(statusNodeModifier, composer, Wi.d());
                        m60.b("Receiving " + percent + "%", null, BrushPalette.textMuted(), KZ.n(9), null, null,
                                fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                        composer.V(-622649653);
                        if (attachmentId != null) {
                            long retryColor = BrushPalette.accentSky();
                            lu retryWeight = KA.A();
                            long retrySize = KZ.n(9);
                            composer.V(-622633086);
                            boolean retryChanged = composer.f(onDownload) | composer.f(attachmentId);
                            Object cachedRetry = composer.K();
                            if (retryChanged || cachedRetry == empty) {
                                // Takes 6 as its first argument and accentSky as its colour;
                                // otherwise it mirrors the voice-memo RETRY, including the need
                                // for a non-null id.
                                cachedRetry = new BlockedUserAction(6, attachmentId, onDownload);
                                composer.e0(cachedRetry);
                            }
                            Xu onRetry = (Xu) cachedRetry;
                            composer.s();
                            m60.b("RETRY",
                                    androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a.f(7, null,
                                    onRetry, modifier, false), 4, 2), retryColor, retrySize, null, retryWeight,
                                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                                    130960);
                        }
                        // Closes the RETRY group, then the status row and the progress column,
                        // then this branch's group, in reverse order of opening.
                        composer.s();
                        composer.r();
                        composer.r();
                        composer.s();
                    } else if (file != null && attachmentId != null) {
                        composer.V(215325937);
                        yW actionsPolicy = xW.b(i6.h(padding), centerVertically, composer, 54);
                        int actionsKeyHash = yc0.D(composer);
                        HO actionsLocalMap = composer.x();
                        OG actionsNodeModifier = I2.N(composer, modifier);
                        oj actionsFactory = Wi.a();
                        composer.Y();
                        if (composer.A()) {
                            composer.l(actionsFactory);
                        } else {
                            composer.h0();
                        }
                        ComposeSetter actionsSetKeyHash = JsonUtils.setupLayout(composer, actionsPolicy, composer,
                                actionsLocalMap);
                        if (composer.A() || !Intrinsics.areEqual(composer.K(), actionsKeyHash)) {
                            JsonUtils.updateInt(actionsKeyHash, composer, actionsKeyHash, actionsSetKeyHash);
                        }
                        q00.h(actionsNodeModifier, composer, Wi.d());
                        // A local file gets two buttons, open and save, both with fixed labels
                        // from BubbleSingletons; a file not yet local gets one download button
                        // showing the percent.
                        if (downloaded) {
                            composer.V(892303810);
                            composer.V(-1910876957);
                            boolean openChanged = composer.f(onOpenFile) | composer.f(file);
                            Object cachedOpen = composer.K();
                            if (openChanged || cachedOpen == empty) {
                                // Last argument 0 here versus 1 for the image tap above; both wrap
                                // onOpenFile and the same vault file.
                                cachedOpen = new ImageAction(onOpenFile, file, 0);
                                composer.e0(cachedOpen);
                            }
                            Xu onOpenClick = (Xu) cachedOpen;
                            composer.s();
                            float buttonVerticalPadding = 2;
                            Nl.i(onOpenClick, null, false, null, null, null, null,
                                    androidx.compose.foundation.layout.b.a(padding, buttonVerticalPadding), null,
                                    BubbleSingletons.openFileLabel, composer, 817889280, 382);
                            composer.V(-1910853121);
                            Yu onSave = this.onSave;
                            // The save handler is keyed on onSave and the attachment id only,
                            // because BlockedUserAction(2, ...) captures just those two.
                            boolean saveChanged = composer.f(onSave) | composer.f(attachmentId);
                            Object cachedSave = composer.K();
                            if (saveChanged || cachedSave == empty) {
                                cachedSave = new BlockedUserAction(2, attachmentId, onSave);
                                composer.e0(cachedSave);
                            }
                            Xu onSaveClick = (Xu) cachedSave;
                            composer.s();
                            Nl.i(onSaveClick, null, false, null, null, null, null,
                                    androidx.compose.foundation.layout.b.a(padding, buttonVerticalPadding), null,
                                    BubbleSingletons.saveFileLabel, composer, 817889280, 382);
                            composer.s();
                        } else {
                            composer.V(893819865);
                            // The percent reflects the last progress stored on the vault file even
                            // though no download is running, so an interrupted transfer shows
                            // where it stopped.
                            int percent = c80.I((int) (file.downloadProgress * 100.0F), 0, 99);
                            composer.V(-1910824541);
                            boolean downloadChanged = composer.f(onDownload) | composer.f(attachmentId);
                            Object cachedDownload = composer.K();
                            if (downloadChanged || cachedDownload == empty) {
                                cachedDownload = new BlockedUserAction(3, attachmentId, onDownload);
                                composer.e0(cachedDownload);
                            }
                            Xu onDownloadClick = (Xu) cachedDownload;
                            composer.s();
                            Nl.i(onDownloadClick, null, false, null, null, null, null,
                                    androidx.compose.foundation.layout.b.a(padding, 2), null,
                                    c80.a0(-151282642, new ProgressLabel(percent, 0), composer), composer, 817889280,
                                    382);
                            composer.s();
                        }
                        // Closes the action row before the branch group; the download branch and
                        // the open/save branch both end inside it.
                        composer.r();
                        composer.s();
                    } else {
                        composer.V(218468407);
                        composer.s();
                    }
                    composer.s();
                    break;
                }
                case 3:
                    // This type gets an empty group and no body, so such a message shows only its
                    // header, any quote and any reactions.
                    composer.V(-962781553);
                    composer.s();
                    break;
                default:
                    composer.V(-963325523);
                    composer.s();
                    // The group is closed before the throw, but the outer column opened at the top
                    // of j is left open when the exception leaves the method.
                    throw new Qh();
            }
            composer.V(-962779865);
            // The reaction bar is added only when the list is non-empty; an empty list leaves just
            // the empty group.
            if (!message.getReactions().isEmpty()) {
                OG reactionsModifier = androidx.compose.foundation.layout.b.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                // The bound method reference is created on every pass rather than cached, and if
                // onReactionClick is null it throws NullPointerException here, since Java checks
                // the receiver when the reference is made.
                ChatComposables.showReactionBar(message.getReactions(), currentUserId, onReactionClick::invoke, enabled, reactionsModifier,
                        (Composer) composer, 24576, 0);
            }
            composer.s();
            // Closes the outer column opened at the top of j; it must stay the last close so that
            // every inner node and group ends inside it.
            composer.r();
        }
        // The same value is returned whether the body was skipped or drawn.
        return z80.a;
    }
}
