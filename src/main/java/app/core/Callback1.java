package app.core;

/** kotlin.jvm.functions.Function1 under the name the privacy/profile screens' callbacks are cast to (the same thing as ClickAction2). */
public interface Callback1 extends ClickAction2 {
}
