/*
 * Renders a settings screen for profile, visibility and app lock as one composable. The instance
 * keeps every value and callback it needs in final fields, and invoke passes control to Content,
 * which builds a single column from top to bottom. Content creates nested layout nodes through
 * ComposerHandle, opening each with startNode and closing it with endNode. It wraps conditional
 * and repeated parts in startGroup/endGroup so the composer can match them across recompositions.
 * Click and input handlers are cached with rememberedValue and rebuilt only when a captured value
 * reports changed. Most profile edits go through $onAvatarRingChange, while ValueState fields
 * carry on-screen state such as PIN and dialog visibility.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;

import java.util.List;

/**
 * Implements Callback2 so a host can call it with a composer and a changed-flags value. All the
 * work of a pass happens in Content. The fields are final, so a change in what is shown has to
 * come from the shared ValueState objects, from the profile and settings objects, or from a new
 * instance.
 */
public final class PrivacySettingsScreen implements Callback2 {
    /**
     * Chooses between the role and tag editor and the clickable upgrade card. It decides whether
     * the stored visibility values or the fixed "EVERYONE" are shown, and it hides the "PRO / BIZ"
     * label when true. It is also captured by both visibility handlers.
     */
    public final boolean $isPro;
    /**
     * The only click target of the upgrade card in the non-pro branch. It is also captured,
     * together with isPro and $onAvatarRingChange, by both RendererAction visibility handlers.
     */
    public final Callback1 $onPresenceToggle;
    /**
     * Read for the avatar image data and background hex, status, role colour, tier-badge flag,
     * both visibility values and the lock-screen preview flag. Content only reads it and never
     * writes to it.
     */
    public final UserProfileData $profileInfo;
    /**
     * Shared by the remove-photo icon, the ring, status chip and tag colour swatches, the status
     * and role saves, the role suggestions, the tier-badge and hide-DM controls, and both
     * visibility handlers. Each use wraps it in a different handler class or integer argument.
     */
    public final Callback1 $onAvatarRingChange;
    /**
     * Its enabled flag chooses the app-lock subtitle and the app-lock control value. Together with
     * $appLockState, it decides whether the fingerprint and auto-lock rows appear.
     */
    public final AppLockConfig $appLockSettings;
    public final AccountSnapshot $user;
    /**
     * Called from two places: through the remembered ClickHandler on the avatar box, and directly
     * as the click of the change-photo button.
     */
    public final Callback0 $onBack;
    /**
     * Holds the editable name text. It is read twice per pass: once for the avatar label and once
     * for the name field.
     */
    public final ValueState $nameState;
    /**
     * Used only as the avatar's display name when the name text is blank.
     */
    public final String $defaultStatus;
    /**
     * Shown after "FP: " in the small monospace line under the handle.
     */
    public final String $fingerprintLabel;
    /**
     * Used only by the save-name button, wrapped in a StatusHandler together with $nameState.
     */
    public final Callback1 $onStatusEdit;
    /**
     * Holds the free-text status field. It is read through SettingsScreens.readString and sent on
     * by the save-status button.
     */
    public final ValueState $statusState;
    /**
     * Shown inside the tier chip and inserted into the tier-badge title.
     */
    public final String $tierName;
    /**
     * Holds the role field text. It is read only when $isPro is true, and each role suggestion
     * handler also captures it.
     */
    public final ValueState $roleState;
    /**
     * Wrapped with $appLockState and $pinState in the AppLockHandler attached to the app-lock
     * control.
     */
    public final Callback0 $onAppLockChange;
    /**
     * While its Boolean value is true, the PIN panel is shown and the fingerprint and auto-lock
     * rows are hidden. The change-PIN handler is built over this same object.
     */
    public final ValueState $appLockState;
    /**
     * Its string is drawn in red below the lock section whenever it is not blank. It is also
     * captured by the app-lock handler and by the PIN panel content.
     */
    public final ValueState $pinState;
    /**
     * Boolean state shown by the fingerprint control. It is also captured by each auto-lock pill
     * handler and by the PIN panel content.
     */
    public final ValueState $fingerprintState;
    public final Callback2 $onLockTimeoutChange;
    /**
     * Declared as Clock but cast to LongValueState when the pills read it, so the object passed in
     * must also be a LongValueState. Otherwise the auto-lock row fails with ClassCastException
     * when it is composed.
     */
    public final Clock $autoLockState;
    /**
     * $pinDialogState, $pinEntryState and $pinDialogHost are used only as inputs to the PIN panel
     * content built while $appLockState is true.
     */
    public final ValueState $pinDialogState;
    public final ValueState $pinEntryState;
    public final ComposableLambda2 $pinDialogHost;
    /**
     * Decides whether the panel under the biometric button exists. The button's handler is a
     * ToggleActionRunnable built over this object.
     */
    public final ValueState $biometricState;
    /**
     * Shared by three panels: the one under the biometric button, the tag panel and the recovery
     * panel.
     */
    public final CoroutineScopeHolder $onDismissDialog;
    public final ComposableLambda2 $dialogHost;
    /**
     * $rolePickerState through $tagDescriptionState, along with $dialogHost, are passed only into
     * the PrivacyPanelLambda shown while $biometricState is true.
     */
    public final ValueState $rolePickerState;
    public final ValueState $tagPickerState;
    public final ValueState $tagColorState;
    public final ValueState $tagEditState;
    public final ValueState $tagNameState;
    public final ValueState $tagDescriptionState;
    /**
     * $onTagSelected and $onTagConfirm, with $tagSaveState, $tagDeleteState, $tagPreviewState and
     * $tagOptionsState, feed the tag panel. That panel is emitted on every full pass.
     */
    public final Callback2 $onTagSelected;
    public final Callback0 $onTagConfirm;
    public final ValueState $tagSaveState;
    public final ValueState $tagDeleteState;
    public final ValueState $tagPreviewState;
    public final ValueState $tagOptionsState;
    /**
     * $onEditTag and the focus, valid and error states declared below feed only the recovery
     * panel's RecoveryKeyContent.
     */
    public final Callback1 $onEditTag;
    public final ValueState $tagFocusState;
    public final ValueState $tagValidState;
    public final ValueState $tagErrorState;

    /**
     * Stores each argument in the field of the same name without any check. A null profileInfo,
     * user or appLockSettings surfaces only when Content dereferences it. The state objects are
     * kept by reference, so the host and this screen work on the same instances.
     */
    public PrivacySettingsScreen(boolean isPro, Callback1 onPresenceToggle, UserProfileData profileInfo,
            Callback1 onAvatarRingChange, AppLockConfig appLockSettings, AccountSnapshot user, Callback0 onBack,
            ValueState nameState, String defaultStatus, String fingerprintLabel, Callback1 onStatusEdit,
            ValueState statusState, String tierName, ValueState roleState, Callback0 onAppLockChange,
            ValueState appLockState, ValueState pinState, ValueState fingerprintState, Callback2 onLockTimeoutChange,
            Clock autoLockState, ValueState pinDialogState, ValueState pinEntryState, ComposableLambda2 pinDialogHost,
            ValueState biometricState, CoroutineScopeHolder onDismissDialog, ComposableLambda2 dialogHost,
            ValueState rolePickerState, ValueState tagPickerState, ValueState tagColorState, ValueState tagEditState,
            ValueState tagNameState, ValueState tagDescriptionState, Callback2 onTagSelected, Callback0 onTagConfirm,
            ValueState tagSaveState, ValueState tagDeleteState, ValueState tagPreviewState, ValueState tagOptionsState,
            Callback1 onEditTag, ValueState tagFocusState, ValueState tagValidState, ValueState tagErrorState) {
        this.$isPro = isPro;
        this.$onPresenceToggle = onPresenceToggle;
        this.$profileInfo = profileInfo;
        this.$onAvatarRingChange = onAvatarRingChange;
        this.$appLockSettings = appLockSettings;
        this.$user = user;
        this.$onBack = onBack;
        this.$nameState = nameState;
        this.$defaultStatus = defaultStatus;
        this.$fingerprintLabel = fingerprintLabel;
        this.$onStatusEdit = onStatusEdit;
        this.$statusState = statusState;
        this.$tierName = tierName;
        this.$roleState = roleState;
        this.$onAppLockChange = onAppLockChange;
        this.$appLockState = appLockState;
        this.$pinState = pinState;
        this.$fingerprintState = fingerprintState;
        this.$onLockTimeoutChange = onLockTimeoutChange;
        this.$autoLockState = autoLockState;
        this.$pinDialogState = pinDialogState;
        this.$pinEntryState = pinEntryState;
        this.$pinDialogHost = pinDialogHost;
        this.$biometricState = biometricState;
        this.$onDismissDialog = onDismissDialog;
        this.$dialogHost = dialogHost;
        this.$rolePickerState = rolePickerState;
        this.$tagPickerState = tagPickerState;
        this.$tagColorState = tagColorState;
        this.$tagEditState = tagEditState;
        this.$tagNameState = tagNameState;
        this.$tagDescriptionState = tagDescriptionState;
        this.$onTagSelected = onTagSelected;
        this.$onTagConfirm = onTagConfirm;
        this.$tagSaveState = tagSaveState;
        this.$tagDeleteState = tagDeleteState;
        this.$tagPreviewState = tagPreviewState;
        this.$tagOptionsState = tagOptionsState;
        this.$onEditTag = onEditTag;
        this.$tagFocusState = tagFocusState;
        this.$tagValidState = tagValidState;
        this.$tagErrorState = tagErrorState;
    }

