/*
 * Reports the outcome of a capture request to a completer. Success always completes it with null.
 * The failure style depends on kind: kind 0 fails with Mx exceptions that carry a message, and any
 * other kind fails with L5. The completer is fixed in the constructor, and every callback reports
 * through it.
 */
package app.core;

import app.core.Aa;
import app.core.L5;
import app.core.Mx;
import app.core.Rb;
import app.core.Yb;
import app.core.Zw;

public final class CaptureCallbackAdapter extends Rb {
    /**
     * Selects the failure style: 0 gives Mx, and any other value gives L5.
     */
    public final int kind;
    public final Aa completer;

    public CaptureCallbackAdapter(Aa arg2, int n) {
        super();
        this.kind = n;
        this.completer = arg2;
    }

    @Override
    public final void a(int requestSerial) {
        // Runs when the camera closes before the request completes. Kind 0 assumes a non-null
        // completer, while other kinds skip reporting when it is null.
        switch (this.kind) {
            case 0: {
                Mx mx = new Mx("Capture request is cancelled because camera is closed", null);
                this.completer.b(mx);
                return;
            }
            default: {
                Aa completer = this.completer;
                if (completer != null) {
                    completer.b(new L5("Camera is closed"));
                }
                return;
            }
        }
    }

    @Override
    public final void b(int requestSerial, Yb result) {
        switch (this.kind) {
            case 0: {
                this.completer.a((Object)null);
                return;
            }
            default: {
                this.completer.a((Object)null);
                return;
            }
        }
    }

    @Override
    public final void c(int requestSerial, Zw reason) {
        switch (this.kind) {
            case 0: {
                // The failure text always ends in ERROR, whatever the reason argument holds.
                String s = "Capture request failed with reason ".concat("ERROR");
                Mx mx = new Mx(s, null);
                this.completer.b(mx);
                return;
            }
            default: {
                this.completer.b(new L5());
                return;
            }
        }
    }
}
