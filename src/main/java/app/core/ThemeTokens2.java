/*
 * Holds shared ComposeContent constants, each wrapping one value from PanelContent, ButtonContent
 * or DialogButtonLabels together with a distinct integer and a false flag. All of them are created
 * once when the class initializes and are read as static fields, so every use shares the same
 * instance. The class is abstract with only static members, and its constants are read without an
 * instance. Field names do not always follow the wrapped value, so check the static block before
 * reusing one.
 */
package app.core;

public abstract class ThemeTokens2 {
    /**
     * Each field from here to closeAltButton is final and assigned exactly once in the static
     * block below, so a field left out of that block would fail to compile.
     */
    public static final ComposeContent tuneCustomChannel;
    public static final ComposeContent optionsButton;
    public static final ComposeContent doneTitle;
    public static final ComposeContent swapButton;
    public static final ComposeContent declineButton;
    public static final ComposeContent allFilterButton;
    public static final ComposeContent acceptButton;
    public static final ComposeContent panelDeclineButton;
    public static final ComposeContent installButton;
    public static final ComposeContent dismissButton;
    public static final ComposeContent floatHudButton;
    public static final ComposeContent fullScreenButton;
    public static final ComposeContent tuneAndConnectButton;
    public static final ComposeContent cancelTextButton;
    public static final ComposeContent tuneChannelTitle;
    public static final ComposeContent channelNameField;
    public static final ComposeContent resetButton;
    public static final ComposeContent closeButton;
    public static final ComposeContent shareButton;
    public static final ComposeContent openButton;
    public static final ComposeContent downloadButton;
    public static final ComposeContent closeTextButton;
    public static final ComposeContent bleRadarTitle;
    public static final ComposeContent pingFriendButton;
    public static final ComposeContent addFriendButton;
    public static final ComposeContent doneTextButton;
    public static final ComposeContent optionsTitle;
    public static final ComposeContent enableTextButton;
    public static final ComposeContent turnHostText;
    public static final ComposeContent userLabel;
    public static final ComposeContent passLabel;
    public static final ComposeContent saveTurnConfigButton;
    public static final ComposeContent unblockButton;
    public static final ComposeContent closeAltButton;
    /**
     * Initialized inline rather than in the static block; Java runs static initializers in textual
     * order, so this one is set before the block runs. That order is harmless because none of the
     * block's assignments reads another field.
     */
    public static final ComposeContent customPasscodeLabel = new ComposeContent(1534215561, PanelContent.CUSTOM_PASSCODE_LABEL, false);

