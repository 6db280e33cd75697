package o;

/** The R8 class that GlobalHolder's class initializer constructs and discards; it has no state. */
public final class tw {
    public tw() {
    }
}
