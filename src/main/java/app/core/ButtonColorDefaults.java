package app.core;

/** material3 ButtonDefaults under another renamed name: the object and buttonColors(container, content). */
public final class ButtonColorDefaults {
    public static final ButtonColorFactory INSTANCE = ButtonDefaults.INSTANCE;

    private ButtonColorDefaults() {
    }

    public static androidx.compose.material3.ButtonColors colors(long containerColor, long contentColor,
            Object composer, int defaults) {
        return ButtonDefaults.buttonColors(containerColor, contentColor, composer, defaults);
    }
}
