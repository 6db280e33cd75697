/*
 * Lays out paragraphs top to bottom within width constraints. Each paragraph gets the lines left
 * from maxLines and, when height is bounded, the height left. Each paragraph entry records its
 * character range, global line range and vertical span. Queries such as line top and bottom,
 * offset for a position, range for a rectangle and path for a range pick the entry, convert to
 * paragraph-local values, then map the answer back. Painting walks the entries, moving the canvas
 * down by each paragraph's height. A multi-paragraph shader brush gets one shader sized to the
 * whole block.
 */
package app.core;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.Brush;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraphLayout {
    public final MultiParagraphIntrinsics intrinsics;
    public final int maxLines;
    public final float width;
    public final float height;
    public final int lineCount;
    public final boolean didExceedMaxLines;
    public final ArrayList paragraphLines;
    public final ArrayList placeholderRects;

    public MultiParagraphLayout(MultiParagraphIntrinsics intrinsics, long constraints, int maxLines, boolean ellipsis) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        // Any nonzero minWidth or minHeight throws before layout starts.
        if (Constraints.minWidth(constraints) != 0 || Constraints.minHeight(constraints) != 0) {
            throw new IllegalArgumentException("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphs = new ArrayList();
        float height = 0.0f;
        int lineCount = 0;
        boolean exceededMax = false;
        for (int i = 0, size = ((ArrayList) this.intrinsics.paragraphItems).size(); i < size; i++) {
            ParagraphItem item = (ParagraphItem) ((ArrayList) this.intrinsics.paragraphItems).get(i);
            ParagraphIntrinsics intrinsic = item.intrinsics;
            // Line budget for this paragraph; for example, maxLines 5 after paragraphs of 2 and 2
            // lines leaves 1.
            int remainingLines = this.maxLines - lineCount;
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight;
            if (Constraints.hasBoundedHeight(constraints)) {
                // Used height is rounded up and the remainder clamped at zero; for example, max
                // 100 with 60.4 used leaves 100 - 61 = 39. Unbounded height passes through as is.
                int remainingHeight = Constraints.maxHeight(constraints) - (int) (float) Math.ceil(height);
                if (remainingHeight < 0) remainingHeight = 0;
                maxHeight = remainingHeight;
            } else {
                maxHeight = Constraints.maxHeight(constraints);
            }
            long paragraphConstraints = Uz.b(maxWidth, maxHeight, 5);
            Paragraph paragraph = new Paragraph(intrinsic, remainingLines, ellipsis, paragraphConstraints);
            float finalHeight = paragraph.height() + height;
            int finalLineCount = lineCount + paragraph.layout.lineCount;
            // Start and end lines and top and bottom are stored so queries can subtract them to
            // get paragraph-local values.
            paragraphs.add(new ParagraphEntry(paragraph, item.startIndex, item.endIndex, lineCount, finalLineCount, height, finalHeight));
            height = finalHeight;
            lineCount = finalLineCount;
            // Stops when a paragraph exceeded its own budget, or when maxLines is reached exactly
            // with paragraphs still left. Filling maxLines on the last paragraph does not count as
            // exceeding. Paragraphs after the break get no entry.
            if (paragraph.layout.didExceedMaxLines || (lineCount == this.maxLines && i != ListBuilders.lastIndex((ArrayList) this.intrinsics.paragraphItems))) {
                exceededMax = true;
                break;
            }
        }
        this.height = height;
        this.lineCount = lineCount;
        this.didExceedMaxLines = exceededMax;
        this.paragraphLines = paragraphs;
        // Width is the constraint's max width, not the widest paragraph.
        this.width = Constraints.maxWidth(constraints);
        ArrayList allPlaceholderRects = new ArrayList(this.paragraphLines.size());
        for (int i2 = 0, size2 = this.paragraphLines.size(); i2 < size2; i2++) {
            ParagraphEntry entry = (ParagraphEntry) this.paragraphLines.get(i2);
            List rects = (List) entry.paragraph.placeholderRects;
            ArrayList mapped = new ArrayList(rects.size());
            for (int j = 0, sz = rects.size(); j < sz; j++) {
                FloatRect rect = (FloatRect) rects.get(j);
                // Rectangles are shifted down by the paragraph's top into layout coordinates; null
                // entries stay null.
                mapped.add(rect == null ? null : rect.translateByOffset(RadioComposeKt.packFloatPair(0.0f, entry.top)));
            }
            ListMerger.appendAll(mapped, allPlaceholderRects);
        }
        // Pad with nulls so there is one entry per placeholder
        if (allPlaceholderRects.size() < ((List) this.intrinsics.placeholders).size()) {
            // For example, 3 placeholders with only 1 rectangle laid out (later paragraphs cut
            // off) appends 2 nulls.
            int missing = ((List) this.intrinsics.placeholders).size() - allPlaceholderRects.size();
            ArrayList nulls = new ArrayList(missing);
            for (int k = 0; k < missing; k++) {
                nulls.add(null);
            }
            allPlaceholderRects = ListOps.concatLists(allPlaceholderRects, nulls);
        }
        this.placeholderRects = allPlaceholderRects;
    }

    /**
     * Each paragraph is drawn and then the canvas moves down by its height, so the next starts
     * below it; save and restore undo the accumulated translation.
     */
    public static void paint(MultiParagraphLayout layout, DrawContext drawContext, long color, LayoutDirection2 layoutDirection, Density4 density, DrawStyle graphicsLayer) {
        drawContext.save();
        ArrayList lines = layout.paragraphLines;
        for (int i = 0, size = lines.size(); i < size; i++) {
            ParagraphEntry entry = (ParagraphEntry) lines.get(i);
            entry.paragraph.paint(drawContext, color, layoutDirection, density, graphicsLayer, 3);
            drawContext.translate(0.0f, entry.paragraph.height());
        }
        drawContext.restore();
    }

    public static void paintWithBrush(MultiParagraphLayout layout, DrawContext drawContext, Brush brush, float alpha, LayoutDirection2 layoutDirection, Density4 density, DrawStyle graphicsLayer) {
        drawContext.save();
        ArrayList lines = layout.paragraphLines;
        // Zero or one paragraph, or a solid brush, is handed to ChannelValidator.paintWithBrush.
        if (lines.size() <= 1) {
            ChannelValidator.paintWithBrush(layout, drawContext, brush, alpha, layoutDirection, density, graphicsLayer, 3);
        } else if (brush instanceof SolidBrush) {
            ChannelValidator.paintWithBrush(layout, drawContext, brush, alpha, layoutDirection, density, graphicsLayer, 3);
        } else if (brush instanceof ShaderBrush2) {
            // The shader covers the widest paragraph by the total height; paragraphs of 200x40 and
            // 150x30 give 200x70.
            float width = 0.0f;
            float totalHeight = 0.0f;
            ParagraphEntry entry;
            for (int i = 0, size = lines.size(); i < size; i++) {
                entry = (ParagraphEntry) lines.get(i);
                totalHeight += entry.paragraph.height();
                width = Math.max(width, entry.paragraph.width());
            }
            Shader shader = ((ShaderBrush2) brush).createShader(SizeUtils.packSize(width, totalHeight));
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            for (int i2 = 0, size = lines.size(); i2 < size; i2++) {
                entry = (ParagraphEntry) lines.get(i2);
                entry.paragraph.paintWithBrush(drawContext, new ShaderBrush(shader), alpha, layoutDirection, density, graphicsLayer, 3);
                drawContext.translate(0.0f, entry.paragraph.height());
                // setTranslate replaces the local matrix with a shift of minus the painted
                // paragraph's height; it does not add to the previous shift.
                matrix.setTranslate(0.0f, -entry.paragraph.height());
                shader.setLocalMatrix(matrix);
            }
        }
        drawContext.restore();
    }

    /**
     * The start must lie in [0, length) and the end in [0, length]; the paragraphs in the range
     * are visited by ErrorBanner.collectRange with a PathCollector.
     */
    public final void getPathForRange(long range, float[] matrix) {
        assertOffsetInRange(ResultWrapper2.unpackStart(range));
        assertOffsetInclusive(ResultWrapper2.unpackEnd(range));
        IntRef offset = new IntRef();
        offset.element = 0;
        PathAccumulator accumulator = new PathAccumulator();
        ErrorBanner.collectRange(
                this.paragraphLines,
                range,
                new PathCollector(range, matrix, offset, accumulator));
    }

    public final float getLineTop(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList lines = this.paragraphLines;
        ParagraphEntry entry = (ParagraphEntry) lines.get(
                ErrorBanner.findParagraphForLine(lineIndex, lines));
        return entry.paragraph.layout.getLineTop(lineIndex - entry.startLine) + entry.top;
    }

    /**
     * The result is a global line index: entry.startLine plus the Android Layout line for the
     * paragraph-local y, shifted by topPadding. An empty paragraph returns its start line without
     * consulting the layout.
     */
    public final int getOffsetForVertical(float yPosition) {
        ArrayList lines = this.paragraphLines;
        ParagraphEntry entry = (ParagraphEntry) lines.get(
                ErrorBanner.findParagraphForVertical(lines, yPosition));
        int paragraphLength = entry.endIndex - entry.startIndex;
        int offset = entry.startLine;
        if (paragraphLength != 0) {
            float localY = yPosition - entry.top;
            ParagraphLayout layout = entry.paragraph.layout;
            Layout textLayout = layout.textLayout;
            offset += textLayout.getLineForVertical((int) localY - layout.topPadding);
        }
        return offset;
    }

    public final float getLineBottom(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList lines = this.paragraphLines;
        ParagraphEntry entry = (ParagraphEntry) lines.get(
                ErrorBanner.findParagraphForLine(lineIndex, lines));
        return entry.paragraph.layout.getLineBottom(lineIndex - entry.startLine) + entry.top;
    }

    /**
     * An empty paragraph answers with its start index. Otherwise y is made paragraph-local, the
     * line is found, and x is passed as x minus the line's left edge. The local offset is then
     * shifted by startIndex.
     */
    public final int getOffsetForPosition(long position) {
        ArrayList lines = this.paragraphLines;
        ParagraphEntry entry = (ParagraphEntry) lines.get(
                ErrorBanner.findParagraphForVertical(
                        lines, OffsetPacked.getY(position)));
        if (entry.endIndex - entry.startIndex == 0) {
            return entry.startIndex;
        }
        long localPosition = RadioComposeKt.packFloatPair(
                OffsetPacked.getX(position),
                OffsetPacked.getY(position) - entry.top);
        Paragraph paragraph = entry.paragraph;
        ParagraphLayout layout = paragraph.layout;
        Layout textLayout = layout.textLayout;
        int line = textLayout.getLineForVertical(
                (int) OffsetPacked.getY(localPosition) - layout.topPadding);
        float x = OffsetPacked.getX(localPosition);
        return entry.startIndex + textLayout.getOffsetForHorizontal(
                line, layout.lineLeft(line) * -1 + x);
    }

    /**
     * If the rectangle's top paragraph also reaches its bottom, or is the last paragraph, only
     * that paragraph is asked. Otherwise paragraphs are scanned forward from the top one and
     * backward from the bottom one, each to the first non-empty range. The result spans the
     * forward start to the backward end; forward (10, 15) and backward (40, 48) give (10, 48).
     */
    public final long getRangeForRect(FloatRect rect, int granularity, SelectionAdjustment adjustment) {
        ArrayList lines = this.paragraphLines;
        int index = ErrorBanner.findParagraphForVertical(lines, rect.top);
        if (((ParagraphEntry) lines.get(index)).bottom >= rect.bottom || index == ListBuilders.lastIndex(lines)) {
            ParagraphEntry startEntry = (ParagraphEntry) lines.get(index);
            return startEntry.toGlobalRange(
                    startEntry.paragraph.getRangeForRect(
                            rect.translateByOffset(RadioComposeKt.packFloatPair(0.0f, -startEntry.top)),
                            granularity,
                            adjustment),
                    true);
        }
        int endIndex = ErrorBanner.findParagraphForVertical(lines, rect.bottom);
        long forwardRange = ResultWrapper2.ZERO;
        while (ResultWrapper2.isEqual(forwardRange, ResultWrapper2.ZERO) && index <= endIndex) {
            ParagraphEntry entry = (ParagraphEntry) lines.get(index);
            long globalRange = entry.toGlobalRange(
                    entry.paragraph.getRangeForRect(
                            rect.translateByOffset(RadioComposeKt.packFloatPair(0.0f, -entry.top)),
                            granularity,
                            adjustment),
                    true);
            forwardRange = globalRange;
            index++;
        }
        // No paragraph in the span matched, so the result is empty.
        if (ResultWrapper2.isEqual(forwardRange, ResultWrapper2.ZERO)) {
            return ResultWrapper2.ZERO;
        }
        long reverseRange = ResultWrapper2.ZERO;
        // Uses the index already advanced by the forward loop, so the backward scan stops before
        // reaching paragraphs already tried.
        while (ResultWrapper2.isEqual(reverseRange, ResultWrapper2.ZERO) && index <= endIndex) {
            ParagraphEntry entry = (ParagraphEntry) lines.get(endIndex);
            long globalRange = entry.toGlobalRange(
                    entry.paragraph.getRangeForRect(
                            rect.translateByOffset(RadioComposeKt.packFloatPair(0.0f, -entry.top)),
                            granularity,
                            adjustment),
                    true);
            reverseRange = globalRange;
            endIndex--;
        }
        // Only the forward paragraph matched, so its range is returned unchanged.
        if (ResultWrapper2.isEqual(reverseRange, ResultWrapper2.ZERO)) {
            return forwardRange;
        }
        return WidgetUtils.packRange(
                (int) (forwardRange >> 32),
                (int) (reverseRange & 0xFFFFFFFFL));
    }

    /**
     * Half-open check [0, length); with empty text every offset throws.
     */
    public final void assertOffsetInRange(int offset) {
        if (offset < 0 || offset >= ((AnnotatedText) this.intrinsics.annotatedString).text.length()) {
            StringBuilder sb = Helpers.newStringBuilder(offset, "offset(", ") is out of bounds [0, ");
            sb.append(((AnnotatedText) this.intrinsics.annotatedString).text.length());
            sb.append(')');
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Closed check [0, length], which also admits the end-of-text offset.
     */
    public final void assertOffsetInclusive(int offset) {
        if (offset < 0 || offset > ((AnnotatedText) this.intrinsics.annotatedString).text.length()) {
            StringBuilder sb = Helpers.newStringBuilder(offset, "offset(", ") is out of bounds [0, ");
            sb.append(((AnnotatedText) this.intrinsics.annotatedString).text.length());
            sb.append(']');
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Valid lines are [0, lineCount) of the laid-out entries only.
     */
    public final void checkLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= this.lineCount) {
            throw new IllegalArgumentException(
                    "lineIndex(" + lineIndex + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }
}
