/*
 * Renders one entry of a lazily built message list. It fetches the message at the given index,
 * works out whether that message is the selected one, and draws it through
 * ComposeScreens.messageRow with three callbacks. Each callback is kept in a composer slot and
 * rebuilt only when one of its inputs reports a change or the slot still holds aj.a, so repeated
 * renders reuse the same objects. The nine captured fields are fixed at construction and shared by
 * every entry this instance renders.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.core.UH;
import app.core.Xu;
import app.core.Yu;
import app.core.aj;
import app.core.bB;
import app.core.cv;
import app.core.ev;
import app.core.fj;
import app.core.tw;
import app.core.z80;

public final class SelectableListItem extends bB implements ev {
    public final ChatTarget $channel;
    public final List $messages;
    public final cv $onConfigure;
    public final AppScope $scope;
    public final String $screenName;
    public final UH $selectedMsgId;
    public final ActionSink $service;
    public final UH $users$delegate;
    public final List $visibleItems;

    public SelectableListItem(
            List list,
            String string,
            ChatTarget channel,
            cv function2,
            List list2,
            UH mutableState,
            AppScope scope,
            ActionSink service,
            UH mutableState2) {
        // super(4) matches the four arguments that g takes.
        super(4);
        this.$messages = list;
        this.$screenName = string;
        this.$channel = channel;
        this.$onConfigure = function2;
        this.$visibleItems = list2;
        this.$selectedMsgId = mutableState;
        this.$scope = scope;
        this.$service = service;
        this.$users$delegate = mutableState2;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3, Object object4) {
        LazyItemScope itemScope = (LazyItemScope)object;
        int index = ((Number)object2).intValue();
        fj composer = (fj)object3;
        int n = ((Number)object4).intValue();
        int n2;
        // When bits 6 of n are clear, the scope's state is worked out through f: 4 if it reports a
        // change, otherwise 2. Bits 48 work the same way for index, giving 32 or 16. Example: n =
        // 0 with neither input changed gives 2 | 16 = 18.
        if ((n & 6) == 0) {
            n2 = (composer.f(itemScope) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 48) == 0) {
            n2 |= composer.d(index) ? 32 : 16;
        }
        // 146 needs bits 2, 16 and 128 set with bit 1 clear, and bit 128 can come only from n. In
        // that case, if B() also holds, P() is called and the row is not rebuilt. With n = 0 the
        // row always renders.
        if ((n2 & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // index must lie within $messages, or get throws.
            ChatMessage message = (ChatMessage)this.$messages.get(index);
            composer.V(277962339);
            UH selectedMsgId = this.$selectedMsgId;
            // The message is selected when the state's current string equals its id; a null
            // selection matches no non-null id.
            boolean selected = Intrinsics.areEqual((String)selectedMsgId.getValue(), message.id);
            composer.V(1117352055);
            ChatTarget channel = this.$channel;
            // Bitwise OR rather than || makes both h calls run every time, even after the first
            // one reports a change.
            boolean changed = composer.h(channel) | composer.h(message);
            Object onSelect = composer.K();
            Object empty = aj.a;
            if (changed || onSelect == empty) {
                // Rebuilt when channel or message changes, or on first use.
                onSelect = new StateUpdater(channel, message, this.$users$delegate, 0);
                composer.e0(onSelect);
            }
            Xu selectAction = (Xu)onSelect;
            // Each V(key) is closed by a p(false) once its slot has been read or written. The
            // outer V is closed after messageRow.
            composer.p(false);
            composer.V(1117359468);
            cv onConfigure = this.$onConfigure;
            boolean changed2 = composer.f(onConfigure) | composer.h(message);
            Object configureSlot = composer.K();
            if (changed2 || configureSlot == empty) {
                configureSlot = new ActionSlot(0, message, onConfigure);
                composer.e0(configureSlot);
            }
            Yu configureAction = (Yu)configureSlot;
            composer.p(false);
            composer.V(1117362886);
            List visibleItems = this.$visibleItems;
            boolean changed3 = composer.h(visibleItems) | composer.f(selectedMsgId);
            AppScope scope = this.$scope;
            boolean changed4 = changed3 | composer.h(scope);
            ActionSink service = this.$service;
            boolean changed5 = changed4 | composer.f(service);
            Object rosterSlot = composer.K();
            // A change in any of the four inputs builds a new RosterSlot, with 1 as its last
            // argument.
            if (changed5 || rosterSlot == empty) {
                rosterSlot = new RosterSlot(visibleItems, scope, selectedMsgId, service, 1);
                composer.e0(rosterSlot);
            }
            Yu rosterAction = (Yu)rosterSlot;
            composer.p(false);
            ComposeScreens.messageRow(message, this.$screenName, selected, selectAction, configureAction, rosterAction, composer, 0);
            composer.p(false);
        }
        return z80.a;
    }
}
