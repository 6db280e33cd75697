/*
 * Wraps one growable list that is filled in one of three ways: path-building calls that append
 * Compose PathNode commands in call order, a constructor that stores one spring spec per component
 * of an animation vector, or a copy of a given list. Reads treat the same raw list by the type
 * they expect: get casts elements to FloatSpringSpec, while describe, containsShapeOf and
 * findShape treat them as Quirk. Callers must keep to one element type per instance, since a
 * mismatched read fails with ClassCastException.
 */
package app.core;
import androidx.camera.core.impl.Quirk;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeList implements Animations {
    public final ArrayList shapes;

    /**
     * Kind 2 gets a default-capacity list, any other value a list presized for 32; both start
     * empty.
     */
    public ShapeList(int kind) {
        switch (kind) {
            case 2:
                this.shapes = new ArrayList();
                return;
            default:
                this.shapes = new ArrayList(32);
                return;
        }
    }

    // Holds one spec per component of the given vector.
    public ShapeList(float factor, float rate, AnimationVector vector) {
        // A vector of size 3 gives the indices 0, 1 and 2.
        IntRange range = RangesKt.until(0, vector.getSize$animation_core_release());
        ArrayList list = new ArrayList(Iterables.sizeOrDefault(range));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntProgressionIterator) iterator).nextInt();
            // In FloatSpringSpec the third argument is the visibility threshold, so each component
            // gets its own threshold while sharing the damping and stiffness values.
            list.add(new FloatSpringSpec(factor, rate, vector.get$animation_core_release(index)));
        }
        this.shapes = list;
    }

    // Joins the class names of the held shapes; the result is not used.
    public static void describe(ShapeList list) {
        ArrayList names = new ArrayList();
        for (Quirk shape : (ArrayList<Quirk>) list.shapes) {
            names.add(shape.getClass().getSimpleName());
        }
        String.join(" | ", names);
    }

    /**
     * Each path method appends exactly one node, so the order of calls is the order in which the
     * path is drawn.
     */
    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.shapes.add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.shapes.add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.shapes.add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public void close() {
        // Close has no coordinates and uses the shared singleton node.
        this.shapes.add(PathNode.Close.INSTANCE);
    }

    public void horizontalLineTo(float x) {
        this.shapes.add(new PathNode.HorizontalTo(x));
    }

    public void moveTo(float x, float y) {
        this.shapes.add(new PathNode.MoveTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        this.shapes.add(new PathNode.RelativeLineTo(dx, dy));
    }

    public void lineTo(float x, float y) {
        this.shapes.add(new PathNode.LineTo(x, y));
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.shapes.add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public void horizontalLineToRelative(float dx) {
        this.shapes.add(new PathNode.RelativeHorizontalTo(dx));
    }

    public void verticalLineToRelative(float dy) {
        this.shapes.add(new PathNode.RelativeVerticalTo(dy));
    }

    /**
     * Matches subclasses too: asking for a supertype finds any held element assignable to it,
     * unlike findShape.
     */
    public boolean containsShapeOf(Class cls) {
        Iterator<Quirk> it = this.shapes.iterator();
        while (it.hasNext()) {
            Quirk next = it.next();
            if (cls.isAssignableFrom(next.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact class equality: an element whose class is a subclass of cls is not returned; the first
     * exact match wins and null means none.
     */
    public Quirk findShape(Class cls) {
        Iterator<Quirk> it = this.shapes.iterator();
        while (it.hasNext()) {
            Quirk next = it.next();
            if (next.getClass() == cls) {
                return next;
            }
        }
        return null;
    }

    @Override
    public FloatAnimationSpec get(int i) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return (FloatSpringSpec) this.shapes.get(i);
    }

    public ShapeList(List list) {
        // ArrayList's copy constructor takes a snapshot, so later changes to the given list do not
        // show up here.
        this.shapes = new ArrayList(list);
    }
}
