/*
 * Immutable parcelable search state that writes itself as six numbered fields bracketed by one
 * outer header; reading goes through CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSearchState extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableSearchState> CREATOR = new SafeParcelCreator(18);

    public final StateConfig state;

    public final boolean visible;

    public final boolean enabled;

    public final int[] ids;

    public final int count;

    public final int[] extraIds;

    public ParcelableSearchState(
            StateConfig state,
            boolean visible,
            boolean enabled,
            int[] ids,
            int count,
            int[] extraIds) {
        this.state = state;
        this.visible = visible;
        this.enabled = enabled;
        this.ids = ids;
        this.count = count;
        this.extraIds = extraIds;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginHeader returns a position the matching finishHeader needs, so the outer call must
        // close last, after every field.
        int startPosition = ComposeHelper.beginHeader(out, 20293);
        ComposeHelper.writeParcelableField(out, 1, this.state, flags);

        // Booleans travel as ints, 1 for true and 0 for false.
        ComposeHelper.writeFieldHeader(out, 2, 4);
        out.writeInt(this.visible ? 1 : 0);

        ComposeHelper.writeFieldHeader(out, 3, 4);
        out.writeInt(this.enabled ? 1 : 0);

        // A null array writes nothing, so field 4 is absent rather than empty; field 6 below
        // follows the same rule.
        if (this.ids != null) {
            int listPosition = ComposeHelper.beginHeader(out, 4);
            out.writeIntArray(this.ids);
            ComposeHelper.finishHeader(out, listPosition);
        }

        ComposeHelper.writeFieldHeader(out, 5, 4);
        out.writeInt(this.count);

        if (this.extraIds != null) {
            int extraPosition = ComposeHelper.beginHeader(out, 6);
            out.writeIntArray(this.extraIds);
            ComposeHelper.finishHeader(out, extraPosition);
        }

        ComposeHelper.finishHeader(out, startPosition);
    }
}
