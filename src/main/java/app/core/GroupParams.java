package app.core;

import androidx.compose.ui.graphics.vector.VectorKt;
import java.util.ArrayList;
import java.util.List;

/** ImageVector.Builder.GroupParams (private in the library) under a renamed name: one open group's values and children. */
public final class GroupParams {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final ArrayList children = new ArrayList();

    /** Kotlin's default-arguments constructor: a set bit i of mask takes parameter i's default. */
    public GroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, int mask) {
        this.name = (mask & 1) != 0 ? "" : name;
        this.rotation = (mask & 2) != 0 ? 0f : rotation;
        this.pivotX = (mask & 4) != 0 ? 0f : pivotX;
        this.pivotY = (mask & 8) != 0 ? 0f : pivotY;
        this.scaleX = (mask & 16) != 0 ? 1f : scaleX;
        this.scaleY = (mask & 32) != 0 ? 1f : scaleY;
        this.translationX = (mask & 64) != 0 ? 0f : translationX;
        this.translationY = (mask & 128) != 0 ? 0f : translationY;
        this.clipPathData = (mask & 256) != 0 ? VectorKt.getEmptyPath() : clipPathData;
    }
}
