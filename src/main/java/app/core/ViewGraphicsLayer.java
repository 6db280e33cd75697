/*
 * Backs a graphics layer with a dedicated child view inside a Compose view group. Most setters
 * cache the value in a field and push it to the view's matching View property. record stores the
 * density, layout direction, layer and draw block on the view and, when the view is attached,
 * draws it once through a placeholder canvas; draw later renders it through the container, but
 * only on a hardware-accelerated canvas. Clipping is tracked by hasOutline, clipWithoutOutline and
 * clipBoundsInvalidated: with an outline the view clips to it, and without one draw applies
 * rectangular clip bounds. updateLayout places the view from a packed size, and setPivot keeps a
 * centered pivot in step with that size on platform versions below 28.
 */
package app.core;
import androidx.compose.ui.unit.LayoutDirection;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class ViewGraphicsLayer implements LayerBackend {
    /**
     * Shared placeholder canvas swapped into the canvas holder during record's draw.
     */
    public static final EmptyCanvas EMPTY_CANVAS = new EmptyCanvas();

    /**
     * Last position given to updateLayout; when only the position changes, the view is offset by
     * the difference from it.
     */
    public int left;
    public int top;
    /**
     * Set whenever clipping or size changes so that the next draw recomputes the view's clip
     * bounds.
     */
    public boolean clipBoundsInvalidated;
    public boolean hasOutline;
    /**
     * Clip requested while there is no outline, handled by a rectangle in draw instead of outline
     * clipping.
     */
    public boolean clipWithoutOutline;
    /**
     * Below API 28, an unspecified pivot is emulated as half the size, and updateLayout re-centers
     * it whenever the size changes.
     */
    public boolean pivotAtCenter;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public final ComposeViewGroup container;
    public final CanvasHolder canvasHolder;
    public final LayerView view;
    public final Resources resources;
    public final Rect clipRect;
    /**
     * Width in the high 32 bits, height in the low 32 bits.
     */
    public long size;
    /**
     * Fixed at 3 here; read only by getLayerMode and setCompositingMode.
     */
    public final int layerMode;
    public int compositingMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;

    public ViewGraphicsLayer(ComposeViewGroup container) {
        this.container = container;
        CanvasHolder canvasHolder = new CanvasHolder();
        DrawHolder hardwareHolder = new DrawHolder();
        this.canvasHolder = canvasHolder;
        LayerView layerView = new LayerView(container, canvasHolder, hardwareHolder);
        this.view = layerView;
        this.resources = container.getResources();
        this.clipRect = new Rect();
        // The view is attached at construction; record re-adds it if detach removed it.
        container.addView(layerView);
        // Starts with no clip rectangle.
        layerView.setClipBounds(null);

        this.size = 0;
        View.generateViewId();
        this.layerMode = 3;
        this.compositingMode = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long color = ColorValue.DEFAULT;
        this.ambientShadowColor = color;
        this.spotShadowColor = color;
    }

    @Override 
    public float getAlpha() {
        return this.alpha;
    }

    @Override 
    public float getElevation() {
        return this.elevation;
    }

    @Override 
    public void record(Density3 density, LayoutDirection layoutDirection, LayerHandle graphicsLayer, DrawBlock block) {
        LayerView layerView = this.view;
        if (layerView.getParent() == null) {
            this.container.addView(layerView);
        }
        layerView.density = density;
        layerView.layoutDirection = layoutDirection;
        layerView.drawBlock = block;
        layerView.graphicsLayer = graphicsLayer;

        // Toggle visibility and draw the view once into the placeholder canvas
        if (layerView.isAttachedToWindow()) {
            layerView.setVisibility(4); // INVISIBLE
            layerView.setVisibility(0); // VISIBLE

            try {
                CanvasHolder holder = this.canvasHolder;
                EmptyCanvas emptyCanvas = EMPTY_CANVAS;
                CanvasWrapper target = holder.wrapper;
                Canvas innerCanvas = target.nativeCanvas;
                // The holder's native canvas is replaced by the placeholder only for this
                // drawChildInScope call and restored on the next lines, so the view is drawn
                // without painting onto the real canvas.
                target.nativeCanvas = emptyCanvas;
                ComposeViewGroup parent = this.container;
                long drawTime = layerView.getDrawingTime();
                parent.drawChildInScope(target, layerView, drawTime);
                holder.wrapper.nativeCanvas = innerCanvas;
            } catch (Throwable ignored) {
            }
        }
    }

    @Override 
    public void setTranslationX(float value) {
        this.translationX = value;
        this.view.setTranslationX(value);
    }

    @Override 
    public void setTranslationY(float value) {
        this.translationY = value;
        this.view.setTranslationY(value);
    }

    @Override 
    public void setElevation(float value) {
        this.elevation = value;
        this.view.setElevation(value);
    }

    @Override 
    public void setSpotShadowColor(long color) {
        // Below API 28 the call is ignored, and the getter keeps returning the previous color.
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            int argb = RadioWidgetUtils.toArgbInt(color);
            this.view.setOutlineSpotShadowColor(argb);
        }
    }

    @Override 
    public void setAmbientShadowColor(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            int argb = RadioWidgetUtils.toArgbInt(color);
            this.view.setOutlineAmbientShadowColor(argb);
        }
    }

    @Override 
    public void setRotationY(float value) {
        this.rotationY = value;
        this.view.setRotationY(value);
    }

    @Override 
    public void setRotationX(float value) {
        this.rotationX = value;
        this.view.setRotationX(value);
    }

    @Override 
    public void setRotationZ(float value) {
        this.rotationZ = value;
        this.view.setRotation(value);
    }

    @Override 
    public void setScaleX(float value) {
        this.scaleX = value;
        this.view.setScaleX(value);
    }

    @Override 
    public void setScaleY(float value) {
        this.scaleY = value;
        this.view.setScaleY(value);
    }

    @Override 
    public void setAlpha(float value) {
        this.alpha = value;
        this.view.setAlpha(value);
    }

    @Override 
    public float getTranslationX() {
        return this.translationX;
    }

    @Override 
    public float getTranslationY() {
        return this.translationY;
    }

    @Override 
    public float getCameraDistance() {
        // Not cached: the view stores the distance multiplied by densityDpi, so at 420 dpi a value
        // of 8 becomes 3360 and reads back as 8.
        return this.view.getCameraDistance() / this.resources.getDisplayMetrics().densityDpi;
    }

    @Override 
    public void setCameraDistance(float value) {
        float dpi = value * this.resources.getDisplayMetrics().densityDpi;
        this.view.setCameraDistance(dpi);
    }

    @Override 
    public int getCompositingMode() {
        return this.compositingMode;
    }

    @Override 
    public void setCompositingMode(int renderEffect) {
        this.compositingMode = renderEffect;
        // Mode 1, or any layerMode other than 3, gives a hardware layer; otherwise the requested
        // mode is applied, so mode 2 with layerMode 3 reaches applyLayerType(2).
        boolean isLayer = ModeValues.matches(renderEffect, 1);
        boolean isModulate = ServiceController.matches(this.layerMode, 3);
        if (isLayer || !isModulate) {
            applyLayerType(1);
        } else {
            applyLayerType(this.compositingMode);
        }
    }

    /**
     * Mode 1 gives a hardware layer with compositing allowed, mode 2 gives no layer with
     * compositing disabled, and any other mode gives no layer with compositing allowed.
     */
    public void applyLayerType(int value) {
        boolean isLayer = ModeValues.matches(value, 1);
        LayerView layerView = this.view;
        boolean canUseCompositingLayer;

        if (isLayer) {
            layerView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            canUseCompositingLayer = true;
        } else {
            boolean isOffscreen = ModeValues.matches(value, 2);
            if (isOffscreen) {
                layerView.setLayerType(View.LAYER_TYPE_NONE, null);
                canUseCompositingLayer = false;
            } else {
                layerView.setLayerType(View.LAYER_TYPE_NONE, null);
                canUseCompositingLayer = true;
            }
        }
        layerView.setCanUseCompositingLayer$ui_graphics_release(canUseCompositingLayer);
    }

    @Override 
    public void detach() {
        // Removes the view without requesting a layout pass; record re-attaches it.
        this.container.removeViewInLayout(this.view);
    }

    @Override 
    public void refreshRenderState() {
        // Only API 31 and later refresh the render state; earlier versions do nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            Api31ViewHelper.refreshRenderState(this.view);
        }
    }

    @Override 
    public int getLayerMode() {
        return this.layerMode;
    }

    public boolean isClipping() {
        // True for either kind of clipping: a rectangle without an outline, or clipping to the
        // outline.
        return this.clipWithoutOutline || this.view.getClipToOutline();
    }

    @Override 
    public float getRotationZ() {
        return this.rotationZ;
    }

    @Override 
    public float getScaleX() {
        return this.scaleX;
    }

    @Override 
    public float getScaleY() {
        return this.scaleY;
    }

    @Override 
    public Matrix getMatrix() {
        return this.view.getMatrix();
    }

    @Override 
    public float getRotationX() {
        return this.rotationX;
    }

    @Override 
    public float getRotationY() {
        return this.rotationY;
    }

    @Override 
    public void setPivot(long pivot) {
        if (RadioComposeKt.isUnspecified(pivot)) {
            if (Build.VERSION.SDK_INT >= 28) {
                this.view.resetPivot();
            } else {
                this.pivotAtCenter = true;
                LayerView layerView = this.view;
                // size packs the width into the high 32 bits and the height into the low 32 bits
                int width = (int) (this.size >> 32);
                // Example: a 200×100 size packs as (200L << 32) | 100, giving a pivot of 100, 50.
                int height = (int) (this.size & 0xFFFFFFFFL);
                layerView.setPivotX(width / 2.0f);
                layerView.setPivotY(height / 2.0f);
            }
        } else {
            this.pivotAtCenter = false;
            this.view.setPivotX(PackedOffset.getX(pivot));
            this.view.setPivotY(PackedOffset.getY(pivot));
        }
    }

    @Override 
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override 
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override 
    public void updateLayout(long size, int left, int top) {
        // An unchanged size only shifts the view; a new size calls layout on the view again.
        boolean isSameSize = PackedSize.areEqual(this.size, size);
        LayerView layerView = this.view;
        if (!isSameSize) {
            // A resize invalidates the clip bounds only while clipping, because the clip rectangle
            // depends on width and height.
            if (isClipping()) {
                this.clipBoundsInvalidated = true;
            }
            int width = (int) (size >> 32);
            int height = (int) (size & 0xFFFFFFFFL);
            layerView.layout(left, top, left + width, top + height);
            this.size = size;
            if (this.pivotAtCenter) {
                layerView.setPivotX(width / 2.0f);
                layerView.setPivotY(height / 2.0f);
            }
        } else {
            if (this.left != left) {
                // Example: left moving from 10 to 25 shifts the view right by 15 pixels.
                layerView.offsetLeftAndRight(left - this.left);
            }

            if (this.top != top) {
                layerView.offsetTopAndBottom(top - this.top);
            }
        }
        this.left = left;
        this.top = top;
    }

    @Override 
    public void setOutline(Outline outline, long size) {
        LayerView layerView = this.view;
        layerView.outline = outline;
        layerView.invalidateOutline();
        // An outline that arrives while a rectangle clip is active switches to outline clipping
        // and marks the bounds stale, so the next draw removes the rectangle.
        if (isClipping() && outline != null) {
            layerView.setClipToOutline(true);
            if (this.clipWithoutOutline) {
                this.clipWithoutOutline = false;
                this.clipBoundsInvalidated = true;
            }
        }
        // Updated last, so isClipping above still reflects the earlier outline state.
        this.hasOutline = outline != null;
    }

    @Override 
    public void setClip(boolean clip) {
        // With an outline the view clips to it; without one the clip falls to the rectangle
        // applied in draw.
        this.clipWithoutOutline = clip && !this.hasOutline;
        this.clipBoundsInvalidated = true;
        LayerView layerView = this.view;
        layerView.setClipToOutline(clip && this.hasOutline);
    }

    @Override 
    public void draw(DrawContext canvas) {
        boolean isUsingCompositingLayer = this.clipBoundsInvalidated;
        LayerView layerView = this.view;
        if (isUsingCompositingLayer) {
            Rect rect = null;
            // A rectangle is used only when clipping without an outline; otherwise null removes
            // any clip bounds.
            if (isClipping() && !this.hasOutline) {
                rect = this.clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = layerView.getWidth();
                rect.bottom = layerView.getHeight();
            }
            layerView.setClipBounds(rect);
        }

        // On a software canvas nothing is drawn.
        if (CanvasConversions.toNativeCanvas(canvas).isHardwareAccelerated()) {
            long drawTime = layerView.getDrawingTime();
            this.container.drawChildInScope(canvas, layerView, drawTime);
        }
    }
}
