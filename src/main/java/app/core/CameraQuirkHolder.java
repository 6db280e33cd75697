/*
 * Holds a delegate whose type depends on kind, which each constructor sets. Kind 6 wraps a
 * SharedDelegate and serves the animation methods. Kind 3 holds an optional
 * TorchFlashRequiredFor3aUpdateQuirk read by needsTorchFlashWorkaround. Kind 4 holds a
 * SpringFloatSpec returned by get, while kinds 2 and 7 hold null and an AtomicInteger at 0. Each
 * method casts delegate to the type it expects without checking kind, so it is meant for instances
 * built with the matching constructor.
 */
package app.core;

import android.os.Build;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import java.util.concurrent.atomic.AtomicInteger;

public final class CameraQuirkHolder implements VectorAnimation, ShapeContainer, ValueHolder {
    public final int kind;
    public Object delegate;

    public CameraQuirkHolder() {
        this.kind = 2;
    }

    public CameraQuirkHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public CameraQuirkHolder(SequenceSource source) {
        this.kind = 7;
        this.delegate = new AtomicInteger(0);
    }

    public CameraQuirkHolder(ShapeList shapeList) {
        this.kind = 3;
        this.delegate = (TorchFlashRequiredFor3aUpdateQuirk)
                shapeList.getQuirk(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    public CameraQuirkHolder(float f, float f2, MotionVector vector) {
        this.kind = 6;
        // With no vector, a nested kind-4 holder built from the same two floats is used instead of
        // a ShapeList; either one is then wrapped in a SharedDelegate.
        Object spec = vector != null ? new ShapeList(f, f2, vector) : new CameraQuirkHolder(f, f2);
        this.delegate = new SharedDelegate(spec);
    }

    public CameraQuirkHolder(float f, float f2) {
        this.kind = 4;
        this.delegate = new SpringFloatSpec(f, f2, 0.01F);
    }

    @Override
    public boolean isEmpty() {
        ((SharedDelegate) this.delegate).getClass();
        return false;
    }

    @Override
    public long getDurationNanos(MotionVector start, MotionVector end, MotionVector velocity) {
        return ((SharedDelegate) this.delegate).getDurationNanos(start, end, velocity);
    }

    @Override
    public MotionVector getValueAtNanos(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity) {
        return ((SharedDelegate) this.delegate).getValueAtNanos(playTimeNanos, start, end, velocity);
    }

    @Override
    public MotionVector getVelocityAtNanos(long playTimeNanos, MotionVector start, MotionVector end, MotionVector velocity) {
        return ((SharedDelegate) this.delegate).getVelocityAtNanos(playTimeNanos, start, end, velocity);
    }

    public boolean needsTorchFlashWorkaround() {
        boolean z = false;
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) this.delegate;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            int i;
            // The workaround is needed only when a quirk is present and either the SDK is below 28
            // or CompatUtils.resolve on the quirk's field does not return 5; with no quirk the
            // answer is false.
            if (Build.VERSION.SDK_INT < 28) {
                torchFlashRequiredFor3aUpdateQuirk.getClass();
                i = 0;
            } else if (CompatUtils.resolve(torchFlashRequiredFor3aUpdateQuirk.a, 5) == 5) {
                i = 1;
            } else {
                i = 0;
            }
            if (i == 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public FloatSpec get(int i) {
        // The index argument is ignored; kind 4 returns the stored SpringFloatSpec, and every
        // other kind casts delegate to FloatSpec.
        switch (this.kind) {
            case 4:
                return (SpringFloatSpec) this.delegate;
            default:
                return (FloatSpec) this.delegate;
        }
    }

    @Override
    public MotionVector getEndVelocity(MotionVector start, MotionVector end, MotionVector velocity) {
        return ((SharedDelegate) this.delegate).getEndVelocity(start, end, velocity);
    }
}
