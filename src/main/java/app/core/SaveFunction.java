package app.core;

import kotlin.jvm.functions.Function7;

/** The friend customization dialog's onSave (kotlin Function7 under a renamed name): nickname, note, favourite, muted, VIP, DM sound, call sound. */
public interface SaveFunction extends Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
