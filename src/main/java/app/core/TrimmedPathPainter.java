/*
 * Vector node that fills and strokes a path, optionally trimmed to part of its length. When
 * invalidated is set, draw converts pathData into sourcePath. renderPath is either sourcePath
 * itself or a separate path holding the trimmed segment, and it is rebuilt after new data or when
 * pathDirty is set. The stroke style is cached and rebuilt only when strokeStale is set or none
 * exists.
 */
package app.core;
import androidx.compose.ui.graphics.Brush;

import android.graphics.Path;

import java.util.List;

public final class TrimmedPathPainter extends VectorNode {
    public Brush fillBrush;
    public float strokeWidth;
    public Brush strokeBrush;
    /**
     * Start fraction of the trim; together with trimEnd and trimOffset it selects part of the
     * path's length.
     */
    public float trimStartFraction;
    public float trimOffset;
    /**
     * Asks the next draw to re-trim without reconverting pathData.
     */
    public boolean pathDirty;
    public StrokeStyle strokeStyle;
    public float fillAlpha = 1.0f;
    public Object pathData;
    public float strokeAlpha;
    public int strokeCap;
    public int strokeJoin;
    public float miterLimit;
    public float trimEnd;
    /**
     * Starts true so the first draw converts pathData.
     */
    public boolean invalidated;
    public boolean strokeStale;
    public final PathShapeHolder sourcePath;
    public PathShapeHolder renderPath;
    /**
     * Path measure created lazily on the first real trim.
     */
    public final Object pathMeasure;

    public TrimmedPathPainter() {
        int fillType = VectorDefaults.defaultFillType;
        this.pathData = EmptyCollections.LIST;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.miterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.invalidated = true;
        this.strokeStale = true;
        this.sourcePath = RadioComposeKt.createPath();
        this.renderPath = this.sourcePath;
        this.pathMeasure = LazyHelpers.lazy(FactoryLambda.PATH_MEASURE);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        // invalidated takes priority over pathDirty because new path data always needs a re-trim
        // as well.
        if (this.invalidated) {
            ComposeHelper.toPath((List) this.pathData, this.sourcePath);
            updateRenderPath();
        } else if (this.pathDirty) {
            updateRenderPath();
        }
        // Both flags are cleared after each draw, so later draws reuse renderPath until one is set
        // again.
        this.invalidated = false;
        this.pathDirty = false;
        Brush fill = this.fillBrush;
        if (fill != null) {
            DrawScope.drawPath(drawScope, this.renderPath, fill, this.fillAlpha, null, 56);
        }
        Brush stroke = this.strokeBrush;
        if (stroke != null) {
            StrokeStyle style = this.strokeStyle;
            // A new StrokeStyle is built from the current width, miter, cap and join only when
            // marked stale or not yet cached.
            if (this.strokeStale || style == null) {
                style = new StrokeStyle(this.strokeWidth, this.miterLimit, this.strokeCap, this.strokeJoin, null, 16);
                this.strokeStyle = style;
                this.strokeStale = false;
            }
            DrawScope.drawPath(drawScope, this.renderPath, stroke, this.strokeAlpha, style, 48);
        }
    }

    // Rebuilds the render path as the trimmed segment of the source path.
    public final void updateRenderPath() {
        float start = this.trimStartFraction;
        PathShapeHolder source = this.sourcePath;
        // Untrimmed case: renderPath aliases the source and no copy or measure is made.
        if (start == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = source;
            return;
        }
        // While renderPath still aliases the source, a new path is created so trimming never
        // writes into the source. Otherwise the old render path is cleared and keeps its even-odd
        // or non-zero fill type.
        if (KotlinHelpers.areEqual(this.renderPath, source)) {
            this.renderPath = RadioComposeKt.createPath();
        } else {
            int fillType = this.renderPath.androidPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.androidPath.rewind();
            this.renderPath.setFillType(fillType);
        }
        Object measureHolder = this.pathMeasure;
        PathMeasureWrapper measure = (PathMeasureWrapper) ((ValueHolder) measureHolder).getValue();
        Path path;
        if (source != null) {
            path = source.androidPath;
        } else {
            path = null;
        }
        measure.measure.setPath(path, false);
        float length = ((PathMeasureWrapper) ((ValueHolder) measureHolder).getValue()).measure.getLength();
        float offset = this.trimOffset;
        // Both ends are shifted by the offset and wrap modulo 1. For example, start 0.2, end 0.9
        // and offset 0.3 on length 100 give 50 and 20, so 50..100 and then 0..20 are appended.
        float segmentStart = (this.trimStartFraction + offset) % 1.0f * length;
        float segmentEnd = (this.trimEnd + offset) % 1.0f * length;
        if (segmentStart <= segmentEnd) {
            ((PathMeasureWrapper) ((ValueHolder) measureHolder).getValue()).getSegment(segmentStart, segmentEnd, this.renderPath);
        } else {
            ((PathMeasureWrapper) ((ValueHolder) measureHolder).getValue()).getSegment(segmentStart, length, this.renderPath);
            ((PathMeasureWrapper) ((ValueHolder) measureHolder).getValue()).getSegment(0.0f, segmentEnd, this.renderPath);
        }
    }

    @Override
    public final String toString() {
        // Prints the source path, not the trimmed render path.
        return this.sourcePath.toString();
    }
}
