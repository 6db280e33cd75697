package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShapeList implements ShapeContainer {
    public final ArrayList shapes;

    public ShapeList(int kind) {
        // Kind 2 starts with a default-capacity list; any other kind preallocates room for 32
        // shapes.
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
    public ShapeList(float factor, float rate, ValueVector vector) {
        // Covers indices 0 up to vector.size() exclusive, so an empty vector gives an empty list.
        IndexRange range = RangeUtils.until(0, vector.size());
        ArrayList list = new ArrayList(IterableUtils.sizeOrDefault(range));
        Iterator iterator = range.iterator();
        while (((IndexRangeIterator) iterator).hasNext) {
            int index = ((IndexRangeIterator) iterator).nextIndex();
            // Every spec shares the same factor and rate and takes its own vector component.
            list.add(new FloatValueSpec(factor, rate, vector.get(index)));
        }
        this.shapes = list;
    }

    // Joins the class names of the held shapes; the result is not used.
    public static void describe(ShapeList list) {
        ArrayList names = new ArrayList();
        for (Shape shape : (ArrayList<Shape>) list.shapes) {
            names.add(shape.getClass().getSimpleName());
        }
        String.join(" | ", names);
    }

    public void addArcTo(float angleRadians, float radiusPx, float lineLengthPx, float repeatCount, float arrowOffsetPx, float trailOffsetPx) {
        this.shapes.add(new RelativeCurveTo(angleRadians, radiusPx, lineLengthPx, repeatCount, arrowOffsetPx, trailOffsetPx));
    }

    public void addCubicTo(float offsetX, float offsetY, float radiusX, float radiusY, float rotationDeg, float sweepFlag) {
        this.shapes.add(new CurveTo(offsetX, offsetY, radiusX, radiusY, rotationDeg, sweepFlag));
    }

    public void addCurveTo(float angleRadians, float y1Px, float lineLengthPx, float x3Px) {
        this.shapes.add(new RelativeCurveTo2(angleRadians, y1Px, lineLengthPx, x3Px));
    }

    public void addEnd() {
        // All closes share one instance, so the list may hold the same object several times.
        this.shapes.add(CloseShape.INSTANCE);
    }

    public void addHorizontal(float radiusX) {
        this.shapes.add(new HorizontalShape(radiusX));
    }

    public void addLineTo(float angleRadians, float y1Px) {
        this.shapes.add(new MoveToSegment(angleRadians, y1Px));
    }

    public void addMoveTo(float dxPx, float dyPx) {
        this.shapes.add(new RelativeLineToCommand(dxPx, dyPx));
    }

    public void addPoint(float minTrackWidthPx, float radiusTopPx) {
        this.shapes.add(new PointShape(minTrackWidthPx, radiusTopPx));
    }

    public void addQuadTo(float offsetX, float offsetY, float radiusX, float radiusY) {
        this.shapes.add(new QuadShape(offsetX, offsetY, radiusX, radiusY));
    }

    public void addRadius(float radius) {
        this.shapes.add(new VerticalOffset2(radius));
    }

    public void addRound(float trackWidthPx) {
        this.shapes.add(new VerticalOffset(trackWidthPx));
    }

    public void addVertical(float cornerRadius) {
        this.shapes.add(new VerticalShape(cornerRadius));
    }

    public boolean containsShapeOf(Class cls) {
        Iterator<Shape> it = this.shapes.iterator();
        while (it.hasNext()) {
            Shape next = it.next();
            // Subclasses also match here, unlike findShape, which needs the exact class.
            if (cls.isAssignableFrom(next.getClass())) {
                return true;
            }
        }
        return false;
    }

    public Shape findShape(Class cls) {
        Iterator<Shape> it = this.shapes.iterator();
        while (it.hasNext()) {
            Shape next = it.next();
            // Returns the first exact match, or null when none is held.
            if (next.getClass() == cls) {
                return next;
            }
        }
        return null;
    }

    @Override
    public ValueSpec get(int i) {
        // Only works when the element at i is a FloatValueSpec, as in lists built from a vector;
        // any other shape fails the cast.
        return (FloatValueSpec) this.shapes.get(i);
    }

    public ShapeList(List list) {
        // Copies the given list, so later changes to it do not reach this one.
        this.shapes = new ArrayList(list);
    }
}
