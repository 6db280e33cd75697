package app.core;

import android.util.Base64;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import kotlin.Unit;

/** The app's argument-less lambdas that R8 merged into one class; the tag picks the body. */
public final class AlertParams implements ContentSupplier {
    public final int tag;

    public AlertParams(int tag) {
        this.tag = tag;
    }

    @Override
    public Object getContent() {
        switch (tag) {
            case 2:
                // Empty handler: a back press or secondary click that is consumed and does nothing.
                return Unit.INSTANCE;
            case 5:
                // The official release publisher's EC public key (X.509 SubjectPublicKeyInfo), for OTA signatures.
                try {
                    byte[] der = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEpe/wUU6y5dPpv8HX7fnVDZxvUI874ULBVsCyPm/RS1/qtxXo6tgll4LFsi42Iewix3F7fFfHW3CwmQEdNRDTNA==", 0);
                    return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(der));
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 7:
                // LocalOpCommsPalette's default outside any provider: the Arctic Titanium (light workspace) palette.
                return RadioTheme.darkScheme;
            default:
                // Tag 6 (NotificationHelper's never-read alertParamsHolder): nothing in the tree reads its value.
                return null;
        }
    }
}
