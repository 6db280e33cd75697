package app.core;

/** material3 ButtonDefaults (the Kotlin object) under one of its renamed type names; the base of the chain. */
public class ButtonStyleBase {
    ButtonStyleBase() {
    }
}
