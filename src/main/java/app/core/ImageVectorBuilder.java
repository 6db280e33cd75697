/*
 * Builds a single ImageVector. A stack of group parameters starts with a root group, and paths are
 * added to the group on top. build folds each open group into its parent, then wraps the root
 * together with the size, viewport and tint settings. After build the builder counts as used, and
 * any further addPath or build call throws.
 */
package app.core;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    /**
     * Set once build succeeds; later calls check it to enforce single use.
     */
    public boolean built;

    /**
     * Stack of open groups, with the root always at index 0 because build pops only while more
     * than one entry remains.
     */
    public final ArrayList nodeStack;

    public final GroupParams root;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // defaultsMask selects defaults: bit 1 empties the name, bit 32 uses an unspecified tint
        // colour and bit 64 sets blend mode 5. For example, mask 33 resets the name and the tint
        // but keeps the given blend mode.
        tintColor = (defaultsMask & 32) != 0 ? Color4.UNSPECIFIED : tintColor;
        name = (defaultsMask & 1) != 0 ? "" : name;
        tintBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.nodeStack = new ArrayList();
        this.root = new GroupParams(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, 1023);
        this.nodeStack.add(this.root);
    }

    /**
     * Appends one path, built from the given node list and brush, to the innermost open group. The
     * path gets an empty name and fixed values for all other settings.
     */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList list, SolidBrush solidBrush) {
        String string = "";
        if (imageVectorBuilder.built) {
            RadioWidgetUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        }
        ((GroupParams)imageVectorBuilder.nodeStack.get(imageVectorBuilder.nodeStack.size() - 1)).children.add(
                VectorPathNode.of(
                        string, list, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 2,
                        1.0f, 0.0f, 1.0f, 0.0f
                )
        );
    }

    public final ImageVector build() {
        if (this.built) {
            RadioWidgetUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            throw null;
        } else {
            // Pops from the top down, so each nested group becomes a child of the group beneath
            // it; for example root, A, B yields B inside A inside root.
            while (this.nodeStack.size() > 1) {
                if (this.built) {
                    RadioWidgetUtils.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                    throw null;
                }

                GroupParams popped = (GroupParams)this.nodeStack.remove(this.nodeStack.size() - 1);
                ((GroupParams)this.nodeStack.get(this.nodeStack.size() - 1)).children
                        .add(
                                new VectorGroup(
                                        popped.name,
                                        popped.rotation,
                                        popped.pivotX,
                                        popped.pivotY,
                                        popped.scaleX,
                                        popped.scaleY,
                                        popped.translationX,
                                        popped.translationY,
                                        popped.clipPathData,
                                        popped.children
                                )
                        );
            }

            GroupParams rootParams = this.root;
            // The root is converted last, after every nested group has been attached to its
            // children.
            VectorGroup group = new VectorGroup(rootParams.name, rootParams.rotation, rootParams.pivotX, rootParams.pivotY, rootParams.scaleX, rootParams.scaleY, rootParams.translationX, rootParams.translationY, rootParams.clipPathData, rootParams.children);
            int stateVal = this.tintBlendMode;
            boolean autoMirrorVal = this.autoMirror;
            String nameVal = this.name;
            float viewportWidthVal = this.viewportWidth;
            float viewportHeightVal = this.viewportHeight;
            float defaultWidthVal = this.defaultWidth;
            float defaultHeightVal = this.defaultHeight;
            long tintColorVal = this.tintColor;
            ImageVector stateObject = VectorPathNode.imageVector(nameVal, defaultWidthVal, defaultHeightVal, viewportWidthVal, viewportHeightVal, group, tintColorVal, stateVal, autoMirrorVal);
            // built is set only after the vector has been created.
            this.built = true;
            return stateObject;
        }
    }
}
