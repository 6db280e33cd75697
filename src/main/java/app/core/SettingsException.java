/*
 * IllegalStateException subtype that takes a message and an optional cause; ERROR_CODE is a
 * constant zero.
 */
package app.core;

public final class SettingsException extends IllegalStateException {
    public static final int ERROR_CODE = 0;

    public SettingsException(String str) {
        super(str);
    }

    public SettingsException(String str, Throwable th) {
        super(str, th);
    }
}
