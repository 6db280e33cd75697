/*
 * Per-item callback that, for items whose seeder set contains key, records the match in state and
 * either rebuilds the item with the set from h00.m or drops it, noting removedKey.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core.cv;
import app.core.h00;

public final class SetItemFilter implements cv {
    public final BoolHolder state;
    public final String key;
    public final ArrayList removedItems;
    public final String removedKey;

    public SetItemFilter(String str, BoolHolder boolHolder, ArrayList arrayList, String str2) {
        this.key = str;
        this.state = boolHolder;
        this.removedItems = arrayList;
        this.removedKey = str2;
    }

    @Override // o.cv
    public final Object j(Object obj, Object obj2) {
        String str = (String) obj;
        ChannelFileItem channelFileItem = (ChannelFileItem) obj2;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(channelFileItem, "item");
        Set set = channelFileItem.seederPeerIds;
        String str2 = this.key;
        if (set.contains(str2)) {
            this.state.value = true;
            LinkedHashSet m = h00.m(set, str2);
            // Example: if h00.m returns an empty set and the item is not available locally,
            // removedKey is added to removedItems and null is returned instead of a copy.
            if (!m.isEmpty() || channelFileItem.isAvailableLocally) {
                channelFileItem = ChannelFileItem.copy(channelFileItem, false, false, 0.0f, null, m, 1023);
            } else {
                this.removedItems.add(this.removedKey);
                return null;
            }
        }
        return channelFileItem;
    }
}
