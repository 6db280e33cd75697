package app.core;

/**
 * The comms screen's shared composable lambdas (ComposableSingletons of the compiled screen): its icons and button
 * labels, each built once from the program's content classes.
 */
public final class CommsSingletons {
    /** The action sheet's confirm slot: empty (the sheet's rows carry the actions). */
    public static final ComposeContent actionSheetConfirm = new ComposeContent(-1701, CommsActionContent.EMPTY_SLOT_20, false);
    public static final ComposeContent closeIcon = new ComposeContent(-1702, CommsActionContent.CLOSE_COMMS, false);
    public static final ComposeContent openFriendsLabel = new ComposeContent(-1703, ButtonContent2.OPEN_FRIENDS_LIST, false);
    public static final ComposeContent backIcon = new ComposeContent(-1704, CommsActionContent.BACK_TO_COMMS, false);
    /** The conversation header's contact button: the Customize Friend icon. */
    public static final ComposeContent contactIcon = new ComposeContent(-1705, CommsActionContent.CUSTOMIZE_FRIEND, false);
    public static final ComposeContent deleteIcon = new ComposeContent(-1706, CommsActionContent.DELETE_CONVERSATION_ALT, false);
    public static final ComposeContent cancelRecordingLabel = new ComposeContent(-1707, ButtonContent2.CANCEL_CAPS, false);
    public static final ComposeContent sendMemoLabel = new ComposeContent(-1708, ButtonContent2.SEND_VOICE_MEMO, false);
    public static final ComposeContent attachIcon = new ComposeContent(-1709, CommsActionContent.SHARE_FILE, false);
    public static final ComposeContent cameraIcon = new ComposeContent(-1710, CommsActionContent.TAKE_PHOTO, false);
    public static final ComposeContent micIcon = new ComposeContent(-1711, CommsActionContent.RECORD_VOICE_MEMO, false);
    public static final ComposeContent sendIcon = new ComposeContent(-1712, CommsActionContent.SEND, false);
    /** The vault's add-file button label. */
    public static final ComposeContent recordMemoLabel = new ComposeContent(-1713, new VaultAddFileLabel(0), false);

    private CommsSingletons() {
    }
}
