/*
 * Computes once, at class load, the PendingIntent mutability flag to use. It is
 * PendingIntent.FLAG_MUTABLE, 33554432, on API 31 or later, or on an API 30 preview whose codename
 * is a single letter from S to Z. Otherwise it is 0.
 */
package app.core;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int PENDING_INTENT_MUTABLE_FLAG;

    static {
        int sdk = Build.VERSION.SDK_INT;
        boolean atLeastS;
        if (sdk < 31) {
            atLeastS = false;
            // SDK 30 builds with a single-letter codename from S onward count as S.
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                if (codename.length() == 1) {
                    char first = codename.charAt(0);
                    if (first >= 'S') {
                        if (first <= 'Z') {
                            atLeastS = true;
                        }
                    }
                }
            }
        } else {
            atLeastS = true;
        }
        // For example, API 30 with codename T gets the flag, while API 30 with codename REL gets 0
        // because its codename is longer than one character.
        PENDING_INTENT_MUTABLE_FLAG = atLeastS ? 33554432 : 0;
    }
}
