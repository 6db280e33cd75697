/*
 * Holds a table from each SignalType ordinal to a fixed case number: ICE 1, OFFER 2, ANSWER 3, PTT
 * 4. Switches built on it therefore keep working if the enum is reordered.
 */
package app.core;

import com.nordeza.app.signaling.SignalType;

public abstract class SignalTypeSwitchMap {
    public static final int[] $SwitchMap$com$nordeza$app$signaling$SignalType;

    static {
        int[] mapping = new int[SignalType.values().length];
        // A constant missing at run time is skipped and keeps slot value 0, like any unlisted
        // constant.
        try {
            mapping[SignalType.ICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SignalType.OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SignalType.ANSWER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SignalType.PTT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nordeza$app$signaling$SignalType = mapping;
    }
}
