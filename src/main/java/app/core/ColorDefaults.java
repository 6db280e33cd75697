/*
 * Holds two shared constants: a zero default index and a long computed once by Uz.b when the class
 * loads.
 */
package app.core;

import app.core.Uz;

public abstract class ColorDefaults {
    public static final int defaultIndex = 0;
    public static final long defaultColor = Uz.b(0, 0, 15);
}
