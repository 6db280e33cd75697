/*
 * Registry holding a LinkedHashMap, so iteration follows the order entries were first inserted.
 */
package app.core;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
