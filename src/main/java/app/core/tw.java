package app.core;

/**
 * androidx.compose.ui.Alignment.Companion under its R8 name (letters in declaration order): P Center, U Top,
 * V CenterVertically, X Start, Y CenterHorizontally.
 */
public final class tw {
    public static final g9 P = new g9(0.0F, 0.0F);
    public static final f9 U = new f9(-1.0F);
    public static final f9 V = new f9(0.0F);
    public static final e9 X = new e9(-1.0F);
    public static final e9 Y = new e9(0.0F);

    public tw() {
    }
}