    static {
        // Each pair reads a content constant into a local and wraps it; the integer is fixed per
        // entry, and false is passed for all of them.
        PanelContent panelContent = PanelContent.TUNE_CUSTOM_CHANNEL;
        tuneCustomChannel = new ComposeContent(-1776050084, panelContent, false);
        PanelContent panelContent2 = PanelContent.OPTIONS_BUTTON;
        optionsButton = new ComposeContent(1482455103, panelContent2, false);
        PanelContent panelContent3 = PanelContent.DONE_TITLE;
        doneTitle = new ComposeContent(-1448690170, panelContent3, false);
        // Button entries draw from ButtonContent, a separate source from PanelContent, so names
        // like DECLINE_BUTTON exist in both.
        ButtonContent buttonContent = ButtonContent.SWAP_BUTTON;
        swapButton = new ComposeContent(362386794, buttonContent, false);
        // declineButton wraps ButtonContent.DECLINE_BUTTON, while panelDeclineButton further down
        // wraps PanelContent.DECLINE_BUTTON; they are different constants and not interchangeable.
        ButtonContent buttonContent2 = ButtonContent.DECLINE_BUTTON;
        declineButton = new ComposeContent(307899665, buttonContent2, false);
        // DialogButtonLabels supplies camelCase-named constants, used here only for
        // allFilterButton and installButton.
        DialogButtonLabels dialogButtonLabels = DialogButtonLabels.allFilterButton;
        allFilterButton = new ComposeContent(807299786, dialogButtonLabels, false);
        PanelContent panelContent4 = PanelContent.ACCEPT_BUTTON;
        acceptButton = new ComposeContent(632651855, panelContent4, false);
        PanelContent panelContent5 = PanelContent.DECLINE_BUTTON;
        panelDeclineButton = new ComposeContent(1464307270, panelContent5, false);
        DialogButtonLabels dialogButtonLabels2 = DialogButtonLabels.installButton;
        installButton = new ComposeContent(-412648760, dialogButtonLabels2, false);
        PanelContent panelContent6 = PanelContent.DISMISS_BUTTON;
        dismissButton = new ComposeContent(-1093839398, panelContent6, false);
        PanelContent panelContent7 = PanelContent.FLOAT_HUD_BUTTON;
        floatHudButton = new ComposeContent(-76604701, panelContent7, false);
        PanelContent panelContent8 = PanelContent.FULL_SCREEN_BUTTON;
        fullScreenButton = new ComposeContent(1296199756, panelContent8, false);
        ButtonContent buttonContent3 = ButtonContent.TUNE_AND_CONNECT_BUTTON;
        tuneAndConnectButton = new ComposeContent(1843546577, buttonContent3, false);
        ButtonContent buttonContent4 = ButtonContent.CANCEL_TEXT_BUTTON;
        cancelTextButton = new ComposeContent(296928354, buttonContent4, false);
        PanelContent panelContent9 = PanelContent.TUNE_CHANNEL_TITLE;
        tuneChannelTitle = new ComposeContent(312509245, panelContent9, false);
        PanelContent panelContent10 = PanelContent.CHANNEL_NAME_FIELD;
        channelNameField = new ComposeContent(1534203532, panelContent10, false);
        // resetButton wraps PanelContent.OPTIONAL_PASSCODE_LABEL, not a reset-named value, so what
        // it shows is decided by that constant.
        PanelContent panelContent11 = PanelContent.OPTIONAL_PASSCODE_LABEL;
        resetButton = new ComposeContent(2000244917, panelContent11, false);
        ButtonContent buttonContent5 = ButtonContent.CLOSE_BUTTON;
        closeButton = new ComposeContent(-618411769, buttonContent5, false);
        ButtonContent buttonContent6 = ButtonContent.SHARE_BUTTON;
        shareButton = new ComposeContent(62460136, buttonContent6, false);
        ButtonContent buttonContent7 = ButtonContent.OPEN_BUTTON;
        openButton = new ComposeContent(-1438308516, buttonContent7, false);
        PanelContent panelContent12 = PanelContent.DOWNLOAD_BUTTON;
        downloadButton = new ComposeContent(703393957, panelContent12, false);
        ButtonContent buttonContent8 = ButtonContent.CLOSE_TEXT_BUTTON;
        closeTextButton = new ComposeContent(-905417896, buttonContent8, false);
        PanelContent panelContent13 = PanelContent.BLE_RADAR_TITLE;
        bleRadarTitle = new ComposeContent(1847268575, panelContent13, false);
        PanelContent panelContent14 = PanelContent.PING_FRIEND_BUTTON;
        pingFriendButton = new ComposeContent(-1349514161, panelContent14, false);
        PanelContent panelContent15 = PanelContent.ADD_FRIEND_BUTTON;
        addFriendButton = new ComposeContent(-1269544648, panelContent15, false);
        ButtonContent buttonContent9 = ButtonContent.DONE_TEXT_BUTTON;
        doneTextButton = new ComposeContent(1387785768, buttonContent9, false);
        // optionsTitle wraps PanelContent.OPCOMMS_OPTIONS_TITLE; the field name drops the prefix
        // that the constant carries.
        PanelContent panelContent16 = PanelContent.OPCOMMS_OPTIONS_TITLE;
        optionsTitle = new ComposeContent(-1109421887, panelContent16, false);
        ButtonContent buttonContent10 = ButtonContent.ENABLE_TEXT_BUTTON;
        enableTextButton = new ComposeContent(1056262600, buttonContent10, false);
        // turnHostText, userLabel and passLabel come from PanelContent, while the
        // saveTurnConfigButton next to them comes from ButtonContent.
        PanelContent panelContent17 = PanelContent.TURN_HOST_TEXT;
        turnHostText = new ComposeContent(-1598801904, panelContent17, false);
        PanelContent panelContent18 = PanelContent.USER_LABEL;
        userLabel = new ComposeContent(1238214291, panelContent18, false);
        PanelContent panelContent19 = PanelContent.PASS_LABEL;
        passLabel = new ComposeContent(169088700, panelContent19, false);
        ButtonContent buttonContent11 = ButtonContent.SAVE_TURN_CONFIG_BUTTON;
        saveTurnConfigButton = new ComposeContent(-527512582, buttonContent11, false);
        ButtonContent buttonContent12 = ButtonContent.UNBLOCK_BUTTON;
        unblockButton = new ComposeContent(168435272, buttonContent12, false);
        // Last assignment in the block; a new entry needs both a final field above and an
        // assignment here with its own integer.
        ButtonContent buttonContent13 = ButtonContent.CLOSE_ALT_BUTTON;
        closeAltButton = new ComposeContent(-1168569930, buttonContent13, false);
    }
}
