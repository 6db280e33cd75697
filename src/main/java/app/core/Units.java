package app.core;

/** R8-merged helper under the name Units: TextUnit sp (packed) and the video icon. */
public final class Units {
    private Units() {
    }

    /** n.sp as its packed long (TextUnitKt.pack(UNIT_TYPE_SP, n)). */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    @SuppressWarnings("unchecked")
    public static <T> T videoIcon() {
        return (T) androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
