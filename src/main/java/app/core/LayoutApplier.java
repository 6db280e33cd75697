/*
 * Captures every argument of ButtonComposable.activeCallScreen, including a call record, a
 * contact, a palette, four flags and four content suppliers. It replays that call when j is
 * invoked with a composer. The two int fields are run through
 * TypeSafeBarrierDescriptor.changedFlags on each invocation instead of being stored already
 * converted.
 */
package app.core;
import com.nordeza.app.comms.ActiveCommsCall;

import app.core.cv;
import app.core.fj;
import app.core.z80;

public final class LayoutApplier implements cv {

    public final ActiveCommsCall callRecord;
    public final SavedContact contact;
    public final OpCommsPalette palette;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final ContentSupplier firstAction;
    public final ContentSupplier secondAction;
    public final ContentSupplier thirdAction;
    public final ContentSupplier fourthAction;
    public final int flagsA;
    public final int defaultFlags;

    public LayoutApplier(ActiveCommsCall callRecord, SavedContact contact, OpCommsPalette palette, boolean flagA, boolean flagB, boolean flagC, boolean flagD, ContentSupplier firstAction, ContentSupplier secondAction, ContentSupplier thirdAction, ContentSupplier fourthAction, int flagsA, int defaultFlags) {
        this.callRecord = callRecord;
        this.contact = contact;
        this.palette = palette;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.flagsA = flagsA;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object composer, Object object) {
        // The first argument must be an fj and the second an Integer whose value is unused; either
        // cast throws ClassCastException for other types.
        final fj composer2 = (fj) composer;
        ((Integer) object).intValue();
        // OR-ing 1 sets the lowest bit of flagsA before conversion, so a flagsA of 6 goes in as 7.
        // defaultFlags is converted unchanged.
        int i = TypeSafeBarrierDescriptor.changedFlags(flagsA | 1);
        int i2 = TypeSafeBarrierDescriptor.changedFlags(defaultFlags);
        ButtonComposable.activeCallScreen(callRecord, contact, palette, flagA, flagB, flagC, flagD, firstAction, secondAction, thirdAction, fourthAction, composer2, i, i2);
        return z80.a;
    }
}
