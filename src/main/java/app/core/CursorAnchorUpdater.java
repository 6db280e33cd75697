/*
 * Builds a CursorAnchorInfo for the input method from the editor's caret, selection and composing
 * text, and sends it with InputMethodManager. Before sendCursorAnchorInfo runs, callers must set
 * the layout, offset-mapping, text-layout and both bound fields, and the boolean switches. A null
 * in any of those fields throws before anything is sent. The screen transform is made from the
 * transform callback, the editor's base matrix and its scroll translation. Then the selection, the
 * insertion marker, per-character composing bounds and, on newer API levels, editor bounds and
 * visible lines are added.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import app.core.Uz;
import app.core.c80;

public final class CursorAnchorUpdater {
    public boolean hasPendingUpdate;
    /**
     * Cleared at the end of each successful send; an early return because the IME is inactive
     * leaves it set.
     */
    public boolean needsUpdate;
    public boolean hasSelection;
    public boolean hasComposition;
    /**
     * Only honoured on API 33 and above.
     */
    public boolean includeEditorBounds;
    /**
     * Only honoured on API 34 and above.
     */
    public boolean includeVisibleLines;
    public SelectionContext layoutResult;
    public LayoutAnchor textLayout;
    public DispatchHelper offsetMapping;
    public FloatRect innerBounds;
    public FloatRect visibleBounds;
    public final EditorView view;
    public final FixedPool inputState;
    public final Object lock;
    /**
     * Writes the first transform into the matrix values on every send; the default is
     * Defaults.NO_TRANSFORM.
     */
    public ComposableBase transformCallback;
    /**
     * One builder and one matrix are reused across sends, so the builder is reset each time.
     */
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(EditorView view, FixedPool inputState) {
        this.view = view;
        this.inputState = inputState;
        this.lock = new Object();
        this.transformCallback = Defaults.NO_TRANSFORM;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixWrapper.create();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        FixedPool inputState = this.inputState;
        Object keyboardManager = inputState.keyboardManager;
        InputMethodManager inputMethodManager = (InputMethodManager) ((LazyValue) keyboardManager).getValue();
        View targetView = (View) inputState.view;
        // Nothing is built when the input method is not active for the target view.
        if (!inputMethodManager.isActive(targetView)) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        ((ClickAction2) this.transformCallback).invoke(new MatrixWrapper(matrixValues));
        EditorView editorView = this.view;
        // Runs before scrollOffset is read so that the translation uses the current scroll.
        editorView.updateScroll();
        MatrixWrapper.multiply(matrixValues, editorView.baseMatrix);
        float offsetX = PackedOffset.getX(editorView.scrollOffset);
        float offsetY = PackedOffset.getY(editorView.scrollOffset);
        float[] tempMatrix = editorView.tempMatrix;
        MatrixWrapper.reset(tempMatrix);
        MatrixWrapper.translate(tempMatrix, offsetX, offsetY);
        ComposeHelper.multiplyInto(matrixValues, tempMatrix);
        Matrix matrix = this.matrix;
        AndroidMatrixHelper.setFrom(matrix, matrixValues);
        SelectionContext selectionContext = this.layoutResult;
        // These five fields are preconditions; checkNotNull throws NullPointerException if any is
        // unset.
        Intrinsics.checkNotNull(selectionContext);
        DispatchHelper dispatchHelper = this.offsetMapping;
        Intrinsics.checkNotNull(dispatchHelper);
        LayoutAnchor layoutAnchor = this.textLayout;
        Intrinsics.checkNotNull(layoutAnchor);
        FloatRect floatRect = this.innerBounds;
        Intrinsics.checkNotNull(floatRect);
        FloatRect floatRect2 = this.visibleBounds;
        Intrinsics.checkNotNull(floatRect2);
        boolean z = this.hasSelection;
        boolean z2 = this.hasComposition;
        boolean z3 = this.includeEditorBounds;
        boolean z4 = this.includeVisibleLines;
        CursorAnchorInfo.Builder builder = this.builder;
        builder.reset();
        builder.setMatrix(matrix);
        long selection = selectionContext.selection;
        int start = ResultWrapper2.getStart(selection);
        builder.setSelectionRange(start, ResultWrapper2.getEnd(selection));
        ResolvedDirection rtl = ResolvedDirection.Rtl;
        // A negative start means there is no selection, so no insertion marker is added.
        if (z && start >= 0) {
            int line = dispatchHelper.getLine(start);
            FloatRect cursorRect = layoutAnchor.getCursorRect(line);
            // The width is taken from the high 32 bits of the packed layout size.
            float layoutWidth = (int) (layoutAnchor.size >> 32);
            float cursorX = c80.H(cursorRect.left, 0.0f, layoutWidth);
            boolean topVisible = ChannelValidator.contains(floatRect, cursorX, cursorRect.top);
            boolean bottomVisible = ChannelValidator.contains(floatRect, cursorX, cursorRect.bottom);
            boolean rtlText = layoutAnchor.getTextDirection(line) == rtl;
            int flags;
            // Flags use the CursorAnchorInfo bits: 1 if either end of the caret lies inside
            // innerBounds, 2 if either end lies outside, 4 for an RTL line. Example: top visible
            // and bottom clipped on an RTL line gives 1|2|4 = 7.
            if (!topVisible && !bottomVisible) {
                flags = 0;
            } else {
                flags = 1;
            }
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (rtlText) {
                flags |= 4;
            }
            float top = cursorRect.top;
            float bottom = cursorRect.bottom;
            // The caret bottom is passed as both the baseline and the bottom argument.
            builder.setInsertionMarkerLocation(cursorX, top, bottom, bottom, flags);
        }
        if (z2) {
            int end2 = -1;
            ResultWrapper2 composition = selectionContext.composition;
            int start2;
            if (composition != null) {
                start2 = ResultWrapper2.getStart(composition.range);
            } else {
                start2 = -1;
            }
            if (composition != null) {
                end2 = ResultWrapper2.getEnd(composition.range);
            }
            // Only a non-empty composition with a non-negative start is reported; a null
            // composition leaves both ends at -1, which skips this block.
            if (start2 >= 0 && start2 < end2) {
                builder.setComposingText(start2, selectionContext.text.text.subSequence(start2, end2));
                int line2 = dispatchHelper.getLine(start2);
                int line3 = dispatchHelper.getLine(end2);
                // Holds four floats (left, top, right, bottom) per mapped index from line2 up to
                // line3. Example: line2 = 10 and line3 = 13 gives 12 floats, and index 11 starts
                // at slot 4.
                float[] characterBounds = new float[(line3 - line2) * 4];
                long range = WidgetUtils.packRange(line2, line3);
                layoutAnchor.paragraph.getPathForRange(range, characterBounds);
                for (; start2 < end2; start2++) {
                    int line4 = dispatchHelper.getLine(start2);
                    int i5 = (line4 - line2) * 4;
                    float f3 = characterBounds[i5];
                    float f4 = characterBounds[i5 + 1];
                    float f5 = characterBounds[i5 + 2];
                    float f6 = characterBounds[i5 + 3];
                    int i6;
                    // Same flag scheme as the caret: 1 when the box overlaps innerBounds, 2 when
                    // either corner falls outside it, 4 for RTL.
                    if (!(floatRect.right <= f3) && !(f5 <= floatRect.left) && !(floatRect.bottom <= f4) && !(f6 <= floatRect.top)) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    if (!ChannelValidator.contains(floatRect, f3, f4) || !ChannelValidator.contains(floatRect, f5, f6)) {
                        i6 |= 2;
                    }
                    if (layoutAnchor.getTextDirection(line4) == rtl) {
                        i6 |= 4;
                    }
                    builder.addCharacterBounds(start2, f3, f4, f5, f6, i6);
                }
            }
        }
        int i7 = Build.VERSION.SDK_INT;
        if (i7 >= 33 && z3) {
            CursorAnchorInfoHelper.withEditorBounds(builder, floatRect2);
        }
        if (i7 >= 34 && z4) {
            CursorVisibleLines.withVisibleLines(builder, layoutAnchor, floatRect);
        }
        CursorAnchorInfo build = builder.build();
        ((InputMethodManager) ((LazyValue) keyboardManager).getValue()).updateCursorAnchorInfo(targetView, build);
        // Reset only after updateCursorAnchorInfo has been called.
        this.needsUpdate = false;
    }
}
