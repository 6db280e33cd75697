/*
 * Holds session defaults and a copy helper that merges optional overrides into an existing
 * SessionState. Modes count as unset when they match Integer.MIN_VALUE, styles when null, level
 * when 0, and amount when KZ.p accepts it. When every argument is unset or equals the current
 * field, the original instance is returned rather than a new one.
 */
package app.core;

public abstract class SessionStateUtils {
    public static final int DEFAULT_FLAG;
    public static final long DEFAULT_TIMESTAMP;

    static {
        DEFAULT_FLAG = 0;
        G60[] types = F60.b;
        // DEFAULT_TIMESTAMP takes F60.c at class load, so it matches whatever F60 holds at that
        // moment.
        DEFAULT_TIMESTAMP = F60.c;
    }

    // Returns the given state itself when nothing differs; unset arguments take the state's values.
    public static final SessionState copyWithChanges(SessionState sessionState, int firstMode, int secondMode, long amount, d60 firstStyle, qP extraStyle, ED secondStyle, int level, int thirdMode, u60 thirdStyle) {
        // Every argument must be unset or equal to its field. For example, level 0 and level equal
        // to g both pass, but level 5 against g 3 forces a new state.
        boolean unchanged = (d50.a(firstMode, Integer.MIN_VALUE) || d50.a(firstMode, sessionState.a)) && (KZ.p(amount) || F60.a(amount, sessionState.c)) && ((firstStyle == null || firstStyle.equals(sessionState.d)) && (m50.a(secondMode, Integer.MIN_VALUE) || m50.a(secondMode, sessionState.b)) && (extraStyle == null || extraStyle.equals(sessionState.e)) && ((secondStyle == null || secondStyle.equals(sessionState.f)) && ((level == 0 || level == sessionState.g) && (tx.a(thirdMode, Integer.MIN_VALUE) || tx.a(thirdMode, sessionState.h)) && (thirdStyle == null || thirdStyle.equals(sessionState.i)))));
        if (unchanged) {
            return sessionState;
        }
        // From here each field takes the argument when it is set and the state's value otherwise.
        long newAmount = KZ.p(amount) ? sessionState.c : amount;
        d60 newFirstStyle = firstStyle == null ? sessionState.d : firstStyle;
        int newFirstMode = d50.a(firstMode, Integer.MIN_VALUE) ? sessionState.a : firstMode;
        int newSecondMode = m50.a(secondMode, Integer.MIN_VALUE) ? sessionState.b : secondMode;
        qP currentExtraStyle = sessionState.e;
        // A null extraStyle takes the state's e value. When e is also null, the null argument is
        // kept, which gives the same result.
        if (currentExtraStyle != null) {
            if (extraStyle == null) {
                extraStyle = currentExtraStyle;
            }
        }
        // For example, level 0 with g 3 yields level 3, while level 4 yields 4. A MIN_VALUE third
        // mode keeps h.
        return new SessionState(newFirstMode, newSecondMode, newAmount, newFirstStyle, extraStyle, secondStyle == null ? sessionState.f : secondStyle, level == 0 ? sessionState.g : level, tx.a(thirdMode, Integer.MIN_VALUE) ? sessionState.h : thirdMode, thirdStyle == null ? sessionState.i : thirdStyle);
    }
}
