/*
 * Holds a text, its style, its font resolver and its layout options, and caches the layout work
 * derived from them. getLayoutCache builds MultiParagraphIntrinsics lazily and rebuilds them when
 * the layout direction changes or the cached object reports itself stale. buildLayout wraps those
 * intrinsics with final constraints and a line limit. findOffsetIndex memoises the resulting
 * height for one input value. setMeasurement drops all of these caches when the packed density or
 * font scale changes. A non-null measurement must be set before getLayoutCache or measure runs,
 * because both assert that surface is non-null.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.EmptyList;

import java.util.List;

public final class MediaTrackHolder {
    public AnnotatedString sourceInfo;
    public TextStyleSpec timing;
    public Density3 surface;
    public FontResolver format;
    public DataSource dataSource;
    public int rotation;
    public boolean looping;
    public int startOffset;
    public int endOffset;
    public List tracks;
    public LayoutDirection cachedDisplay;
    public MultiParagraphIntrinsics cachedLayout;
    public LayoutAnchor cachedMeasure;
    /**
     * The packed density and font scale of surface. It is PackedDensity.UNSPECIFIED while no
     * measurement is set. setMeasurement compares this value, not object identity, to decide
     * whether to invalidate.
     */
    public long lastUpdate;
    /**
     * lastOffset and lastResult form a one-entry memo for findOffsetIndex. A value of -1 marks the
     * memo as empty.
     */
    public int lastOffset;
    public int lastResult;

    public MediaTrackHolder(AnnotatedString annotatedString, TextStyleSpec style, FontResolver fontResolver, int i, boolean z, int i2, int i3, List list) {
        this.sourceInfo = annotatedString;
        this.timing = style;
        this.format = fontResolver;
        this.rotation = i;
        this.looping = z;
        this.startOffset = i2;
        this.endOffset = i3;
        this.tracks = list;
        this.lastUpdate = PackedDensity.UNSPECIFIED;
        this.lastOffset = -1;
        this.lastResult = -1;
    }

    /**
     * The argument is passed as the maximum width of the constraints, with unbounded height. The
     * result is the laid-out height rounded up. For example, a value of 200 that yields a height
     * of 47.3 stores and returns 48. Calling again with 200 returns 48 without building a layout.
     */
    public final int findOffsetIndex(int utf16Index, LayoutDirection layoutDirection) {
        int i = this.lastOffset;
        int i2 = this.lastResult;
        if (utf16Index != i || i == -1) {
            MultiParagraphLayout multiParagraphLayout = buildLayout(ConstraintsKt.Constraints(0, utf16Index, 0, Integer.MAX_VALUE), layoutDirection);
            int i3 = ArrayUtils.ceilToInt(multiParagraphLayout.height);
            this.lastOffset = utf16Index;
            this.lastResult = i3;
            return i3;
        }
        return i2;
    }

    public final MultiParagraphLayout buildLayout(long spaceConstraints, LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics multiParagraphIntrinsicsCall = getLayoutCache(layoutDirection);
        long jR = ButtonComposable.finalConstraints(spaceConstraints, this.looping, this.rotation, multiParagraphIntrinsicsCall.maxWidth());
        boolean z = this.looping;
        int i = this.rotation;
        int i2 = this.startOffset;
        // This is the line limit passed to the layout. When looping is false and rotation matches
        // 2, the limit is 1. Otherwise startOffset is used, raised to at least 1, so 0 becomes 1
        // and 3 stays 3.
        if (!z && SliderColorsFactory.matches(i, 2)) {
            i2 = 1;
        } else if (i2 < 1) {
            i2 = 1;
        }
        // The final argument is again whether rotation matches 2.
        return new MultiParagraphLayout(multiParagraphIntrinsicsCall, jR, i2, SliderColorsFactory.matches(this.rotation, 2));
    }

    /**
     * On the first call, while surface is still null, the measurement is stored and no caches are
     * cleared. After that, the caches and the memo are cleared only when null is passed or the
     * packed value differs. A new object with the same density and font scale keeps the caches.
     */
    public final void setMeasurement(Density3 measurement) {
        Density3 density3 = this.surface;
        long jB = PackedDensity.UNSPECIFIED;
        if (measurement != null) {
            jB = PackedDensity.pack(measurement.getDensity(), measurement.getFontScale());
        }
        if (density3 == null) {
            this.surface = measurement;
            this.lastUpdate = jB;
        } else {
            if (measurement == null || this.lastUpdate != jB) {
                this.surface = measurement;
                this.lastUpdate = jB;
                this.cachedLayout = null;
                this.cachedMeasure = null;
                this.lastResult = -1;
                this.lastOffset = -1;
            }
        }
    }

    public final MultiParagraphIntrinsics getLayoutCache(LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.cachedLayout;
        // A rebuild happens when there is no cached object, when the direction differs from
        // cachedDisplay, or when the cached object is stale. The style is resolved again for the
        // new direction.
        if (multiParagraphIntrinsics == null || layoutDirection != this.cachedDisplay || multiParagraphIntrinsics.isStale()) {
            this.cachedDisplay = layoutDirection;
            AnnotatedString annotatedString = this.sourceInfo;
            TextStyleSpec resolvedStyle = StyleResolver.resolve(this.timing, layoutDirection);
            Density3 density3 = this.surface;
            Intrinsics.checkNotNull(density3);
            FontResolver fontResolver = this.format;
            List list = this.tracks;
            // A null tracks list is treated as empty.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            multiParagraphIntrinsics = new MultiParagraphIntrinsics(annotatedString, resolvedStyle, list, density3, fontResolver);
        }
        // The cache is written on every call, including when the existing object is reused.
        this.cachedLayout = multiParagraphIntrinsics;
        return multiParagraphIntrinsics;
    }

    public final LayoutAnchor measure(LayoutDirection layoutDirection, long spaceConstraints, MultiParagraphLayout layout) {
        // The width is the smaller of the intrinsic maximum width and the layout width. That width
        // and the layout height are both rounded up and then constrained to spaceConstraints. The
        // ArrangedLines get the same options that buildLayout used.
        float fMin = Math.min(layout.intrinsics.maxWidth(), layout.width);
        AnnotatedString annotatedString = this.sourceInfo;
        TextStyleSpec style = this.timing;
        List list = this.tracks;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Density3 density3 = this.surface;
        Intrinsics.checkNotNull(density3);
        ArrangedLines arrangedLines = new ArrangedLines(annotatedString, style, list, this.startOffset, this.looping, this.rotation, density3, layoutDirection, this.format, spaceConstraints);
        return new LayoutAnchor(arrangedLines, layout, ConstraintsBridgeKt.constrain(spaceConstraints, ComposeHelper.packSize(ArrayUtils.ceilToInt(fMin), ArrayUtils.ceilToInt(layout.height))));
    }
}
