package app.core;

import kotlin.enums.EnumEntries;

/** kotlin.enums.EnumEntries (an enum's entries list) under a renamed name. */
public interface ExtendedList<E extends Enum<E>> extends EnumEntries<E> {
}
