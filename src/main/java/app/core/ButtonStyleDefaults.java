package app.core;

/**
 * material3 ButtonDefaults (the Kotlin object) under another renamed type name: the one object that stands for
 * ButtonDefaults in the callers' locals, and buttonColors(containerColor, contentColor).
 */
public class ButtonStyleDefaults extends ButtonColorFactory {
    /** The object as read into dead locals before a call; the callers never use its value. */
    public static final BrushPalette shape = null;

    ButtonStyleDefaults() {
    }

    public static androidx.compose.material3.ButtonColors colors(long containerColor, long contentColor,
            Object composer, int defaults) {
        return ButtonDefaults.buttonColors(containerColor, contentColor, composer, defaults);
    }
}
