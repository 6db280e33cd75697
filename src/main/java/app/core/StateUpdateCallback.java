/*
 * Applies one incoming value to a captured MutableState, and kind chooses how. The value may be
 * stored as uppercase text, as a boolean or as truncated text, or it may be a LazyColumn scope
 * that is filled with the channel messages read from the state.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Locale;

public final class StateUpdateCallback implements ClickAction2 {
    public final int kind;
    public final MutableState state;

    public StateUpdateCallback(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Locale.ROOT keeps the uppercasing independent of the device language.
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                this.state.setValue(upperCase);
                return Unit.INSTANCE;
            case 1:
                Boolean value = (Boolean) obj;
                // Unboxing throws NullPointerException for a null value before the state is
                // written.
                value.booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                LazyListScope lazyListScopeImpl = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScopeImpl, "$this$LazyColumn");
                MutableState mutableState = this.state;
                // With no messages, a single placeholder item is shown instead of an empty list.
                if (((RadioUiState) mutableState.getValue()).channelMessages.isEmpty()) {
                    EmptyStateContent emptyStateContent = new EmptyStateContent(mutableState, 6);
                    lazyListScopeImpl.item(null, null, (Function3) new ComposeContent(-523951772, emptyStateContent, true));
                } else {
                    // Rows come from the list that ListOps.take returns for a count of 10, read
                    // fresh from the state.
                    List list = (List) ListOps.take(10, ((RadioUiState) mutableState.getValue()).channelMessages);
                    // Each row is keyed by its message id.
                    ClickAction2 messageKey = message -> ((ChatMessage) message).id;
                    int size = list.size();
                    // The keys, content types and item content all index the same taken list, so
                    // its size must match the count passed to items.
                    ItemKeyFunction itemKeyFunction = new ItemKeyFunction(23, messageKey, list);
                    IndexedListLambda itemContentType = new IndexedListLambda(18, list);
                    ItemContent itemContent = new ItemContent(2, list);
                    lazyListScopeImpl.items(size, itemKeyFunction, itemContentType, (Function4) new ComposeContent(-632812321, itemContent, true));
                }
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // The limits differ by kind: kind 3 caps at 500, kind 4 at 32 and any other kind
                // at 40, as applied by StringUtils.truncate.
                this.state.setValue(StringUtils.truncate(500, str2));
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.state.setValue(StringUtils.truncate(32, str3));
                return Unit.INSTANCE;
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                this.state.setValue(StringUtils.truncate(40, str4));
                return Unit.INSTANCE;
        }
    }
}
