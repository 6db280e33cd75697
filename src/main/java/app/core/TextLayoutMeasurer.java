/*
 * Measures a text layout for Compose. It reuses the previous MultiParagraphLayout when the text,
 * style, placeholders, line and wrap settings, density, direction, font resolver and relevant
 * constraints all match. Otherwise it builds a new layout from freshly computed intrinsics. A
 * result that differs from the previous one is stored in the SelectionState, passed to
 * onTextLayout and announced to placement. The code then records a minimum height and returns a
 * layout sized to the result, carrying first- and last-baseline alignment lines.
 */
package app.core;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.Ij;
import app.core.LN;
import app.core.Rz;
import app.core.Uz;
import app.core.c80;
import app.core.h00;
import app.core.h8;
import androidx.compose.ui.unit.LayoutDirection;
import app.core.o60;

public final class TextLayoutMeasurer implements IntrinsicMeasurePolicy {
    public final Density3 $density;
    public final SelectionContext $editorLayoutProvider;
    public final DispatchHelper $textDelegate;
    public final SelectionState $textLayoutState;
    public final ClickAction2 $onTextLayout;
    public final int $maxLines;

    public TextLayoutMeasurer(SelectionState selectionState, ClickAction2 clickAction2, SelectionContext selectionContext, DispatchHelper dispatchHelper, Density3 density3, int i) {
        this.$textLayoutState = selectionState;
        this.$onTextLayout = clickAction2;
        this.$editorLayoutProvider = selectionContext;
        this.$textDelegate = dispatchHelper;
        this.$density = density3;
        this.$maxLines = i;
    }

