/*
 * A single class whose integer tag selects one of many small roles. These include key objects for
 * context lookups, an arrangement, a shape, density and layout-direction defaults, and a factory
 * that wraps executors in ExecutorDispatcher. It also has static helpers for base64url decoding,
 * conversion of ECDSA signatures to DER, offline checks of signed entitlement tokens, and brush
 * factories. Methods that switch on the tag act differently only for the tags they list; all other
 * tags take the default branch.
 */
package app.core;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class PlatformComponentFactory implements MutationPolicy, ContentScaler, HorizontalArrangement, ComponentFactory, MenuCallback, NotificationDataParser, ValueReader, SizeProvider, DensityProvider, Shape2, LayoutDirectionProvider {
    /**
     * Selects the branch taken in arrange, createComponent and toString.
     */
    public final int tag;

    public static final PlatformComponentFactory TAG_1 = new PlatformComponentFactory(1);
    public static final PlatformComponentFactory TAG_2 = new PlatformComponentFactory(2);
    public static final PlatformComponentFactory TAG_3 = new PlatformComponentFactory(3);
    public static final PlatformComponentFactory TAG_4 = new PlatformComponentFactory(4);
    /**
     * Fixed density object built with two factors of 1.0, returned by getUnitScale.
     */
    public static final FixedDensity UNIT_SCALE = new FixedDensity(1.0f, 1.0f);
    public static final PlatformComponentFactory TAG_5 = new PlatformComponentFactory(5);
    public static final PlatformComponentFactory TAG_6 = new PlatformComponentFactory(6);
    public static final PlatformComponentFactory TAG_7 = new PlatformComponentFactory(7);
    /**
     * ExecutorDispatcher uses TAG_8 as the context key for the job it cancels when a task is
     * rejected.
     */
    public static final PlatformComponentFactory TAG_8 = new PlatformComponentFactory(8);
    public static final PlatformComponentFactory TAG_9 = new PlatformComponentFactory(9);
    public static final PlatformComponentFactory TAG_10 = new PlatformComponentFactory(10);
    public static final PlatformComponentFactory TAG_11 = new PlatformComponentFactory(11);
    public static final PlatformComponentFactory TAG_12 = new PlatformComponentFactory(12);
    public static final SelectionAdjustment HK_TAG_5 = new SelectionAdjustment(5);
    public static final SelectionAdjustment HK_TAG_6 = new SelectionAdjustment(6);
    public static final SelectionAdjustment HK_TAG_7 = new SelectionAdjustment(7);
    public static final SelectionAdjustment HK_TAG_8 = new SelectionAdjustment(8);
    public static final SelectionAdjustment HK_TAG_9 = new SelectionAdjustment(9);
    public static final SelectionAdjustment HK_TAG_10 = new SelectionAdjustment(10);
    public static final SelectionAdjustment HK_TAG_16 = new SelectionAdjustment(16);
    public static final PlatformComponentFactory TAG_16 = new PlatformComponentFactory(16);

    public static byte[] decodeBase64Url(String input) {
        // Turns base64url into standard base64 by mapping '-' to '+' and '_' to '/', then restores
        // the stripped padding.
        String normalized = StringTransforms.replaceChar(StringTransforms.replaceChar(input, '-', '+'), '_', '/');
        // Pads the length up to a multiple of 4: a 10-char input gets (4 - 2) % 4 = 2 '=' chars,
        // and a 12-char input gets (4 - 0) % 4 = 0.
        int pad = (4 - (normalized.length() % 4)) % 4;
        String padded = normalized + StringTransforms.repeat(pad, "=");
        // Flag 0 is Base64.DEFAULT; input that is not valid base64 makes android.util.Base64 throw
        // IllegalArgumentException.
        byte[] result = Base64.decode(padded, 0);
        Intrinsics.checkNotNullValue(result, "decode(...)");
        return result;
    }

    public static Brush newDefaultList(List list) {
        return new Brush(list, 0L, 9187343241974906880L, 0);
    }

    /** Converts a 64-byte IEEE P1363 (r || s) signature into a DER-encoded ECDSA signature. */
    public static byte[] p1363ToDer(byte[] signature) throws IOException {
        // Accepts only exactly 64 bytes: 32 bytes of r followed by 32 bytes of s.
        if (signature.length != 64) {
            throw new IllegalArgumentException("Expected 64-byte P1363 signature");
        } else {
            byte[] first = encodeDerInteger(ByteArrays.copyOfRange(signature, 0, 32));
            byte[] second = encodeDerInteger(ByteArrays.copyOfRange(signature, 32, 64));
            ByteArrayOutputStream stream = new ByteArrayOutputStream(first.length + 2 + second.length);
            // 48 is the DER SEQUENCE tag 0x30, followed by a one-byte length for both INTEGERs.
            // Each INTEGER takes at most 35 bytes, so the total of at most 70 fits the short
            // length form.
            stream.write(48);
            stream.write(first.length + second.length);
            stream.write(first);
            stream.write(second);
            byte[] der = stream.toByteArray();
            Intrinsics.checkNotNullValue(der, "toByteArray(...)");
            return der;
        }
    }

    /** Encodes an unsigned big-endian value as a DER INTEGER, dropping leading zeros. */
    public static final byte[] encodeDerInteger(byte[] value) {
        int start;
        // Always keeps at least one byte, so an all-zero value encodes as a single zero byte.
        for (start = 0; start < value.length - 1 && value[start] == 0; ++start) {
        }

        // A set top bit needs a leading zero byte to keep the integer positive.
        int padding = (value[start] & 128) != 0 ? 1 : 0;

        // For example, a 32-byte value starting 00 00 8F gives start 2, padding 1 and length 31.
        int length = value.length - start + padding;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(length + 2);
        // 2 is the DER INTEGER tag; the length is written as a single byte, which works because
        // callers here pass 32-byte values.
        stream.write(2);
        stream.write(length);
        if (padding != 0) {
            stream.write(0);
        }

        stream.write(value, start, value.length - start);
        byte[] encoded = stream.toByteArray();
        Intrinsics.checkNotNullValue(encoded, "toByteArray(...)");
        return encoded;
    }

    public static Brush3 createWithFloat(List brushes, long startingBrushIndex, float startingBrushOffset) {
        return new Brush3(brushes, startingBrushIndex, startingBrushOffset, 0);
    }

    /**
     * Checks an offline entitlement token of the form header.payload.signature and returns its
     * claims only when every check passes. Any failed check returns null, and any exception is
     * logged as a warning and also gives null.
     */
    public static ParsedToken parseEntitlement(String token) {
        if (token != null && !StringUtils.isBlank(token)) {
            try {
                List parts = StringUtils.split(StringUtils.trim(token).toString(), new String[]{"."});
                // Requires exactly three dot-separated parts, with the header equal to OC1.
                if (parts.size() != 3 || !Intrinsics.areEqual(parts.get(0), "OC1")) {
                    return null;
                }

                // The signature is a raw 64-byte r||s value; it is converted to DER because the
                // Java SHA256withECDSA verifier expects DER.
                byte[] dsaSig = decodeBase64Url((String) parts.get(2));
                if (dsaSig.length != 64) {
                    return null;
                }

                dsaSig = p1363ToDer(dsaSig);
                // A fixed, embedded X.509-encoded EC public key is the only key used for
                // verification.
                byte[] pubBytes = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEot6tfEMwhJPnTlh2BQXJJorGFO2wgsdv9eLQyFKJ4uiUdgiyRz/o9s1jcdXEa4+O/cRhrDdAZ2Igj4sdZtILOA==", 0);
                PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(pubBytes));

                Signature verifier = Signature.getInstance("SHA256withECDSA");
                verifier.initVerify(publicKey);
                Object header = parts.get(0);
                Object payload = parts.get(1);
                // The signed data is the header and payload text exactly as received, joined by a
                // dot, encoded in the default charset.
                String signedText = header + "." + payload;
                Charset charset = Charsets.DEFAULT;

                byte[] signedBytes = signedText.getBytes(charset);
                Intrinsics.checkNotNullValue(signedBytes, "getBytes(...)");
                verifier.update(signedBytes);
                if (!verifier.verify(dsaSig)) {
                    return null;
                }

                byte[] decoded = decodeBase64Url((String) parts.get(1));
                String jsonStr = new String(decoded, charset);

                JSONObject claims = new JSONObject(jsonStr);

                String plan = claims.optString("plan", "");
                // Only the plans PRO, BUSINESS and TESTER are accepted; a missing plan becomes an
                // empty string and fails this check.
                if (!ArrayUtils.<java.util.Set>toSet(new String[]{"PRO", "BUSINESS", "TESTER"}).contains(plan)) {
                    return null;
                }

                // exp must be later than now, and a missing exp defaults to 0, which fails. A
                // positive ref must also be later than now, while a ref of 0 is ignored.
                long expMs = claims.optLong("exp", 0L);
                long ref = claims.optLong("ref", 0L);
                long now = System.currentTimeMillis();
                if (expMs <= now) {
                    return null;
                } else if (ref > 0L && ref <= now) {
                    return null;
                } else {
                    Intrinsics.checkNotNull(plan);
                    String sub = claims.optString("sub", "");
                    Intrinsics.checkNotNullValue(sub, "optString(...)");
                    String key = claims.optString("key", "");
                    Intrinsics.checkNotNullValue(key, "optString(...)");
                    // A missing seats value defaults to 1, and a missing sub or key becomes an
                    // empty string.
                    int seats = claims.optInt("seats", 1);
                    long iat = claims.optLong("iat", 0L);
                    ParsedToken parsedToken = new ParsedToken(plan, sub, key, seats, iat, expMs, ref);

                    return parsedToken;
                }
            } catch (Exception e) {
                Helpers.logWarning("Offline entitlement verify failed: ", e.getMessage(), "OpCommsEntitlement");
            }
        }
        return null;
    }

    public static Brush newInfiniteList(List list) {
        // Builds a brush that runs from the packed point (0, 0) to (0, +infinity).
        long start = RadioComposeKt.packFloatPair(0.0F, 0.0F);
        long end = RadioComposeKt.packFloatPair(0.0F, Float.POSITIVE_INFINITY);
        return new Brush(list, start, end, 0);
    }

    @Override
    public ValueProvider shapeForSize(long size, LayoutDirection layoutDirection, Density3 density) {
        // Widens the outline by the inset on both the left and the right while keeping the full
        // height; for example, width 100 and inset 8 give a rect from -8 to 108.
        float inset = density.toPx(DpConstants.INSET);
        float right = Size2.getWidth(size) + inset;
        float bottom = Size2.getHeight(size);
        return new RectOutline(new FloatRect(-inset, 0.0F, right, bottom));
    }

    @Override
    public Density3 getUnitScale() {
        return UNIT_SCALE;
    }

    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public Object getValue(ValueRecord record) {
        // Expects record.source to be a ContentSupplier; any other source fails the cast.
        return ((ContentSupplier) record.source).getContent();
    }

    @Override
    public void onChildChanged(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean isEquivalent(Object a, Object b) {
        // Never treats two values as equivalent, so every comparison counts as a change.
        return false;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public long scaleFactor(long srcSize, long dstSize) {
        // Uses the larger of the two ratios on both axes, which keeps the aspect ratio and fills
        // the destination. For example, a 100x50 source and a 200x200 destination give max(4, 2) =
        // 4.
        float heightRatio = Size2.getHeight(dstSize) / Size2.getHeight(srcSize);
        float widthRatio = Size2.getWidth(dstSize) / Size2.getWidth(srcSize);
        return ErrorBanner.scaleFactorOf(Math.max(heightRatio, widthRatio), Math.max(heightRatio, widthRatio));
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Tag 20 always packs items at the end, whatever the direction. Other tags place items at
        // the start in left-to-right layouts and mirrored at the end in right-to-left layouts.
        switch (tag) {
            case 20:
                Alignment2.placeEnd(totalSize, sizes, outPositions, false);
                return;
            default:
                if (layoutDirection == LayoutDirection.Ltr)
                    Alignment2.placeStart(sizes, outPositions, false);
                else
                    Alignment2.placeEnd(totalSize, sizes, outPositions, true);
                return;
        }
    }

    @Override
    public Object parseNotificationData(Intent notification) {
        // Reads the nested intent stored under notification_data in the extras; when there is no
        // such intent, the result is null.
        Intent intent = (Intent) ((Bundle) notification.getExtras()).getParcelable("notification_data");
        return intent != null ? new IntentParcel(intent) : null;
    }

    @Override
    public Object createComponent(ComponentContainer c) {
        Object executor;
        // Tags 5 and 6 use the executors qualified by ExecutorMarker and by Marker4; all other
        // tags use the executor qualified by DefaultExecutorMarker.
        switch (this.tag) {
            case 5:
                Object backgroundExecutor = c.get(new ComponentKey(ExecutorMarker.class, Executor.class));
                Intrinsics.checkNotNullValue(backgroundExecutor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor)backgroundExecutor);
            case 6:
                executor = c.get(new ComponentKey(Marker4.class, Executor.class));
                Intrinsics.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorDispatcher((Executor)executor);
        }

        executor = c.get(new ComponentKey(DefaultExecutorMarker.class, Executor.class));
        Intrinsics.checkNotNullValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
        return new ExecutorDispatcher((Executor)executor);
    }

    @Override
    public boolean canHandle(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public String toString() {
        String description;
        // Only tags 10, 20 and 21 have their own names; all other tags use the default toString.
        switch (this.tag) {
            case 10:
                description = "NeverEqualPolicy";
                break;
            case 20:
                description = "AbsoluteArrangement#Right";
                break;
            case 21:
                description = "Arrangement#Start";
                break;
            default:
                description = super.toString();
        }

        return description;
    }

    public PlatformComponentFactory(int tag) {
        this.tag = tag;
    }
}
