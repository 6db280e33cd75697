package app.core;

import kotlin.jvm.functions.Function2;

/** The main screen's onUpdateFriendCustomization (kotlin Function2): invoked with the friend and its customized copy. */
public interface FriendCustomizationCallback extends Function2<Object, Object, Object>, CallbackHolder {
}
