/*
 * Immutable description of a camera stream: resolution, dynamic range, expected frame rate range,
 * implementation options and a ZSL switch. toBuilder copies all five fields into a
 * StreamSpecBuilder so a modified copy can be made. equals, hashCode and toString cover the same
 * five fields.
 */
package app.core;
import androidx.camera.core.DynamicRange;

import android.util.Range;
import android.util.Size;

/** 스트림에 대한 세부 사양 */
public final class StreamSpec {

    /** 스트림의 기본 해상도 {@link Size}. */
    public final Size resolution;

    /** 동적 범위 옵션. */

    public final DynamicRange dynamicRange;

    /** 예상 프레임 속도 범위. */
    public final Range expectedFrameRateRange;

    /** 구현 관련 캡처 옵션. */

    public final CaptureOptionKeys implementationOptions;

    /** 이 스트림에 대해 ZSL(Zero-Shutter Lag)을 비활성화할지 여부. */
    public final boolean zslDisabled;

    public StreamSpec(Size Size,
                      DynamicRange dynamicRange,
                      Range Range,
                      CaptureOptionKeys CaptureOptionKeys,
                      boolean b) {
            // No validation is done here. Resolution, dynamic range and frame rate range must be
            // non-null for equals and hashCode to work, while implementation options may be null.
            this.resolution = Size;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRateRange = Range;
        this.implementationOptions = CaptureOptionKeys;
        this.zslDisabled = b;
    }

    /**
     * A range from 0 to 0. Range compares by its bounds, so any spec holding an equal range
     * matches this value on that field.
     */
    public static final Range UNSPECIFIED_FRAME_RATE_RANGE = new Range(0, 0);


    /** 기존 스트림 사양의 {@link StreamSpecBuilder}를 가져옵니다. */
    public final StreamSpecBuilder toBuilder() {
        StreamSpecBuilder builder = new StreamSpecBuilder();
        builder.resolution = this.resolution;
        builder.dynamicRange = this.dynamicRange;
        builder.expectedFrameRateRange = this.expectedFrameRateRange;
        builder.implementationOptions = this.implementationOptions;
        builder.zslDisabled = this.zslDisabled;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StreamSpec)) {
            return false;
        }
        StreamSpec other = (StreamSpec) object;
        // These three fields are compared with equals on this object's values, so they are not
        // null-tolerant. The options are checked separately because they may be null.
        if (!this.resolution
                .equals(other.resolution) || !this.dynamicRange
                .equals(other.dynamicRange)
                || !this.expectedFrameRateRange
                .equals(other.expectedFrameRateRange)) {
            return false;
        }
        CaptureOptionKeys options = this.implementationOptions;
        boolean sameOptions = options == null ? other.implementationOptions == null : options.equals(other.implementationOptions);
        if (!sameOptions || this.zslDisabled != other.zslDisabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.resolution.hashCode();
        int n2 = this.dynamicRange.hashCode();
        int n3 = this.expectedFrameRateRange.hashCode();
        CaptureOptionKeys captureOptionKeys = this.implementationOptions;
        int n4 = captureOptionKeys == null ? 0 : captureOptionKeys.hashCode();
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. The hash starts as the
        // resolution hash XOR 1000003, and each later field is XORed in after multiplying by
        // 1000003.
        int n5 = this.zslDisabled ? 1231 : 1237;
        return ((((n ^ 1000003) * 1000003 ^ n2) * 1000003 ^ n3) * 1000003 ^ n4) * 1000003 ^ n5;
    }

    @Override
    public final String toString() {
        Size str = this.resolution;
        Object object = this.dynamicRange;
        Object object2 = this.expectedFrameRateRange;
        Object object3 = this.implementationOptions;
        boolean bl = this.zslDisabled;
        // String.valueOf turns null options into the text null.
        object3 = String.valueOf(object3);
        // The capacity is only a starting size, the options length plus 135; StringBuilder grows
        // if the other fields need more room.
        StringBuilder stringBuilder = new StringBuilder(((String)object3).length() + 135);
        stringBuilder.append("StreamSpec{resolution=");
        stringBuilder.append(str);
        stringBuilder.append(", dynamicRange=");
        stringBuilder.append(object);
        stringBuilder.append(", expectedFrameRateRange=");
        stringBuilder.append(object2);
        stringBuilder.append(", implementationOptions=");
        stringBuilder.append((String)object3);
        stringBuilder.append(", zslDisabled=");
        stringBuilder.append(bl);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
