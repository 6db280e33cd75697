package app.core;

/** material3 ButtonDefaults (the Kotlin object) under another renamed type name. */
public class ButtonColorFactory extends ButtonSpec {
    ButtonColorFactory() {
    }
}
