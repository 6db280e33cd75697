/*
 * ViewModelBase holding one LinkedHashMap, which keeps its entries in insertion order.
 */
package app.core;

import java.util.LinkedHashMap;

public final class LinkedCache extends ViewModelBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
