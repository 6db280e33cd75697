/*
 * Composable body for one conversation row. The row holds an avatar, a column with the name,
 * badges, a last-message preview and an optional activity or vault line, then a trailing area with
 * an unread badge and an optional menu button. invoke builds nested Row and Column layout nodes
 * directly on the composer. Each node is started as a reusable node, given its measure policy,
 * locals, key hash and modifier, and later closed with end(true). All fields are fixed at
 * construction and read during composition. Replace groups with fixed keys wrap each optional
 * element, so that element can appear or disappear between recompositions.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.comms.CommsMessage;

import com.nordeza.app.comms.CommsMessageType;

import java.util.HashMap;

public final class ConversationRowContent implements BinaryFunction {
  /** The menu button's content: the Delete conversation icon. */
  static final ComposeContent MENU_ICON = new ComposeContent(-1801, CommsActionContent.DELETE_CONVERSATION, false);
  public final FriendEntry2 friend;
  public final CommsMessage lastMessage;
  /**
   * A positive value both switches the preview to the primary text color and shows the unread
   * badge.
   */
  public final int unreadCount;
  /**
   * A positive value adds the vault label to the info line.
   */
  public final int vaultCount;
  /**
   * Nullable. When its lastActivityMs is positive, that time is shown in the info line.
   */
  public final CommsThread transferInfo;
  /**
   * Decides whether the trailing menu button is composed at all.
   */
  public final boolean showMenu;
  /**
   * Wrapped together with friend in the menu button's remembered click handler.
   */
  public final ClickAction2 menuCallback;

  public ConversationRowContent(FriendEntry2 friendEntry2, CommsMessage chatMessage2, int i, int i2, CommsThread commsThread, boolean z, ClickAction2 function02) {
    this.friend = friendEntry2;
    this.lastMessage = chatMessage2;
    this.unreadCount = i;
    this.vaultCount = i2;
    this.transferInfo = commsThread;
    this.showMenu = z;
    this.menuCallback = function02;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    // When the low two bits of the flags equal 2 and the composer is skipping, the previous
    // content of the group is kept as it is. For example, flags 6 give 6 & 3 = 2.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      EmptyModifier companion = EmptyModifier.INSTANCE;
      Combiner combinerD = androidx.compose.foundation.layout.c.d(companion, 1.0f);
      // Used both for the outer row's padding and for the size of the star and muted icons.
      float small = 12;
      Combiner combinerF = androidx.compose.foundation.layout.b.j(combinerD, small, 11);
      Alignment centerVertically = Alignments.centerVertically;
      // The outer row lays out its children from the start edge and centers them vertically.
      RowPolicy outerRowPolicy = RowPolicies.rowMeasurePolicy(Alignment2.horizontalStart, centerVertically, composer, 54);
      int keyHash = composer.compoundKeyHash;
      LocalValues locals = composer.currentLocals();
      Combiner combinerN = ComposeHelper.materialize(composer, combinerF);
      DefaultBoundary.DEFAULT.getClass();
      ComposeNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
      // Every layout node in this method follows the same order: start a reusable node, create it
      // when inserting or reuse the existing one, then set policy, locals, key hash and modifier.
      // Each node needs a matching end(true) after its children, or the group structure falls out
      // of step.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeSetter setPolicy = ComposeDefaults.setMeasurePolicy;
      ComposerSetter.set(outerRowPolicy, composer, setPolicy);
      ComposeSetter setLocals = ComposeDefaults.setLocalMap;
      ComposerSetter.set(locals, composer, setLocals);
      ComposeSetter setKeyHash = ComposeDefaults.setCompositeKeyHash;
      // The composite key hash is written only on insert, or when the remembered value differs
      // from the current hash.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        DrawUtils.updateCompositeKey(keyHash, composer, keyHash, setKeyHash);
      }
      ComposeSetter setModifier = ComposeDefaults.setModifier;
      ComposerSetter.set(combinerN, composer, setModifier);
      // The inner row takes the outer row's remaining width through weight(1) and places the
      // avatar and the text column 10 apart.
      SpacedArrangement spacing = new SpacedArrangement(10);
      Combiner combinerW = FillModifier.weight(1.0f);
      RowPolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(spacing, centerVertically, composer, 54);
      int innerKeyHash = composer.compoundKeyHash;
      LocalValues innerLocals = composer.currentLocals();
      Combiner combinerN2 = ComposeHelper.materialize(composer, combinerW);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(innerRowPolicy, composer, setPolicy);
      ComposerSetter.set(innerLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
        DrawUtils.updateCompositeKey(innerKeyHash, composer, innerKeyHash, setKeyHash);
      }
      ComposerSetter.set(combinerN2, composer, setModifier);
      FriendEntry2 friendEntry2 = this.friend;
      // Filled from the profile later, just before the plan badge is drawn.
      String roleColor = null;
      SavedContact profile = friendEntry2.contact;
      String avatar;
      if (profile != null) {
        avatar = profile.remoteAvatarB64;
      } else {
        avatar = null;
      }
      // A missing profile or avatar becomes an empty string, so AvatarBadge always receives
      // non-null text.
      String avatarText = avatar == null ? "" : avatar;
      String avatarColor;
      if (profile != null) {
        avatarColor = profile.remoteAvatarBg;
      } else {
        avatarColor = null;
      }
      if (avatarColor == null) {
        avatarColor = "";
      }
      // A blank or missing background color falls back to #38BDF8.
      String color = TextChecks.isBlank(avatarColor) ? "#38BDF8" : avatarColor;
      String status;
      if (profile != null) {
        status = profile.remoteStatus;
      } else {
        status = null;
      }
      if (status == null) {
        status = "";
      }
      // A non-blank remote status is shown as it is. Only a blank one is replaced, by ONLINE when
      // the friend is online now and otherwise by an empty string.
      if (TextChecks.isBlank(status)) {
        if (friendEntry2.isOnlineNow) {
          status = "ONLINE";
        } else {
          status = "";
        }
      }
      float avatarSize = 40;
      SettingsScreens.AvatarBadge(friendEntry2.displayName, avatarText, color, status, avatarSize, null, composer, 24576);
      Combiner combinerD2 = FillModifier.weight(1.0f);
      // The column has weight 1, so it fills the inner row's width left over after the avatar.
      androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Alignment2.verticalTop, Alignments.start, composer, 0);
      int columnKeyHash = composer.compoundKeyHash;
      LocalValues columnLocals = composer.currentLocals();
      Combiner combinerN3 = ComposeHelper.materialize(composer, combinerD2);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(columnPolicy, composer, setPolicy);
      ComposerSetter.set(columnLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
        DrawUtils.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      ComposerSetter.set(combinerN3, composer, setModifier);
      // The name row places the name, the optional icons and the plan badge 5 apart.
      RowPolicy nameRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(5), centerVertically, composer, 54);
      int nameKeyHash = composer.compoundKeyHash;
      LocalValues nameLocals = composer.currentLocals();
      Combiner combinerN4 = ComposeHelper.materialize(composer, companion);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(nameRowPolicy, composer, setPolicy);
      ComposerSetter.set(nameLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), nameKeyHash)) {
        DrawUtils.updateCompositeKey(nameKeyHash, composer, nameKeyHash, setKeyHash);
      }
      ComposerSetter.set(combinerN4, composer, setModifier);
      HashMap cache = BrushPalette.cache;
      long primaryText = ThemeManager.currentTheme().scheme.textPrimary;
      androidx.compose.ui.text.font.FontFamily monospace = Fonts.monospace;
      FontWeightHolder bold = FontWeightHolder.bold;
      long nameSize = TextSizes.sp(13);
      // The name is drawn bold, in monospace, at size 13 in the theme's primary text color.
      TextLabel.render(friendEntry2.displayName, null, primaryText, nameSize, null, bold, monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120722);
      // This fixed-key group keeps the star icon's slot stable whether or not the friend is a
      // favorite.
      composer.startReplaceGroup(258683373);
      if (friendEntry2.isFavorite) {
        ImageVector starIcon = Border.proIcon();
        long starColor = ThemeManager.currentTheme().scheme.txAmber;
        PainterComposables.placeholderContent(starIcon, null, androidx.compose.foundation.layout.c.k(companion, small), starColor, composer, 432, 0);
      }
      composer.end(false);
      composer.startReplaceGroup(258699848);
      // The muted icon needs a profile, so a friend without one is never shown as muted.
      if (profile != null && profile.isMuted) {
        ImageVector mutedIcon = MuteIcons.volumeOff();
        long mutedColor = ThemeManager.currentTheme().scheme.textMuted;
        PainterComposables.placeholderContent(mutedIcon, "Muted", androidx.compose.foundation.layout.c.k(companion, small), mutedColor, composer, 432, 0);
      }
      composer.end(false);
      String tierBadge;
      if (profile != null) {
        tierBadge = profile.remoteTierBadge;
      } else {
        tierBadge = null;
      }
      if (tierBadge == null) {
        tierBadge = "";
      }
      String roleTag;
      if (profile != null) {
        roleTag = profile.remoteRoleTag;
      } else {
        roleTag = null;
      }
      if (roleTag == null) {
        roleTag = "";
      }
      if (profile != null) {
        roleColor = profile.remoteRoleColor;
      }
      if (roleColor == null) {
        roleColor = "";
      }
      // Tier, role tag and role color default to empty strings. A blank role color falls back to
      // the same #38BDF8 used for the avatar.
      SettingsScreens.PlanBadge(tierBadge, roleTag, TextChecks.isBlank(roleColor) ? "#38BDF8" : roleColor, null, composer, 0, 8);
      // Closes the name row node.
      composer.end(true);
      CommsMessage message = this.lastMessage;
      String preview;
      // With no last message a fixed invitation is shown. Otherwise the text depends on the
      // message type. For example, an outgoing FILE message with no file name gives "You: "
      // followed by the file prefix and "File".
      if (message == null) {
        preview = "Tap to message, call, or share files";
      } else {
        CommsMessageType voiceMemo = CommsMessageType.VOICE_MEMO;
        String youPrefix = "You: ";
        boolean outgoing = message.isMine();
        CommsMessageType type = message.getType();
        if (type == voiceMemo) {
          // Outgoing voice memos get the "You: " prefix. The duration is formatted by
          // CommsScreens.formatDuration.
          preview = (!outgoing ? "" : youPrefix) + "\ud83c\udf99\ufe0f Voice Memo (" + CommsScreens.formatDuration(message.getDurationMs()) + ")";
        } else if (type == CommsMessageType.FILE) {
          String prefix = !outgoing ? "" : youPrefix;
          String fileName = message.getFileName();
          preview = prefix + "\ud83d\udcce " + (fileName == null ? "File" : fileName);
        } else {
          CommsMessageType callEvent = CommsMessageType.CALL_EVENT;
          String text = message.getText();
          // Call events never get the "You: " prefix. Any other type shows its text, with the
          // prefix only when the message is outgoing.
          preview = type == callEvent ? Helpers.concat("\ud83d\udcde ", text) : Helpers.concat(!outgoing ? "" : youPrefix, text);
        }
      }
      int unread = this.unreadCount;
      // An unread conversation shows its preview in the primary text color, a read one in the
      // secondary color.
      TextLabel.render(preview, null, unread > 0 ? ThemeManager.currentTheme().scheme.textPrimary : ThemeManager.currentTheme().scheme.textSecondary, TextSizes.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
      composer.startReplaceGroup(1378271731);
      int vault = this.vaultCount;
      CommsThread thread = this.transferInfo;
      // The info row appears only when there is a vault count or a thread with recorded activity.
      // For example, a vault count of 0 and no thread skip it entirely.
      if (vault > 0 || thread != null && thread.lastActivityMs > 0L) {
        RowPolicy infoRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8), centerVertically, composer, 54);
        int infoKeyHash = composer.compoundKeyHash;
        LocalValues infoLocals = composer.currentLocals();
        Combiner combinerN5 = ComposeHelper.materialize(composer, companion);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposerSetter.set(infoRowPolicy, composer, setPolicy);
        ComposerSetter.set(infoLocals, composer, setLocals);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
          DrawUtils.updateCompositeKey(infoKeyHash, composer, infoKeyHash, setKeyHash);
        }
        ComposerSetter.set(combinerN5, composer, setModifier);
        composer.startReplaceGroup(258787630);
        if (thread != null) {
          long lastActivity = thread.lastActivityMs;
          if (lastActivity > 0L) {
            // The time is formatted according to the theme's 24-hour clock setting.
            TextLabel.render(RadioTheme.formatTime(lastActivity, ThemeManager.is24hClock()), null, ThemeManager.currentTheme().scheme.textMuted, TextSizes.sp(9), null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
          }
        }
        composer.end(false);
        composer.startReplaceGroup(258806323);
        if (vault > 0) {
          // The label joins "VAULT: " with the count and is drawn bold in the theme's vault color.
          TextLabel.render(JsonUtils.appendInt(vault, "VAULT: "), null, ThemeManager.currentTheme().scheme.railVault, TextSizes.sp(9), null, bold, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
        }
        composer.end(false);
        // Closes the info row node. It sits inside the replace group so that it is opened only
        // when shown.
        composer.end(true);
      }
      // Closes, in nesting order, the info replace group, then the column, then the inner row.
      composer.end(false);
      composer.end(true);
      composer.end(true);
      // The trailing row sits beside the inner row within the outer row and places the badge and
      // menu button 4 apart.
      RowPolicy trailingRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(4), centerVertically, composer, 54);
      int trailingKeyHash = composer.compoundKeyHash;
      LocalValues trailingLocals = composer.currentLocals();
      Combiner combinerN6 = ComposeHelper.materialize(composer, companion);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerSetter.set(trailingRowPolicy, composer, setPolicy);
      ComposerSetter.set(trailingLocals, composer, setLocals);
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), trailingKeyHash)) {
        DrawUtils.updateCompositeKey(trailingKeyHash, composer, trailingKeyHash, setKeyHash);
      }
      ComposerSetter.set(combinerN6, composer, setModifier);
      composer.startReplaceGroup(-522890618);
      if (unread > 0) {
        // The circular surface uses the primary color, and its content is an UnreadBadge built
        // from the count.
        Surface2.surface(null, RoundedCornerDefaults.Circular, ThemeManager.currentTheme().scheme.primary, 0.0f, 0.0f, null, ComposeUtils.rememberLambda(2126180854, new UnreadBadge(unread, 0), composer), composer, 12582912, 121);
      }
      composer.end(false);
      composer.startReplaceGroup(-522861516);
      if (this.showMenu) {
        // The click handler is rebuilt only when the callback or the friend changes, or when
        // nothing is stored yet. Otherwise recompositions reuse the same instance.
        composer.startReplaceGroup(-522858532);
        ClickAction2 callback = this.menuCallback;
        boolean changed = composer.changed(callback) | composer.changedInstance(friendEntry2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
          remembered = new FriendActionLambda(callback, friendEntry2, 1);
          composer.updateRememberedValue(remembered);
        }
        ContentSupplier onClick = (ContentSupplier) remembered;
        composer.end(false);
        // The menu button is 32 wide and high and shows MENU_ICON.
        ComposeUtils.iconButton(onClick, androidx.compose.foundation.layout.c.k(companion, 32), false, null, null, MENU_ICON, composer, 196656, 28);
      }
      composer.end(false);
      // Closes the trailing row, then the next end closes the outer row.
      composer.end(true);
      composer.end(true);
    }
    return UnitValue.INSTANCE;
  }
}
