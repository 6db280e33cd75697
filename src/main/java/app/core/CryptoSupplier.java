package app.core;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.function.Supplier;

import javax.crypto.Cipher;

/** Per-thread factory for CryptoUtils: kind 1 makes an AES/GCM cipher, any other kind a SecureRandom. */
public final class CryptoSupplier implements Supplier<Object> {
    public final int kind;

    public CryptoSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            return new SecureRandom();
        }
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