    @Override // app.core.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(Rz intrinsicMeasureScope, List list, int i) {
        SelectionState selectionState = this.$textLayoutState;
        selectionState.baseParams.layoutIntrinsics(intrinsicMeasureScope.getLayoutDirection());
        h8 mIntrinsics = selectionState.baseParams.intrinsics;
        if (mIntrinsics == null) {
            throw new IllegalStateException("layoutIntrinsics must be called first");
        }
        return h00.c(mIntrinsics.i());
    }

    @Override // app.core.IntrinsicMeasurePolicy
    public final ViewportSource measure(Density2 density2, List list, long j) {
        SelectionState textLayoutState = this.$textLayoutState;
        // The selection info is read with the snapshot made non-observable. The finally block
        // restores the previous snapshot and read observer even if the read throws.
        SnapshotBase currentSnapshot = Solver.currentSnapshot();
        ClickAction2 readObserver = currentSnapshot != null ? currentSnapshot.getReadObserver() : null;
        SnapshotBase makeCurrentNonObservable = Solver.makeCurrentNonObservable(currentSnapshot);
        SelectionInfo selectionInfo;
        try {
            selectionInfo = textLayoutState.getSelectionInfo();
        } finally {
            Solver.restoreCurrentSnapshot(currentSnapshot, makeCurrentNonObservable, readObserver);
        }
        LayoutAnchor previous = selectionInfo != null ? selectionInfo.layout : null;
        TextLayoutParams params = textLayoutState.baseParams;
        LayoutDirection layoutDirection = density2.getLayoutDirection();
        int overflowState = params.overflow;
        boolean softWrap = params.softWrap;
        int maxLines = params.maxLines;
        LayoutAnchor result;
        reuse: {
            // Reuse the previous paragraph when nothing that affects its layout has changed.
            if (previous != null) {
                MultiParagraphLayout previousParagraph = previous.paragraph;
                // Reuse is skipped whenever previousParagraph.intrinsics.e() is true.
                if (!previousParagraph.intrinsics.e()) {
                    o60 input = previous.input;
                    if (Intrinsics.areEqual(input.a, params.text) && input.b.c(params.style) && Intrinsics.areEqual(input.c, params.placeholders)
                            && input.d == maxLines && input.e == softWrap && SliderColorsFactory.hasFlag(input.f, overflowState)
                            && Intrinsics.areEqual(input.g, params.density) && input.h == layoutDirection && Intrinsics.areEqual(input.i, params.fontFamilyResolver)) {
                        int currentMinWidth = Ij.j(j);
                        long previousConstraints = input.j;
                        // The minimum width must always match. With soft wrap off and overflow
                        // flag 2 clear, max width and height may differ; otherwise both must
                        // match.
                        if (currentMinWidth == Ij.j(previousConstraints)
                                && (!softWrap && !SliderColorsFactory.hasFlag(overflowState, 2)
                                || Ij.h(j) == Ij.h(previousConstraints) && Ij.g(j) == Ij.g(previousConstraints))) {
                            // Keeps the old inputs but records the current style and constraints
                            // j.
                            o60 input2 = new o60(input.a, params.style, input.c, input.d, input.e, input.f, input.g, input.h, input.i, j);
                            long reusedSize = Uz.w(j, ComposeHelper.packSize(h00.c(previousParagraph.width), h00.c(previousParagraph.height)));
                            result = new LayoutAnchor(input2, previousParagraph, reusedSize);
                            break reuse;
                        }
                    }
                }
            }
            params.layoutIntrinsics(layoutDirection);
            int minWidth = Ij.j(j);
            int maxWidth;
            // Width is unbounded when there is no soft wrap and flag 2 is clear, or when Ij.d(j)
            // is false.
            if (!softWrap && !SliderColorsFactory.hasFlag(overflowState, 2) || !Ij.d(j)) {
                maxWidth = Integer.MAX_VALUE;
            } else {
                maxWidth = Ij.h(j);
            }
            // Without soft wrap and with flag 2 set, the text is limited to one line; otherwise
            // params.maxLines applies.
            int lines = !softWrap && SliderColorsFactory.hasFlag(overflowState, 2) ? 1 : maxLines;
            if (minWidth != maxWidth) {
                h8 widthIntrinsics = params.intrinsics;
                if (widthIntrinsics == null) {
                    throw new IllegalStateException("layoutIntrinsics must be called first");
                }
                maxWidth = c80.I(h00.c(widthIntrinsics.i()), minWidth, maxWidth);
            }
            h8 intrinsics = params.intrinsics;
            if (intrinsics == null) {
                throw new IllegalStateException("layoutIntrinsics must be called first");
            }
            int maxHeight = Ij.g(j);
            // Always 0, since 0 is smaller than 262142.
            int minConstraint = Math.min(0, 262142);
            int paragraphWidth;
            if (maxWidth == Integer.MAX_VALUE) {
                paragraphWidth = Integer.MAX_VALUE;
            } else {
                // Caps a bounded width at 262142; e.g. 300000 becomes 262142.
                paragraphWidth = Math.min(maxWidth, 262142);
            }
            int heightLimit = Uz.e(paragraphWidth == Integer.MAX_VALUE ? minConstraint : paragraphWidth);
            // An unbounded max height stays unbounded; otherwise the height is the smaller of the
            // width-derived limit and maxHeight.
            int paragraphHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
            long paragraphConstraints = ConstraintsKt.Constraints(minConstraint, paragraphWidth, Math.min(heightLimit, 0), paragraphHeight);
            boolean ellipsis = SliderColorsFactory.hasFlag(overflowState, 2);
            MultiParagraphLayout paragraph = new MultiParagraphLayout(intrinsics, paragraphConstraints, lines, ellipsis);
            long size = Uz.w(j, ComposeHelper.packSize(h00.c(paragraph.width), h00.c(paragraph.height)));
            o60 input3 = new o60(params.text, params.style, params.placeholders, params.maxLines, params.softWrap, params.overflow, params.density, layoutDirection, params.fontFamilyResolver, j);
            result = new LayoutAnchor(input3, paragraph, size);
        }
        long packedSize = result.size;
        // Width is the high 32 bits and height the low 32; e.g. 0x000000C800000032 gives 200 and
        // 50.
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 4294967295L);
        // The state update, callback and placement notice run only when the result is not equal to
        // the previous layout.
        if (!Intrinsics.areEqual(previous, result)) {
            // The previous node is carried over, or null when there was no earlier info.
            SelectionInfo info = new SelectionInfo(result, selectionInfo != null ? selectionInfo.node : null);
            textLayoutState.selectionInfoState$delegate.setValue(info);
            textLayoutState.needsRecompute = false;
            this.$onTextLayout.invoke(result);
            ComposeHelper.notifyPlaced(textLayoutState, this.$editorLayoutProvider, this.$textDelegate);
        }
        // Uses the constructor's maxLines, not params.maxLines: only a single-line field gets a
        // minimum height, equal to the first line's bottom converted to dp.
        int firstLineHeight = this.$maxLines == 1 ? h00.c(result.paragraph.getLineBottom(0)) : 0;
        float minHeight = this.$density.toDp(firstLineHeight);
        textLayoutState.spacingState$delegate.setValue(new DpValue(minHeight));
        LN[] pairArr = new LN[2];
        // Baselines are rounded to whole pixels for the alignment map.
        pairArr[0] = new LN(Baselines.firstBaseline, Math.round(result.firstBaseline));
        pairArr[1] = new LN(Baselines.lastBaseline, Math.round(result.lastBaseline));
        LinkedHashMap map = new LinkedHashMap<>(MapOps.mapCapacity(2));
        MapOps.putAll(map, pairArr);
        return density2.layout(width, height, map, Defaults.EMPTY_PLACEMENT);
    }
}