    /**
     * Builds the whole screen in one composition pass. Every element sits inside one root column,
     * opened first and closed by the final endNode. For the same branch choices, nodes, groups and
     * remember calls must run in the same order on every pass, because the composer matches stored
     * values by position.
     */
    public final void Content(int flags, ComposerHandle composer) {
        // Skip check on the low two bits of flags. For example, flags 6 gives 6 & 3 = 2, and if
        // the composer also reports isSkipping, the earlier output is kept as it is. Flags 0, 1 or
        // 3 give a result other than 2 and force a full pass.
        if ((flags & 3) == 2 && composer.isSkipping()) {
            // Jumps past this composable's content, so no field is read and no remembered handler
            // is touched on a skipped pass.
            composer.skipToGroupEnd();
        } else {
            // Every modifier chain in this method starts from this shared base instance. As a
            // result, no decoration from one element carries over into another.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The root modifier chain ends in RadioWidgetUtils.withFill with a value from
            // RadioWidgetUtils.rememberVector(composer). That call takes the composer, so it must
            // run at this same point on every pass, like the remember calls below.
            Combiner scrollModifier = RadioWidgetUtils.withFill(androidx.compose.foundation.layout.c.h(
                    androidx.compose.foundation.layout.c.e(modifier), 0.0F, 480, 1),
                    RadioWidgetUtils.rememberVector(composer));
            // Spacing for the root column and header row. It is also the horizontal padding of the
            // save-name button and the corner radius of the PIN, dialog, tag and recovery panels.
            // Changing it moves all of these together.
            float sectionGap = 12;
            SpacedArrangement columnSpacing = Spacing.spacedBy(sectionGap);
            HorizontalAlign start = Alignments.START;
            // The root column stacks its children with sectionGap between them and aligns them to
            // the start edge.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.create(columnSpacing, start, composer, 6);
            // The key hash, current locals and modifier are gathered before startNode because they
            // are applied to the node that startNode opens.
            int compositeHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap composition = composer.currentLocals();
            Combiner insetModifier = ComposeHelper.materialize(composer, scrollModifier);
            ComposeNodeFactory factory = ComposeDefaults.constructor();
            // On the first pass, isInserting is true and a new node is made from the factory. On
            // later passes, the node already at this position is reused and only the properties
            // set below are refreshed.
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each ComposerSetter.update pushes one property to the open node. The root column,
            // the box and the other columns set the measure policy and locals separately, while
            // every row does both through ComposeSupport.applyPolicyAndLocals.
            ComposerSetter.update(columnMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy());
            ComposerSetter.update(composition, composer, ComposeDefaults.setLocals());
            ComposeSetter setCompositeKey = ComposeDefaults.setCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one. For example, a stored 41 with a current 41 skips the call, while a stored 41
            // with a current 57 reapplies it.
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), compositeHash)) {
                ComposeSupport.applyKeyHash(compositeHash, composer, compositeHash, setCompositeKey);
            }
            // The modifier is set last, after policy, locals and key hash, matching the order used
            // for every node in this method.
            ComposerSetter.update(insetModifier, composer, ComposeDefaults.setModifier());
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            SpacedArrangement headerSpacing = Spacing.spacedBy(sectionGap);
            Combiner fillWidth = androidx.compose.foundation.layout.c.e(modifier);
            // Header row: the avatar box first, then the info column, which takes the remaining
            // width, with the two centred vertically.
            RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.create(headerSpacing, centerVertically, composer, 54);
            int rowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap rowComposition = composer.currentLocals();
            Combiner rowInsetModifier = ComposeHelper.materialize(composer, fillWidth);
            ComposeNodeFactory rowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // Returns the setter that the following check uses for the key hash. This one call
            // replaces the separate policy and locals updates used for columns.
            ComposeSetter setRowHash = ComposeSupport.applyPolicyAndLocals(composer, rowMeasurePolicy, composer, rowComposition);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeSupport.applyKeyHash(rowHash, composer, rowHash, setRowHash);
            }
            ComposerSetter.update(rowInsetModifier, composer, ComposeDefaults.setModifier());
            // The group gives the back-click cache a fixed, findable slot, so the remembered
            // handler is read from the same place on each pass.
            composer.startGroup(26372181);
            Callback0 onBack = $onBack;
            boolean backChanged = composer.changed(onBack);
            // rememberedValue returns ComposerEmpty.EMPTY on the first pass. A ClickHandler over
            // onBack is then built and stored, and it is built again whenever changed(onBack)
            // reports a different callback. Otherwise the stored object is reused, so the avatar
            // box receives the same handler instance.
            Object backClick = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (backChanged || backClick == empty) {
                backClick = new ClickHandler(onBack, 2);
                composer.updateRememberedValue(backClick);
            }
            // The cached slot is cast back to Callback0. If group keys or remember order were
            // shuffled, a different cached object could land here and throw ClassCastException.
            Callback0 avatarClick = (Callback0) backClick;
            composer.endGroup();
            // avatarClick and the base modifier go into the modifier call for the avatar box, so
            // the avatar area is what carries the ClickHandler over $onBack.
            Combiner avatarBoxModifier = androidx.compose.foundation.a.f(7, null, avatarClick, modifier, false);
            // The box aligns children to TOP_START by default. The edit badge below overrides this
            // for itself with BOTTOM_END through boxScope.
            MeasurePolicy boxMeasurePolicy = BoxDefaults.measurePolicy(Alignments.TOP_START, false);
            int boxHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap boxLocals = composer.currentLocals();
            Combiner boxInsetModifier = ComposeHelper.materialize(composer, avatarBoxModifier);
            ComposeNodeFactory boxFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(boxMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy());
            ComposerSetter.update(boxLocals, composer, ComposeDefaults.setLocals());
            ComposeSetter setBoxHash = ComposeDefaults.setCompositeKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeSupport.applyKeyHash(boxHash, composer, boxHash, setBoxHash);
            }
            ComposerSetter.update(boxInsetModifier, composer, ComposeDefaults.setModifier());
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            ValueState nameState = $nameState;
            String nameValue = (String) nameState.getValue();
            // A blank name falls back to $defaultStatus. For example, nameState "  " with a
            // default of "Unit" shows "Unit", while "Echo" shows "Echo".
            String displayName = TextChecks.isBlank(nameValue) ? $defaultStatus : nameValue;
            UserProfileData profile = $profileInfo;
            // AvatarBadge gets the display name, the profile's avatar data, background hex and
            // status, and size 64.
            SettingsScreens.AvatarBadge(displayName, profile.avatarB64, profile.avatarBgHex, profile.status, 64,
                    null, composer, 24576);
            CornerShape circle = RoundedCornerDefaults.circle();
            long badgeColor = BrushPalette.primary();
            // The edit badge is aligned to the avatar's bottom-end corner through the box scope.
            // It is then sized to swatchSize (22), drawn as a primary-coloured circle, and filled
            // with ScreenLambdas.editBadge.
            Combiner badgeModifier = boxScope.a(modifier, Alignments.BOTTOM_END);
            float swatchSize = 22;
            Surface2.surface(androidx.compose.foundation.layout.c.k(badgeModifier, swatchSize), circle, badgeColor, 0.0F,
                    0.0F, null, ScreenLambdas.editBadge, composer, 12582912, 120);
            // Closes the avatar box, so the info column that follows becomes the header row's
            // second child.
            composer.endNode();
            // weight(1.0F) gives the info column whatever width is left in the header row after
            // the avatar.
            Combiner infoModifier = FillModifier.weight(1.0F);
            float smallGap = 4;
            ColumnMeasurePolicy infoPolicy = ColumnPolicyFactory.create(Spacing.spacedBy(smallGap), start, composer, 6);
            int infoHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap infoLocals = composer.currentLocals();
            Combiner infoInsetModifier = ComposeHelper.materialize(composer, infoModifier);
            ComposeNodeFactory infoFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(infoFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(infoPolicy, composer, ComposeDefaults.setMeasurePolicy());
            ComposerSetter.update(infoLocals, composer, ComposeDefaults.setLocals());
            ComposeSetter setInfoHash = ComposeDefaults.setCompositeKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), infoHash)) {
                ComposeSupport.applyKeyHash(infoHash, composer, infoHash, setInfoHash);
            }
            ComposerSetter.update(infoInsetModifier, composer, ComposeDefaults.setModifier());
            AccountSnapshot user = $user;
            // For example, handle "kilo7" becomes "@kilo7". A null handle makes String.concat
            // throw NullPointerException during composition.
            String handle = "@".concat(user.handle);
            long handleColor = BrushPalette.textPrimary();
            FontFamilyRef mono = FontFamilies.MONOSPACE;
            FontWeightHolder emphasisWeight = FontWeightHolder.EMPHASIS;
            FontWeightHolder handleWeight = FontWeightHolder.BOLD;
            Text.render(handle, null, handleColor, FontSizes.packInt(13), null, handleWeight, mono, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 130962);
            // The second info line starts as a StringBuilder holding "FP: " and is completed by
            // JsonUtils.appendTwoStrings with the fingerprint label and the fixed EXIF/GPS suffix.
            // It is drawn in monospace at 9.5 in the secondary text colour.
            Text.render(JsonUtils.appendTwoStrings(new StringBuilder("FP: "), $fingerprintLabel,
                    " \u2022 EXIF/GPS stripped locally"), null, BrushPalette.textSecondary(), FontSizes.packDouble(9.5),
                    null, null, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            float chipGap = 6;
            SpacedArrangement buttonSpacing = Spacing.spacedBy(chipGap);
            VerticalAlign top = Alignments.TOP;
            // Button row inside the info column: the change-photo button, then the remove-photo
            // icon when a photo is present, spaced 6 apart and top-aligned.
            RowMeasurePolicy buttonRowPolicy = RowPolicyFactory.create(buttonSpacing, top, composer, 6);
            int buttonRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap buttonRowLocals = composer.currentLocals();
            Combiner buttonRowModifier = ComposeHelper.materialize(composer, modifier);
            ComposeNodeFactory buttonRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setButtonRowHash = ComposeSupport.applyPolicyAndLocals(composer, buttonRowPolicy, composer,
                    buttonRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), buttonRowHash)) {
                ComposeSupport.applyKeyHash(buttonRowHash, composer, buttonRowHash, setButtonRowHash);
            }
            ComposerSetter.update(buttonRowModifier, composer, ComposeDefaults.setModifier());
            float mediumGap = 10;
            PaddingSpec photoButtonPadding = androidx.compose.foundation.layout.b.a(mediumGap, smallGap);
            float compactGap = 8;
            CornerShape photoButtonShape = RoundedCornerDefaults.rounded(compactGap);
            float buttonHeight = 30;
            // The change-photo button takes $onBack directly rather than through a cached handler,
            // so it uses no remember slot. It is 30 units high with corner radius 8.
            ButtonComposable.plainButton(onBack, androidx.compose.foundation.layout.c.f(modifier, buttonHeight), false,
                    photoButtonShape, null, null, null, photoButtonPadding, null, ScreenLambdas.changePhotoLabel,
                    composer, 817889328, 372);
            // This group is opened whether or not the icon is emitted. That keeps every later slot
            // at the same position whether or not a photo exists.
            composer.startGroup(-187322762);
            // A blank avatarB64 counts as no photo, and only then is the remove-photo icon left
            // out.
            boolean noPhoto = TextChecks.isBlank(profile.avatarB64);
            Callback1 onAvatarRingChange = $onAvatarRingChange;
            if (!noPhoto) {
                composer.startGroup(-187319216);
                boolean settingsChanged = composer.changed(onAvatarRingChange);
                Object removeClick = composer.rememberedValue();
                if (settingsChanged || removeClick == empty) {
                    // ToggleHandler code 2 over onAvatarRingChange, rebuilt only when that
                    // callback changes. The upgrade card later uses the same class with code 3.
                    removeClick = new ToggleHandler(2, onAvatarRingChange);
                    composer.updateRememberedValue(removeClick);
                }
                Callback0 onRemovePhoto = (Callback0) removeClick;
                composer.endGroup();
                UiBuilders.iconButton(onRemovePhoto, androidx.compose.foundation.layout.c.k(modifier, buttonHeight), false,
                        null, null, ScreenLambdas.removePhotoIcon, composer, 196656, 28);
            }
            composer.endGroup();
            // These three endNode calls close, in order, the button row, the info column and the
            // header row. Dropping or reordering one would attach the ring row to the wrong
            // parent.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Ring row: an "Avatar Ring:" label followed by one round swatch for each entry of
            // SettingsScreens.getAvatarColors(), spaced 8 apart.
            RowMeasurePolicy ringRowPolicy = RowPolicyFactory.create(Spacing.spacedBy(compactGap), centerVertically,
                    composer, 54);
            int ringRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap ringRowLocals = composer.currentLocals();
            Combiner ringRowModifier = ComposeHelper.materialize(composer, modifier);
            ComposeNodeFactory ringRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(ringRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setRingRowHash = ComposeSupport.applyPolicyAndLocals(composer, ringRowPolicy, composer, ringRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), ringRowHash)) {
                ComposeSupport.applyKeyHash(ringRowHash, composer, ringRowHash, setRingRowHash);
            }
            ComposerSetter.update(ringRowModifier, composer, ComposeDefaults.setModifier());
            Text.render("Avatar Ring:", null, BrushPalette.textSecondary(), FontSizes.packInt(11), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // All swatches share one group and are matched by list position. If the colour list is
            // reordered, changed(ringKey) rebuilds the handler at each index that now holds a
            // different key.
            composer.startGroup(26491789);
            // The list is cast unchecked to List<String>, so an element of another type fails only
            // when the loop reads it.
            for (String ringKey : (List<String>) SettingsScreens.getAvatarColors()) {
                // Each swatch colour comes from Switch.colorFor, called with
                // BrushPalette.primary() and the ring key.
                long ringColor = Switch.colorFor(BrushPalette.primary(), ringKey);
                boolean selected = TextMatch.matches(profile.avatarBgHex, ringKey);
                // A selected swatch gets a 2.5 border in textPrimary. An unselected one gets a 1
                // border in TRANSPARENT, so every swatch carries a border and only its width and
                // colour differ.
                Combiner swatch = AudioProfileParser.border(androidx.compose.foundation.a.c(CoroutineLauncher.clip(
                        androidx.compose.foundation.layout.c.k(modifier, swatchSize), RoundedCornerDefaults.circle()),
                        ringColor), selected ? (float) 2.5 : 1, selected ? BrushPalette.textPrimary() : ColorValue.TRANSPARENT,
                        RoundedCornerDefaults.circle());
                composer.startGroup(1578973940);
                // Uses | rather than || so both changed() calls run on every pass. Each call reads
                // a composer slot, and skipping the second when the first is true would shift
                // every later remembered value.
                boolean ringChanged = composer.changed(onAvatarRingChange) | composer.changed(ringKey);
                Object ringClick = composer.rememberedValue();
                if (ringChanged || ringClick == empty) {
                    // ValueSelectHandler code 9 captures the ring key and onAvatarRingChange.
                    // Status chips use code 10 and tag colours code 11.
                    ringClick = new ValueSelectHandler(9, ringKey, onAvatarRingChange);
                    composer.updateRememberedValue(ringClick);
                }
                Callback0 onRingClick = (Callback0) ringClick;
                composer.endGroup();
                // Each swatch is a Box whose modifier chain holds the click handler on top of the
                // clipped, filled and bordered swatch.
                BoxDefaults.box(androidx.compose.foundation.a.f(7, null, onRingClick, swatch, false), composer, 0);
            }
            composer.endGroup();
            composer.endNode();
            // Name row: the name field takes the free width and the save-name button follows,
            // centred vertically.
            SpacedArrangement nameSpacing = Spacing.spacedBy(chipGap);
            Combiner nameRowFill = androidx.compose.foundation.layout.c.e(modifier);
            RowMeasurePolicy nameRowPolicy = RowPolicyFactory.create(nameSpacing, centerVertically, composer, 54);
            int nameRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap nameRowLocals = composer.currentLocals();
            Combiner nameRowModifier = ComposeHelper.materialize(composer, nameRowFill);
            ComposeNodeFactory nameRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(nameRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setNameRowHash = ComposeSupport.applyPolicyAndLocals(composer, nameRowPolicy, composer, nameRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), nameRowHash)) {
                ComposeSupport.applyKeyHash(nameRowHash, composer, nameRowHash, setNameRowHash);
            }
            ComposerSetter.update(nameRowModifier, composer, ComposeDefaults.setModifier());
            // The name field reads nameState.getValue() directly, while the status field below
            // goes through SettingsScreens.readString.
            String nameText = (String) nameState.getValue();
            CornerShape nameFieldShape = RoundedCornerDefaults.rounded(mediumGap);
            Combiner nameFieldModifier = FillModifier.weight(1.0F);
            composer.startGroup(26532738);
            // The input handler is rebuilt only when changed(nameState) reports a different state
            // object, not when the text inside it changes.
            boolean nameChanged = composer.changed(nameState);
            Object nameInput = composer.rememberedValue();
            if (nameChanged || nameInput == empty) {
                // TextFieldChangeLambda code 4 belongs to the name field. The status and role
                // fields use codes 5 and 6 with their own states.
                nameInput = new TextFieldChangeLambda(nameState, 4);
                composer.updateRememberedValue(nameInput);
            }
            Callback1 onNameInput = (Callback1) nameInput;
            composer.endGroup();
            LayoutUtils.textField(nameText, onNameInput, nameFieldModifier, false, false, null,
                    ScreenLambdas.namePlaceholder, null, null, null, null, null, null, false, null, null, null, true, 0,
                    0, null, nameFieldShape, null, composer, 1572864, 12582912, 0, 6160312);
            PaddingSpec saveNamePadding = androidx.compose.foundation.layout.b.a(sectionGap, mediumGap);
            CornerShape saveNameShape = RoundedCornerDefaults.rounded(mediumGap);
            PaddingSpec defaultButtonPadding = ButtonStyles.CONTENT_PADDING;
            // Save-name colours come from BrushPalette.primary() and the current theme's
            // scheme.primary. The save-role button uses the same pair.
            androidx.compose.material3.ButtonColors saveNameColors = ButtonStyles.colors(BrushPalette.primary(),
                    ThemeManager.currentTheme().scheme.primary, composer, 12);
            composer.startGroup(26543871);
            boolean nameStateChanged = composer.changed(nameState);
            Callback1 onStatusEdit = $onStatusEdit;
            // The save handler depends on both nameState and onStatusEdit. A change to either
            // rebuilds the StatusHandler, code 1.
            boolean saveNameChanged = nameStateChanged | composer.changed(onStatusEdit);
            Object saveName = composer.rememberedValue();
            if (saveNameChanged || saveName == empty) {
                saveName = new StatusHandler(onStatusEdit, nameState, 1);
                composer.updateRememberedValue(saveName);
            }
            Callback0 onSaveName = (Callback0) saveName;
            composer.endGroup();
            ButtonComposable.filledButton(onSaveName, null, false, saveNameShape, saveNameColors, null, null,
                    saveNamePadding, null, ScreenLambdas.saveNameLabel, composer, 817889280, 358);
            composer.endNode();
            // Bold monospace STATUS header at size 10, placed above the row of status chips.
            long statusHeaderColor = BrushPalette.textSecondary();
            FontWeightHolder statusEmphasis = FontWeightHolder.EMPHASIS;
            FontWeightHolder statusHeaderWeight = FontWeightHolder.BOLD;
            Text.render("STATUS", null, statusHeaderColor, FontSizes.packInt(10), null, statusHeaderWeight, mono, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
            // The chip row is built over RadioWidgetUtils.withBorder and a remembered vector. It
            // is top-aligned, unlike the centred rows around it.
            Combiner statusRowScroll = RadioWidgetUtils.withBorder(androidx.compose.foundation.layout.c.e(modifier),
                    RadioWidgetUtils.rememberVector(composer));
            RowMeasurePolicy statusRowPolicy = RowPolicyFactory.create(Spacing.spacedBy(chipGap), top, composer, 6);
            int statusRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap statusRowLocals = composer.currentLocals();
            Combiner statusRowModifier = ComposeHelper.materialize(composer, statusRowScroll);
            ComposeNodeFactory statusRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(statusRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setStatusRowHash = ComposeSupport.applyPolicyAndLocals(composer, statusRowPolicy, composer,
                    statusRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), statusRowHash)) {
                ComposeSupport.applyKeyHash(statusRowHash, composer, statusRowHash, setStatusRowHash);
            }
            ComposerSetter.update(statusRowModifier, composer, ComposeDefaults.setModifier());
            composer.startGroup(26590824);
            // One chip for each entry of PresenceStatus.getStatuses(), each coloured by
            // PresenceStatus.statusColor for its status string.
            for (String status : (List<String>) PresenceStatus.getStatuses()) {
                // A chip counts as selected only when profile.status equals the chip's
                // status string exactly.
                boolean selected = Equality.areEqual(profile.status, status);
                long statusColor = PresenceStatus.statusColor(status);
                CornerShape chipShape = RoundedCornerDefaults.rounded(mediumGap);
                // A selected chip has statusColor at 0.2 alpha as background and statusColor as
                // border. An unselected chip uses panelBg with panelBorder. For example, if
                // profile.status is "BUSY", only the "BUSY" chip is tinted.
                long chipBackground = selected ? ColorValue.withAlpha(0.2F, statusColor) : BrushPalette.panelBg();
                float chipStroke = 1;
                long chipBorderColor;
                if (selected) {
                    chipBorderColor = statusColor;
                } else {
                    chipBorderColor = BrushPalette.panelBorder();
                }
                androidx.compose.foundation.BorderStroke chipBorder = ComposeHelper.borderStroke(chipStroke, chipBorderColor);
                composer.startGroup(1579064814);
                // The chip handler is keyed on onAvatarRingChange and the status string, both
                // evaluated with |.
                boolean statusChanged = composer.changed(onAvatarRingChange) | composer.changed(status);
                Object statusClick = composer.rememberedValue();
                if (statusChanged || statusClick == empty) {
                    statusClick = new ValueSelectHandler(10, status, onAvatarRingChange);
                    composer.updateRememberedValue(statusClick);
                }
                Callback0 onStatusClick = (Callback0) statusClick;
                composer.endGroup();
                // Chip content is a ColorItemContent with the colour, status text and selection
                // flag. It is wrapped by UiBuilders.rememberLambda under a fixed key, so the
                // content lambda is matched by that key on each pass.
                Surface2.surface(androidx.compose.foundation.a.f(7, null, onStatusClick, modifier, false), chipShape,
                        chipBackground, 0.0F, 0.0F, chipBorder,
                        UiBuilders.rememberLambda(782669138, new ColorItemContent(statusColor, status, selected), composer),
                        composer, 12582912, 56);
            }
            composer.endGroup();
            composer.endNode();
            // Status text row: a free-text status field and a save button, centred vertically.
            SpacedArrangement statusFieldSpacing = Spacing.spacedBy(chipGap);
            Combiner statusFieldRowFill = androidx.compose.foundation.layout.c.e(modifier);
            RowMeasurePolicy statusFieldRowPolicy = RowPolicyFactory.create(statusFieldSpacing, centerVertically,
                    composer, 54);
            int statusFieldRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap statusFieldRowLocals = composer.currentLocals();
            Combiner statusFieldRowModifier = ComposeHelper.materialize(composer, statusFieldRowFill);
            ComposeNodeFactory statusFieldRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(statusFieldRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setStatusFieldRowHash = ComposeSupport.applyPolicyAndLocals(composer, statusFieldRowPolicy, composer,
                    statusFieldRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), statusFieldRowHash)) {
                ComposeSupport.applyKeyHash(statusFieldRowHash, composer, statusFieldRowHash, setStatusFieldRowHash);
            }
            ComposerSetter.update(statusFieldRowModifier, composer, ComposeDefaults.setModifier());
            ValueState statusState = $statusState;
            // readString receives statusState cast to MutableValue, so the object passed in must
            // implement that type or composition stops here.
            String statusText = SettingsScreens.readString((MutableValue) statusState);
            CornerShape statusFieldShape = RoundedCornerDefaults.rounded(mediumGap);
            Combiner statusFieldModifier = FillModifier.weight(1.0F);
            composer.startGroup(26648900);
            boolean statusStateChanged = composer.changed(statusState);
            Object statusInput = composer.rememberedValue();
            if (statusStateChanged || statusInput == empty) {
                statusInput = new TextFieldChangeLambda(statusState, 5);
                composer.updateRememberedValue(statusInput);
            }
            Callback1 onStatusInput = (Callback1) statusInput;
            composer.endGroup();
            LayoutUtils.textField(statusText, onStatusInput, statusFieldModifier, false, false, null,
                    ScreenLambdas.statusPlaceholder, null, null, null, null, null, null, false, null, null, null, true,
                    0, 0, null, statusFieldShape, null, composer, 1572864, 12582912, 0, 6160312);
            PaddingSpec saveStatusPadding = androidx.compose.foundation.layout.b.a(mediumGap, compactGap);
            CornerShape saveStatusShape = RoundedCornerDefaults.rounded(mediumGap);
            composer.startGroup(26660423);
            // Save-status is keyed on onAvatarRingChange and statusState, and passes both to
            // StatusHandler code 2.
            boolean saveStatusChanged = composer.changed(onAvatarRingChange) | composer.changed(statusState);
            Object saveStatus = composer.rememberedValue();
            if (saveStatusChanged || saveStatus == empty) {
                saveStatus = new StatusHandler(onAvatarRingChange, statusState, 2);
                composer.updateRememberedValue(saveStatus);
            }
            Callback0 onSaveStatus = (Callback0) saveStatus;
            composer.endGroup();
            // Save-status is a plain button with padding 10 by 8, while save-name and save-role
            // are filled buttons with explicit colours.
            ButtonComposable.plainButton(onSaveStatus, null, false, saveStatusShape, null, null, null,
                    saveStatusPadding, null, ScreenLambdas.saveStatusLabel, composer, 817889280, 374);
            composer.endNode();
            // Divider between profile editing and the role and tier section.
            ChannelValidator.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            Combiner tierHeaderFill = androidx.compose.foundation.layout.c.e(modifier);
            // spaceBetween pushes the section title to the start and the tier chip to the end of
            // the full-width row.
            RowMeasurePolicy tierHeaderPolicy = RowPolicyFactory.create(Spacing.spaceBetween(), centerVertically,
                    composer, 54);
            int tierHeaderHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap tierHeaderLocals = composer.currentLocals();
            Combiner tierHeaderModifier = ComposeHelper.materialize(composer, tierHeaderFill);
            ComposeNodeFactory tierHeaderFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(tierHeaderFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setTierHeaderHash = ComposeSupport.applyPolicyAndLocals(composer, tierHeaderPolicy, composer,
                    tierHeaderLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), tierHeaderHash)) {
                ComposeSupport.applyKeyHash(tierHeaderHash, composer, tierHeaderHash, setTierHeaderHash);
            }
            ComposerSetter.update(tierHeaderModifier, composer, ComposeDefaults.setModifier());
            long tierHeaderColor = BrushPalette.primary();
            FontWeightHolder tierEmphasis = FontWeightHolder.EMPHASIS;
            FontWeightHolder tierHeaderWeight = FontWeightHolder.BOLD;
            Text.render("ROLE TAG & TIER BADGE", null, tierHeaderColor, FontSizes.packInt(10), null, tierHeaderWeight,
                    mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
            float tagGap = 5;
            CornerShape tierChipShape = RoundedCornerDefaults.rounded(tagGap);
            // Tier chip background is the primary colour at 0.16 alpha, with corner radius tagGap
            // (5).
            long tierChipBackground = ColorValue.withAlpha(0.16F, BrushPalette.primary());
            String tierName = $tierName;
            boolean isPro = $isPro;
            // The chip content is ChannelInfoContent built from isPro and tierName with code 5.
            // The auto-lock pills use the same class with code 4.
            Surface2.surface(null, tierChipShape, tierChipBackground, 0.0F, 0.0F, null,
                    UiBuilders.rememberLambda(504902026, new ChannelInfoContent(isPro, tierName, 5), composer), composer,
                    12582912, 121);
            // Closes the tier header row.
            composer.endNode();
            Callback1 onPresenceToggle = $onPresenceToggle;
            // Pro accounts get the role field, role suggestions, tag colours and the badge
            // control; other accounts get one upgrade card. Each branch opens its own group key,
            // so after isPro flips the composer does not reuse slots from the other branch.
            if (isPro) {
                composer.startGroup(-1982295668);
                SpacedArrangement roleSpacing = Spacing.spacedBy(chipGap);
                Combiner roleRowFill = androidx.compose.foundation.layout.c.e(modifier);
                RowMeasurePolicy roleRowPolicy = RowPolicyFactory.create(roleSpacing, centerVertically, composer, 54);
                int roleRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap roleRowLocals = composer.currentLocals();
                Combiner roleRowModifier = ComposeHelper.materialize(composer, roleRowFill);
                ComposeNodeFactory roleRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(roleRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setRoleRowHash = ComposeSupport.applyPolicyAndLocals(composer, roleRowPolicy, composer,
                        roleRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), roleRowHash)) {
                    ComposeSupport.applyKeyHash(roleRowHash, composer, roleRowHash, setRoleRowHash);
                }
                ComposerSetter.update(roleRowModifier, composer, ComposeDefaults.setModifier());
                ValueState roleState = $roleState;
                // The role field text comes from SettingsScreens.readText(roleState), not
                // from roleState directly.
                String roleText = SettingsScreens.readText((MutableValue) roleState);
                CornerShape roleFieldShape = RoundedCornerDefaults.rounded(mediumGap);
                Combiner roleFieldModifier = FillModifier.weight(1.0F);
                composer.startGroup(26730657);
                // Role handlers follow the name and status pattern. Input goes through
                // TextFieldChangeLambda code 6, and save goes through StatusHandler code 3 over
                // onAvatarRingChange.
                boolean roleStateChanged = composer.changed(roleState);
                Object roleInput = composer.rememberedValue();
                if (roleStateChanged || roleInput == empty) {
                    roleInput = new TextFieldChangeLambda(roleState, 6);
                    composer.updateRememberedValue(roleInput);
                }
                Callback1 onRoleInput = (Callback1) roleInput;
                composer.endGroup();
                LayoutUtils.textField(roleText, onRoleInput, roleFieldModifier, false, false, null,
                        ScreenLambdas.rolePlaceholder, null, null, null, null, null, null, false, null, null, null, true,
                        0, 0, null, roleFieldShape, null, composer, 1572864, 12582912, 0, 6160312);
                PaddingSpec saveRolePadding = androidx.compose.foundation.layout.b.a(mediumGap, compactGap);
                CornerShape saveRoleShape = RoundedCornerDefaults.rounded(mediumGap);
                PaddingSpec roleButtonPadding = ButtonStyles.CONTENT_PADDING;
                androidx.compose.material3.ButtonColors saveRoleColors = ButtonStyles.colors(BrushPalette.primary(),
                        ThemeManager.currentTheme().scheme.primary, composer, 12);
                composer.startGroup(26742849);
                // Save-role is keyed on onAvatarRingChange and roleState. Either reporting a
                // change rebuilds the handler.
                boolean saveRoleChanged = composer.changed(onAvatarRingChange) | composer.changed(roleState);
                Object saveRole = composer.rememberedValue();
                if (saveRoleChanged || saveRole == empty) {
                    saveRole = new StatusHandler(onAvatarRingChange, roleState, 3);
                    composer.updateRememberedValue(saveRole);
                }
                Callback0 onSaveRole = (Callback0) saveRole;
                composer.endGroup();
                ButtonComposable.filledButton(onSaveRole, null, false, saveRoleShape, saveRoleColors, null, null,
                        saveRolePadding, null, ScreenLambdas.saveRoleLabel, composer, 817889280, 358);
                composer.endNode();
                // The suggestion row is spaced by tagGap and top-aligned over a withBorder
                // modifier, like the status chip row.
                Combiner suggestionScroll = RadioWidgetUtils.withBorder(
                        androidx.compose.foundation.layout.c.e(modifier), RadioWidgetUtils.rememberVector(composer));
                RowMeasurePolicy suggestionRowPolicy = RowPolicyFactory.create(Spacing.spacedBy(tagGap), top, composer,
                        6);
                int suggestionRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap suggestionRowLocals = composer.currentLocals();
                Combiner suggestionRowModifier = ComposeHelper.materialize(composer, suggestionScroll);
                ComposeNodeFactory suggestionRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(suggestionRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setSuggestionRowHash = ComposeSupport.applyPolicyAndLocals(composer, suggestionRowPolicy, composer,
                        suggestionRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), suggestionRowHash)) {
                    ComposeSupport.applyKeyHash(suggestionRowHash, composer, suggestionRowHash, setSuggestionRowHash);
                }
                ComposerSetter.update(suggestionRowModifier, composer, ComposeDefaults.setModifier());
                composer.startGroup(26772212);
                // One bordered chip for each entry of SettingsScreens.getRoleNames(), with corner
                // radius 7, panelBg background and panelBorder outline.
                for (String suggestion : (List<String>) SettingsScreens.getRoleNames()) {
                    CornerShape suggestionShape = RoundedCornerDefaults.rounded(7);
                    long suggestionBackground = BrushPalette.panelBg();
                    androidx.compose.foundation.BorderStroke suggestionBorder = ComposeHelper.borderStroke(1, BrushPalette.panelBorder());
                    composer.startGroup(1579241227);
                    // The suggestion handler depends on roleState, the suggestion text and
                    // onAvatarRingChange. All three changed() calls run on every pass because they
                    // are joined with |.
                    boolean suggestionChanged = composer.changed(roleState) | composer.changed(suggestion)
                            | composer.changed(onAvatarRingChange);
                    Object suggestionClick = composer.rememberedValue();
                    if (suggestionChanged || suggestionClick == empty) {
                        // TagSelectHandler code 7 captures the suggestion, onAvatarRingChange and
                        // roleState in one object.
                        suggestionClick = new TagSelectHandler(suggestion, onAvatarRingChange, roleState, 7);
                        composer.updateRememberedValue(suggestionClick);
                    }
                    Callback0 onSuggestionClick = (Callback0) suggestionClick;
                    composer.endGroup();
                    // The chip label is ScreenContent built from the suggestion with code 7,
                    // wrapped by rememberLambda under a fixed key.
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, onSuggestionClick, modifier, false),
                            suggestionShape, suggestionBackground, 0.0F, 0.0F, suggestionBorder,
                            UiBuilders.rememberLambda(1697567001, new ScreenContent(suggestion, 7), composer), composer,
                            12582912, 56);
                }
                composer.endGroup();
                composer.endNode();
                // Tag colour row: a "Tag Color:" label, then one 20-unit round swatch for each
                // entry of SettingsScreens.getAccentColors().
                RowMeasurePolicy tagColorRowPolicy = RowPolicyFactory.create(Spacing.spacedBy(compactGap),
                        centerVertically, composer, 54);
                int tagColorRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap tagColorRowLocals = composer.currentLocals();
                Combiner tagColorRowModifier = ComposeHelper.materialize(composer, modifier);
                ComposeNodeFactory tagColorRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(tagColorRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setTagColorRowHash = ComposeSupport.applyPolicyAndLocals(composer, tagColorRowPolicy, composer,
                        tagColorRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), tagColorRowHash)) {
                    ComposeSupport.applyKeyHash(tagColorRowHash, composer, tagColorRowHash, setTagColorRowHash);
                }
                ComposerSetter.update(tagColorRowModifier, composer, ComposeDefaults.setModifier());
                Text.render("Tag Color:", null, BrushPalette.textSecondary(), FontSizes.packInt(11), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.startGroup(26815350);
                for (String tagColor : (List<String>) SettingsScreens.getAccentColors()) {
                    // Tag swatch colours pass BrushPalette.textMuted() to Switch.colorFor, where
                    // ring swatches pass BrushPalette.primary().
                    long tagSwatchColor = Switch.colorFor(BrushPalette.textMuted(), tagColor);
                    // Tag colour selection compares profile.roleColorHex with TextMatch.matches, the
                    // same way the ring swatches do.
                    boolean selected = TextMatch.matches(profile.roleColorHex, tagColor);
                    // An unselected tag swatch has border width 0 and a selected one 2.5, always
                    // in textPrimary. Ring swatches instead keep a width of 1 and switch to
                    // TRANSPARENT.
                    Combiner tagSwatch = AudioProfileParser.border(androidx.compose.foundation.a.c(
                            CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(modifier, 20),
                                    RoundedCornerDefaults.circle()), tagSwatchColor),
                            selected ? (float) 2.5 : 0, BrushPalette.textPrimary(), RoundedCornerDefaults.circle());
                    composer.startGroup(1579292533);
                    boolean tagColorChanged = composer.changed(onAvatarRingChange) | composer.changed(tagColor);
                    Object tagColorClick = composer.rememberedValue();
                    if (tagColorChanged || tagColorClick == empty) {
                        // ValueSelectHandler code 11 captures the tag colour and
                        // onAvatarRingChange, keyed on both.
                        tagColorClick = new ValueSelectHandler(11, tagColor, onAvatarRingChange);
                        composer.updateRememberedValue(tagColorClick);
                    }
                    Callback0 onTagColorClick = (Callback0) tagColorClick;
                    composer.endGroup();
                    BoxDefaults.box(androidx.compose.foundation.a.f(7, null, onTagColorClick, tagSwatch, false),
                            composer, 0);
                }
                composer.endGroup();
                composer.endNode();
                // Badge row: a weighted two-line text column on the left and the badge control on
                // the right, pushed apart by spaceBetween.
                Combiner badgeRowFill = androidx.compose.foundation.layout.c.e(modifier);
                RowMeasurePolicy badgeRowPolicy = RowPolicyFactory.create(Spacing.spaceBetween(), centerVertically,
                        composer, 54);
                int badgeRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap badgeRowLocals = composer.currentLocals();
                Combiner badgeRowModifier = ComposeHelper.materialize(composer, badgeRowFill);
                ComposeNodeFactory badgeRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(badgeRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setBadgeRowHash = ComposeSupport.applyPolicyAndLocals(composer, badgeRowPolicy, composer,
                        badgeRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), badgeRowHash)) {
                    ComposeSupport.applyKeyHash(badgeRowHash, composer, badgeRowHash, setBadgeRowHash);
                }
                ComposerSetter.update(badgeRowModifier, composer, ComposeDefaults.setModifier());
                Combiner badgeTextWeight = FillModifier.weight(1.0F);
                // This column uses Spacing.TOP rather than a spaced arrangement, so its two text
                // lines sit with no added gap.
                ColumnMeasurePolicy badgeColumnPolicy = ColumnPolicyFactory.create(Spacing.TOP, start, composer, 0);
                int badgeColumnHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap badgeColumnLocals = composer.currentLocals();
                Combiner badgeColumnModifier = ComposeHelper.materialize(composer, badgeTextWeight);
                ComposeNodeFactory badgeColumnFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(badgeColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.update(badgeColumnPolicy, composer, ComposeDefaults.setMeasurePolicy());
                ComposerSetter.update(badgeColumnLocals, composer, ComposeDefaults.setLocals());
                ComposeSetter setBadgeColumnHash = ComposeDefaults.setCompositeKeyHash();
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), badgeColumnHash)) {
                    ComposeSupport.applyKeyHash(badgeColumnHash, composer, badgeColumnHash, setBadgeColumnHash);
                }
                ComposerSetter.update(badgeColumnModifier, composer, ComposeDefaults.setModifier());
                // For example, tierName "PRO" gives "Show PRO Badge Next to Callsign". A null
                // tierName would print "null" through string concatenation.
                Text.render("Show " + tierName + " Badge Next to Callsign", null, BrushPalette.textPrimary(),
                        FontSizes.packInt(12), null, FontWeightHolder.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199680, 0, 131026);
                Text.render("Visible to friends & channel peers", null, BrushPalette.textSecondary(),
                        FontSizes.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058);
                composer.endNode();
                composer.startGroup(26862140);
                // The badge control's handler, SwitchHandler code 0, is keyed only on
                // onAvatarRingChange.
                boolean badgeToggleChanged = composer.changed(onAvatarRingChange);
                Object badgeToggle = composer.rememberedValue();
                if (badgeToggleChanged || badgeToggle == empty) {
                    badgeToggle = new SwitchHandler(0, onAvatarRingChange);
                    composer.updateRememberedValue(badgeToggle);
                }
                Callback1 onBadgeToggle = (Callback1) badgeToggle;
                composer.endGroup();
                // The control's value comes straight from profile.showTierBadge, with
                // onBadgeToggle as its callback.
                androidx.compose.material3.a.a(profile.showTierBadge, onBadgeToggle, null, null, false, null, null,
                        composer, 0, 124);
                // Closes the badge row. The endGroup that follows closes the pro branch's group.
                composer.endNode();
                composer.endGroup();
            } else {
                // Non-pro branch: one full-width bordered card that draws
                // ScreenLambdas.upgradeCard and is clickable through onPresenceToggle.
                composer.startGroup(-1977804047);
                CornerShape upgradeShape = RoundedCornerDefaults.rounded(mediumGap);
                long upgradeBackground = BrushPalette.panelBg();
                androidx.compose.foundation.BorderStroke upgradeBorder = ComposeHelper.borderStroke(1, BrushPalette.panelBorder());
                Combiner upgradeModifier = androidx.compose.foundation.layout.c.e(modifier);
                composer.startGroup(-479432035);
                boolean upgradeChanged = composer.changed(onPresenceToggle);
                Object upgradeClick = composer.rememberedValue();
                if (upgradeChanged || upgradeClick == empty) {
                    // ToggleHandler code 3 over onPresenceToggle, rebuilt only when that callback
                    // changes.
                    upgradeClick = new ToggleHandler(3, onPresenceToggle);
                    composer.updateRememberedValue(upgradeClick);
                }
                Callback0 onUpgradeClick = (Callback0) upgradeClick;
                composer.endGroup();
                Surface2.surface(androidx.compose.foundation.a.f(7, null, onUpgradeClick, upgradeModifier, false),
                        upgradeShape, upgradeBackground, 0.0F, 0.0F, upgradeBorder, ScreenLambdas.upgradeCard, composer,
                        12582912, 56);
                composer.endGroup();
            }
            // Divider before the presence and profile visibility section.
            ChannelValidator.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            Combiner presenceHeaderFill = androidx.compose.foundation.layout.c.e(modifier);
            RowMeasurePolicy presenceHeaderPolicy = RowPolicyFactory.create(Spacing.spaceBetween(), centerVertically,
                    composer, 54);
            int presenceHeaderHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap presenceHeaderLocals = composer.currentLocals();
            Combiner presenceHeaderModifier = ComposeHelper.materialize(composer, presenceHeaderFill);
            ComposeNodeFactory presenceHeaderFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(presenceHeaderFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setPresenceHeaderHash = ComposeSupport.applyPolicyAndLocals(composer, presenceHeaderPolicy, composer,
                    presenceHeaderLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), presenceHeaderHash)) {
                ComposeSupport.applyKeyHash(presenceHeaderHash, composer, presenceHeaderHash, setPresenceHeaderHash);
            }
            ComposerSetter.update(presenceHeaderModifier, composer, ComposeDefaults.setModifier());
            long presenceHeaderColor = BrushPalette.primary();
            FontWeightHolder presenceHeaderWeight = FontWeightHolder.BOLD;
            Text.render("PRESENCE & PROFILE VISIBILITY", null, presenceHeaderColor, FontSizes.packInt(10), null,
                    presenceHeaderWeight, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    130962);
            // The "PRO / BIZ" label sits in its own group, so whether it is shown or not does not
            // shift later slots.
            composer.startGroup(26930946);
            if (!isPro) {
                long proLabelColor = BrushPalette.primary();
                FontWeightHolder proLabelWeight = FontWeightHolder.BOLD;
                Text.render("PRO / BIZ", null, proLabelColor, FontSizes.packDouble(8.5), null, proLabelWeight, mono,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
            }
            composer.endGroup();
            composer.endNode();
            // Non-pro accounts always see EVERYONE here. profile.presenceVisibility is read only
            // when isPro is true.
            String presenceValue = isPro ? profile.presenceVisibility : "EVERYONE";
            composer.startGroup(-479363922);
            // The presence handler depends on isPro, onPresenceToggle and onAvatarRingChange. It
            // uses RendererAction code 0 here and code 1 for profile visibility.
            boolean presenceChanged = composer.changed(isPro) | composer.changed(onPresenceToggle)
                    | composer.changed(onAvatarRingChange);
            Object presenceSelect = composer.rememberedValue();
            if (presenceChanged || presenceSelect == empty) {
                presenceSelect = new RendererAction(isPro, onPresenceToggle, onAvatarRingChange, 0);
                composer.updateRememberedValue(presenceSelect);
            }
            Callback1 onPresenceSelect = (Callback1) presenceSelect;
            composer.endGroup();
            // ChoiceList receives the title, the value to show, isPro and the handler.
            SettingsScreens.ChoiceList("Online Presence", presenceValue, isPro, onPresenceSelect, composer, 6);
            // Same rule as presence: non-pro accounts see "EVERYONE" for profile visibility, and
            // profile.profileVisibility is read only when isPro is true.
            String profileValue = isPro ? profile.profileVisibility : "EVERYONE";
            composer.startGroup(-479348691);
            boolean profileChanged = composer.changed(isPro) | composer.changed(onPresenceToggle)
                    | composer.changed(onAvatarRingChange);
            Object profileSelect = composer.rememberedValue();
            if (profileChanged || profileSelect == empty) {
                profileSelect = new RendererAction(isPro, onPresenceToggle, onAvatarRingChange, 1);
                composer.updateRememberedValue(profileSelect);
            }
            Callback1 onProfileSelect = (Callback1) profileSelect;
            composer.endGroup();
            SettingsScreens.ChoiceList("Avatar, Status & Role", profileValue, isPro, onProfileSelect,
                    composer, 6);
            // Divider before the app-lock section.
            ChannelValidator.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            RowMeasurePolicy lockHeaderPolicy = RowPolicyFactory.create(Spacing.spacedBy(chipGap), centerVertically,
                    composer, 54);
            int lockHeaderHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap lockHeaderLocals = composer.currentLocals();
            Combiner lockHeaderModifier = ComposeHelper.materialize(composer, modifier);
            ComposeNodeFactory lockHeaderFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(lockHeaderFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setLockHeaderHash = ComposeSupport.applyPolicyAndLocals(composer, lockHeaderPolicy, composer,
                    lockHeaderLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), lockHeaderHash)) {
                ComposeSupport.applyKeyHash(lockHeaderHash, composer, lockHeaderHash, setLockHeaderHash);
            }
            ComposerSetter.update(lockHeaderModifier, composer, ComposeDefaults.setModifier());
            // The lock header draws a 15-unit lock icon and a bold monospace title, both in txRed.
            ImageVector lockIcon = RadioComposeKt.lockIcon();
            long lockIconColor = BrushPalette.txRed();
            PainterComposables.icon(lockIcon, null, androidx.compose.foundation.layout.c.k(modifier, 15), lockIconColor,
                    composer, 432, 0);
            long lockHeaderColor = BrushPalette.txRed();
            FontWeightHolder lockHeaderWeight = FontWeightHolder.BOLD;
            Text.render("APP LOCK & PRIVACY (FREE)", null, lockHeaderColor, FontSizes.packInt(10), null,
                    lockHeaderWeight, mono, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0,
                    130962);
            composer.endNode();
            // Hide-DM row: a weighted two-line text column and a control on the right.
            Combiner hideDmRowFill = androidx.compose.foundation.layout.c.e(modifier);
            RowMeasurePolicy hideDmRowPolicy = RowPolicyFactory.create(Spacing.spaceBetween(), centerVertically,
                    composer, 54);
            int hideDmRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap hideDmRowLocals = composer.currentLocals();
            Combiner hideDmRowModifier = ComposeHelper.materialize(composer, hideDmRowFill);
            ComposeNodeFactory hideDmRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(hideDmRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setHideDmRowHash = ComposeSupport.applyPolicyAndLocals(composer, hideDmRowPolicy, composer,
                    hideDmRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), hideDmRowHash)) {
                ComposeSupport.applyKeyHash(hideDmRowHash, composer, hideDmRowHash, setHideDmRowHash);
            }
            ComposerSetter.update(hideDmRowModifier, composer, ComposeDefaults.setModifier());
            Combiner hideDmTextWeight = FillModifier.weight(1.0F);
            // topArrangement is stored so the app-lock column below reuses the same arrangement.
            VerticalArrangement topArrangement = Spacing.TOP;
            ColumnMeasurePolicy hideDmColumnPolicy = ColumnPolicyFactory.create(topArrangement, start, composer, 0);
            int hideDmColumnHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap hideDmColumnLocals = composer.currentLocals();
            Combiner hideDmColumnModifier = ComposeHelper.materialize(composer, hideDmTextWeight);
            ComposeNodeFactory hideDmColumnFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(hideDmColumnFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(hideDmColumnPolicy, composer, ComposeDefaults.setMeasurePolicy());
            ComposerSetter.update(hideDmColumnLocals, composer, ComposeDefaults.setLocals());
            ComposeSetter setHideDmColumnHash = ComposeDefaults.setCompositeKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), hideDmColumnHash)) {
                ComposeSupport.applyKeyHash(hideDmColumnHash, composer, hideDmColumnHash, setHideDmColumnHash);
            }
            ComposerSetter.update(hideDmColumnModifier, composer, ComposeDefaults.setModifier());
            long titleColor = BrushPalette.textPrimary();
            long titleSize = FontSizes.packInt(12);
            // titleWeight is reused by the "App Lock (PIN / Biometrics)" title below.
            FontWeightHolder titleWeight = FontWeightHolder.TITLE;
            Text.render("Hide DM Text on Lock Screen", null, titleColor, titleSize, null, titleWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            Text.render("Shows 'New encrypted message' while locked", null, BrushPalette.textSecondary(),
                    FontSizes.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            composer.endNode();
            // The hide-DM switch shows profile.hideLockScreenPreview. Toggling it goes through
            // onAvatarRingChange with SwitchHandler code 1.
            boolean hideDmText = profile.hideLockScreenPreview;
            composer.startGroup(27016904);
            boolean hideDmChanged = composer.changed(onAvatarRingChange);
            Object hideDmToggle = composer.rememberedValue();
            if (hideDmChanged || hideDmToggle == empty) {
                hideDmToggle = new SwitchHandler(1, onAvatarRingChange);
                composer.updateRememberedValue(hideDmToggle);
            }
            Callback1 onHideDmToggle = (Callback1) hideDmToggle;
            composer.endGroup();
            androidx.compose.material3.a.a(hideDmText, onHideDmToggle, null, null, false, null, null, composer, 0, 124);
            composer.endNode();
            Combiner appLockRowFill = androidx.compose.foundation.layout.c.e(modifier);
            RowMeasurePolicy appLockRowPolicy = RowPolicyFactory.create(Spacing.spaceBetween(), centerVertically,
                    composer, 54);
            int appLockRowHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap appLockRowLocals = composer.currentLocals();
            Combiner appLockRowModifier = ComposeHelper.materialize(composer, appLockRowFill);
            ComposeNodeFactory appLockRowFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(appLockRowFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setAppLockRowHash = ComposeSupport.applyPolicyAndLocals(composer, appLockRowPolicy, composer,
                    appLockRowLocals);
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), appLockRowHash)) {
                ComposeSupport.applyKeyHash(appLockRowHash, composer, appLockRowHash, setAppLockRowHash);
            }
            ComposerSetter.update(appLockRowModifier, composer, ComposeDefaults.setModifier());
            Combiner appLockTextWeight = FillModifier.weight(1.0F);
            ColumnMeasurePolicy appLockColumnPolicy = ColumnPolicyFactory.create(topArrangement, start, composer, 0);
            int appLockColumnHash = AudioProfileParser.compositeKeyHash(composer);
            LocalsMap appLockColumnLocals = composer.currentLocals();
            Combiner appLockColumnModifier = ComposeHelper.materialize(composer, appLockTextWeight);
            ComposeNodeFactory appLockColumnFactory = ComposeDefaults.constructor();
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(appLockColumnFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(appLockColumnPolicy, composer, ComposeDefaults.setMeasurePolicy());
            ComposerSetter.update(appLockColumnLocals, composer, ComposeDefaults.setLocals());
            ComposeSetter setAppLockColumnHash = ComposeDefaults.setCompositeKeyHash();
            if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), appLockColumnHash)) {
                ComposeSupport.applyKeyHash(appLockColumnHash, composer, appLockColumnHash, setAppLockColumnHash);
            }
            ComposerSetter.update(appLockColumnModifier, composer, ComposeDefaults.setModifier());
            Text.render("App Lock (PIN / Biometrics)", null, BrushPalette.textPrimary(), FontSizes.packInt(12), null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            AppLockConfig appLock = $appLockSettings;
            // The subtitle follows appLock.enabled: true gives the protection text and false gives
            // the prompt to set a 4–8 digit PIN.
            Text.render(appLock.enabled ? "Active \u2022 Protects app on open & resume"
                    : "Off \u2022 Tap to set a 4\u20138 digit PIN", null, BrushPalette.textSecondary(),
                    FontSizes.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            composer.endNode();
            composer.startGroup(27049337);
            Callback0 onAppLockChange = $onAppLockChange;
            // The app-lock handler is keyed only on onAppLockChange. appLockState and pinState are
            // captured when the handler is built.
            boolean appLockChanged = composer.changed(onAppLockChange);
            Object appLockToggle = composer.rememberedValue();
            ValueState appLockState = $appLockState;
            ValueState pinState = $pinState;
            if (appLockChanged || appLockToggle == empty) {
                // AppLockHandler code 0 wraps onAppLockChange. The fingerprint control uses the
                // same class with code 1 over onLockTimeoutChange.
                appLockToggle = new AppLockHandler(onAppLockChange, appLockState, pinState, 0);
                composer.updateRememberedValue(appLockToggle);
            }
            Callback1 onAppLockToggle = (Callback1) appLockToggle;
            composer.endGroup();
            // The control shows appLock.enabled from the settings object, not the value in
            // appLockState.
            androidx.compose.material3.a.a(appLock.enabled, onAppLockToggle, null, null, false, null, null, composer, 0,
                    124);
            composer.endNode();
            // This group surrounds the optional fingerprint and auto-lock rows and the change-PIN
            // button, so their presence does not move later slots.
            composer.startGroup(-479244120);
            boolean lockEnabled = appLock.enabled;
            ValueState fingerprintState = $fingerprintState;
            Clock autoLockState = $autoLockState;
            // For example, enabled true with appLockState false shows these rows. With
            // appLockState true they are hidden while the PIN panel appears below, and enabled
            // false hides them in every case. The Boolean unboxing throws NullPointerException if
            // appLockState holds null.
            if (lockEnabled && !(Boolean) appLockState.getValue()) {
                Combiner fingerprintRowFill = androidx.compose.foundation.layout.c.e(modifier);
                RowMeasurePolicy fingerprintRowPolicy = RowPolicyFactory.create(Spacing.spaceBetween(),
                        centerVertically, composer, 54);
                int fingerprintRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap fingerprintRowLocals = composer.currentLocals();
                Combiner fingerprintRowModifier = ComposeHelper.materialize(composer, fingerprintRowFill);
                ComposeNodeFactory fingerprintRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(fingerprintRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setFingerprintRowHash = ComposeSupport.applyPolicyAndLocals(composer, fingerprintRowPolicy,
                        composer, fingerprintRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), fingerprintRowHash)) {
                    ComposeSupport.applyKeyHash(fingerprintRowHash, composer, fingerprintRowHash, setFingerprintRowHash);
                }
                ComposerSetter.update(fingerprintRowModifier, composer, ComposeDefaults.setModifier());
                Text.render("Allow Fingerprint / Device Lock", null, ThemeManager.currentTheme().scheme.accentSky,
                        FontSizes.packDouble(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3078, 0, 131058);
                // Unboxes fingerprintState's value, so a null value throws NullPointerException
                // here.
                boolean fingerprintEnabled = (Boolean) fingerprintState.getValue();
                composer.startGroup(27080575);
                boolean fingerprintChanged = composer.changed(fingerprintState);
                Callback2 onLockTimeoutChange = $onLockTimeoutChange;
                // Keyed on fingerprintState, onLockTimeoutChange and autoLockState, all evaluated
                // with | so each changed() call runs on every pass.
                boolean fingerprintToggleChanged = fingerprintChanged | composer.changed(onLockTimeoutChange)
                        | composer.changed(autoLockState);
                Object fingerprintToggle = composer.rememberedValue();
                if (fingerprintToggleChanged || fingerprintToggle == empty) {
                    fingerprintToggle = new AppLockHandler(onLockTimeoutChange, fingerprintState, autoLockState, 1);
                    composer.updateRememberedValue(fingerprintToggle);
                }
                Callback1 onFingerprintToggle = (Callback1) fingerprintToggle;
                composer.endGroup();
                androidx.compose.material3.a.a(fingerprintEnabled, onFingerprintToggle, null, null, false, null, null,
                        composer, 0, 124);
                composer.endNode();
                // Auto-lock row: a label, then one pill for each timeout option, spaced 6 apart.
                RowMeasurePolicy autoLockRowPolicy = RowPolicyFactory.create(Spacing.spacedBy(chipGap),
                        centerVertically, composer, 54);
                int autoLockRowHash = AudioProfileParser.compositeKeyHash(composer);
                LocalsMap autoLockRowLocals = composer.currentLocals();
                Combiner autoLockRowModifier = ComposeHelper.materialize(composer, modifier);
                ComposeNodeFactory autoLockRowFactory = ComposeDefaults.constructor();
                composer.startNode();
                if (composer.isInserting()) {
                    composer.createNode(autoLockRowFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter setAutoLockRowHash = ComposeSupport.applyPolicyAndLocals(composer, autoLockRowPolicy, composer,
                        autoLockRowLocals);
                if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), autoLockRowHash)) {
                    ComposeSupport.applyKeyHash(autoLockRowHash, composer, autoLockRowHash, setAutoLockRowHash);
                }
                ComposerSetter.update(autoLockRowModifier, composer, ComposeDefaults.setModifier());
                Text.render("Auto-lock:", null, BrushPalette.textSecondary(), FontSizes.packInt(11), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.startGroup(27100294);
                // Auto-lock delay choices in milliseconds
                for (ValuePair option : (List<ValuePair>) ListBuilder.listOf(new ValuePair[]{
                        WidgetUtils.pairOf(0L, "Immediate"), WidgetUtils.pairOf(60000L, "1 min"),
                        WidgetUtils.pairOf(300000L, "5 min")})) {
                    // Each option's first element is a Long timeout and its second the label, for
                    // example 60000 paired with "1 min".
                    long timeoutMs = ((Number) option.first).longValue();
                    String label = (String) option.second;
                    boolean active;
                    // The active pill is chosen by exact equality with readLong of autoLockState.
                    // A stored 300000 highlights "5 min", while a stored 120000 matches no option,
                    // so no pill is highlighted.
                    if (SettingsScreens.readLong((LongValueState) autoLockState) == timeoutMs) {
                        active = true;
                    } else {
                        active = false;
                    }
                    CornerShape pillShape = RoundedCornerDefaults.rounded(compactGap);
                    // An active pill has primary at 0.2 alpha as background and a primary border.
                    // An inactive one uses panelBg and panelBorder.
                    long pillBackground = active ? ColorValue.withAlpha(0.2F, BrushPalette.primary())
                            : BrushPalette.panelBg();
                    androidx.compose.foundation.BorderStroke pillBorder = ComposeHelper.borderStroke(1,
                            active ? BrushPalette.primary() : BrushPalette.panelBorder());
                    composer.startGroup(1579573962);
                    // changed(timeoutMs) compares the long value, so each of the three pills keeps
                    // its own SyncTask, and a pill's task is rebuilt when any of its four inputs
                    // changes.
                    boolean pillChanged = composer.changed(autoLockState) | composer.changed(timeoutMs)
                            | composer.changed(onLockTimeoutChange) | composer.changed(fingerprintState);
                    Object pillClick = composer.rememberedValue();
                    if (pillChanged || pillClick == empty) {
                        // SyncTask captures the pill's timeout, onLockTimeoutChange, autoLockState
                        // and fingerprintState.
                        pillClick = new SyncTask(timeoutMs, onLockTimeoutChange, autoLockState, (UH) fingerprintState);
                        composer.updateRememberedValue(pillClick);
                    }
                    Callback0 onPillClick = (Callback0) pillClick;
                    composer.endGroup();
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, onPillClick, modifier, false), pillShape,
                            pillBackground, 0.0F, 0.0F, pillBorder,
                            UiBuilders.rememberLambda(1001528345, new ChannelInfoContent(active, label, 4), composer),
                            composer, 12582912, 56);
                }
                composer.endGroup();
                composer.endNode();
                // The change-PIN handler has no keys. It is built only when the slot is empty, and
                // the same ToggleActionRunnable over the first appLockState it saw is reused
                // afterwards.
                composer.startGroup(-479169540);
                Object changePinClick = composer.rememberedValue();
                if (changePinClick == empty) {
                    changePinClick = new ToggleActionRunnable((UH) appLockState, 12);
                    composer.updateRememberedValue(changePinClick);
                }
                ContentSupplier onChangePin = (ContentSupplier) changePinClick;
                composer.endGroup();
                // Plain button with corner radius 9, padding 10 by 6 and the
                // ScreenLambdas.changePinLabel content.
                ButtonComposable.plainButton(onChangePin, null, false, RoundedCornerDefaults.rounded(9), null, null,
                        null, androidx.compose.foundation.layout.b.a(mediumGap, chipGap), null,
                        ScreenLambdas.changePinLabel, composer, 817889286, 374);
            }
            composer.endGroup();
            composer.startGroup(-479155508);
            // The PIN panel appears whenever appLockState is true, whatever the value of
            // appLock.enabled.
            if ((Boolean) appLockState.getValue()) {
                CornerShape pinPanelShape = RoundedCornerDefaults.rounded(sectionGap);
                long pinPanelBackground = BrushPalette.panelBg();
                androidx.compose.foundation.BorderStroke pinPanelBorder = ComposeHelper.borderStroke(1,
                        ColorValue.withAlpha(0.5F, BrushPalette.txRed()));
                Combiner pinPanelModifier = androidx.compose.foundation.layout.c.e(modifier);
                ValueState pinEntryState = $pinEntryState;
                ComposableLambda2 pinDialogHost = $pinDialogHost;
                ValueState pinDialogState = $pinDialogState;
                // LicenseScreenContent receives the PIN dialog host and the PIN dialog, entry,
                // fingerprint, PIN, app-lock and auto-lock states. The panel therefore works on
                // the same state objects as this screen.
                Surface2.surface(pinPanelModifier, pinPanelShape, pinPanelBackground, 0.0F, 0.0F, pinPanelBorder,
                        UiBuilders.rememberLambda(-1326742506, new LicenseScreenContent(pinDialogHost, (UH) pinDialogState,
                                (UH) pinEntryState, (UH) fingerprintState, (UH) pinState, (UH) appLockState, autoLockState), composer),
                        composer, 12582918, 56);
            }
            composer.endGroup();
            composer.startGroup(-479043482);
            // pinState's text is drawn in red at size 11 whenever it is not blank, so setting it
            // to a blank string removes the line.
            if (!TextChecks.isBlank((String) pinState.getValue())) {
                Text.render((String) pinState.getValue(), null, BrushPalette.txRed(), FontSizes.packInt(11), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup();
            // Divider before the biometric button and the tag and recovery panels.
            ChannelValidator.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            CornerShape biometricButtonShape = RoundedCornerDefaults.rounded(mediumGap);
            Combiner biometricButtonModifier = androidx.compose.foundation.layout.c.e(modifier);
            composer.startGroup(-479032600);
            // Like change-PIN, the biometric handler has no keys and is built once: a
            // ToggleActionRunnable over biometricState with code 13.
            Object biometricClick = composer.rememberedValue();
            ValueState biometricState = $biometricState;
            if (biometricClick == empty) {
                biometricClick = new ToggleActionRunnable((UH) biometricState, 13);
                composer.updateRememberedValue(biometricClick);
            }
            ContentSupplier onBiometricClick = (ContentSupplier) biometricClick;
            composer.endGroup();
            ButtonComposable.plainButton(onBiometricClick, biometricButtonModifier, false, biometricButtonShape, null,
                    null, null, null, null, ScreenLambdas.biometricButtonLabel, composer, 805306422, 500);
            composer.startGroup(-479012469);
            // The bordered panel under the biometric button exists only while biometricState is
            // true.
            boolean biometricOpen = (Boolean) biometricState.getValue();
            CoroutineScopeHolder onDismissDialog = $onDismissDialog;
            if (biometricOpen) {
                CornerShape dialogShape = RoundedCornerDefaults.rounded(sectionGap);
                long dialogBackground = BrushPalette.panelBg();
                androidx.compose.foundation.BorderStroke dialogBorder = ComposeHelper.borderStroke(1,
                        ColorValue.withAlpha(0.5F, BrushPalette.primary()));
                Combiner dialogModifier = androidx.compose.foundation.layout.c.e(modifier);
                ValueState tagNameState = $tagNameState;
                ValueState tagDescriptionState = $tagDescriptionState;
                ComposableLambda2 dialogHost = $dialogHost;
                ValueState rolePickerState = $rolePickerState;
                ValueState tagPickerState = $tagPickerState;
                ValueState tagColorState = $tagColorState;
                ValueState tagEditState = $tagEditState;
                // This PrivacyPanelLambda takes onDismissDialog, dialogHost and the six role and
                // tag states. The tag panel below uses a different constructor of the same class.
                Surface2.surface(dialogModifier, dialogShape, dialogBackground, 0.0F, 0.0F, dialogBorder,
                        UiBuilders.rememberLambda(713471700, new PrivacyPanelLambda(onDismissDialog, dialogHost,
                                (UH) rolePickerState, (UH) tagPickerState, (UH) tagColorState, (UH) tagEditState, (UH) tagNameState,
                                (UH) tagDescriptionState), composer),
                        composer, 12582918, 56);
            }
            composer.endGroup();
            // The tag panel is emitted on each full pass with a 1-unit panelBorder outline.
            // borderWidth is reused by the recovery panel border.
            CornerShape tagPanelShape = RoundedCornerDefaults.rounded(sectionGap);
            long tagPanelBackground = BrushPalette.panelBg();
            float borderWidth = 1;
            androidx.compose.foundation.BorderStroke tagPanelBorder = ComposeHelper.borderStroke(borderWidth, BrushPalette.panelBorder());
            Combiner tagPanelModifier = androidx.compose.foundation.layout.c.e(modifier);
            ValueState tagPreviewState = $tagPreviewState;
            ValueState tagOptionsState = $tagOptionsState;
            Callback2 onTagSelected = $onTagSelected;
            Callback0 onTagConfirm = $onTagConfirm;
            ValueState tagSaveState = $tagSaveState;
            ValueState tagDeleteState = $tagDeleteState;
            // This PrivacyPanelLambda takes user, onDismissDialog, the tag selection and confirm
            // callbacks, and the save, delete, preview and options states.
            Surface2.surface(tagPanelModifier, tagPanelShape, tagPanelBackground, 0.0F, 0.0F, tagPanelBorder,
                    UiBuilders.rememberLambda(1397999817, new PrivacyPanelLambda(user, onDismissDialog, onTagSelected,
                            onTagConfirm, (UH) tagSaveState, (UH) tagDeleteState, (UH) tagPreviewState, (UH) tagOptionsState), composer),
                    composer, 12582918, 56);
            // Divider before the recovery panel.
            ChannelValidator.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            CornerShape recoveryShape = RoundedCornerDefaults.rounded(sectionGap);
            long recoveryBackground = BrushPalette.panelBg();
            long recoveryBorderColor;
            float recoveryBorderAlpha;
            // The recovery border is txRed at 0.5 alpha when user.needsAttention() returns true,
            // and txAmber at 0.55 otherwise.
            if (user.needsAttention()) {
                recoveryBorderColor = BrushPalette.txRed();
                recoveryBorderAlpha = 0.5F;
            } else {
                recoveryBorderColor = BrushPalette.txAmber();
                recoveryBorderAlpha = 0.55F;
            }
            androidx.compose.foundation.BorderStroke recoveryBorder = ComposeHelper.borderStroke(borderWidth,
                    ColorValue.withAlpha(recoveryBorderAlpha, recoveryBorderColor));
            Combiner recoveryModifier = androidx.compose.foundation.layout.c.e(modifier);
            ValueState tagValidState = $tagValidState;
            ValueState tagErrorState = $tagErrorState;
            Callback1 onEditTag = $onEditTag;
            ValueState tagFocusState = $tagFocusState;
            // RecoveryKeyContent gets onDismissDialog, onEditTag, user and the focus, valid and
            // error states.
            Surface2.surface(recoveryModifier, recoveryShape, recoveryBackground, 0.0F, 0.0F, recoveryBorder,
                    UiBuilders.rememberLambda(-454821966, new RecoveryKeyContent(onDismissDialog, onEditTag, user,
                            (UH) tagFocusState, (UH) tagValidState, (UH) tagErrorState), composer),
                    composer, 12582918, 56);
            // Closes the root column. The startNode and endNode calls above are balanced in both
            // the pro and non-pro branches and inside the fingerprint block.
            composer.endNode();
        }
    }

    /**
     * Connects Callback2 to Content. composerArg must be a ComposerHandle and changedArg a Number,
     * or a ClassCastException is thrown, and a null changedArg throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // intValue passes the flags on, for example 6 as flags 6. Content then decides from these
        // bits whether to skip the pass.
        Content(((Number) changedArg).intValue(), composer);
        // Returns UnitValue.INSTANCE on every call, whether or not the body was skipped.
        return UnitValue.INSTANCE;
    }
}
