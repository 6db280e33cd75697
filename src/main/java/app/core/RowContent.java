package app.core;

import kotlin.jvm.functions.Function2;

/** The main screen's onUpdateFriendCustomization callback: invoked with the friend and the new customization. */
public interface RowContent extends FriendCustomizationCallback {
}
