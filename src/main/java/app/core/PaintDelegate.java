/*
 * Serves two separate roles depending on the constructor. Built from a Paint, it maps
 * Compose-style integer codes for blend mode, cap, join, style, alpha and filtering onto that
 * paint and keeps the last shader, path effect and color filter it set. Built from a
 * `CameraManagerCompat`, the same four object fields hold camera data instead. That data is a peer
 * map, a set of id pairs and a camera list, filled from the concurrent camera id sets and queried
 * by `findConcurrentPair`. The methods of one role cast the fields to that role's types, so they
 * only work on an instance built with the matching constructor.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PaintDelegate {
    // Shader for a paint; peer camera ids per camera id for the camera coordinator.
    public Object shaderOrPeers;
    // Path effect for a paint; concurrent camera id pairs for the camera coordinator.
    public Object pathEffectOrPairs;
    // The wrapped paint, or a list for the camera coordinator.
    public final Object target;
    /**
     * Last blend mode applied. It starts at 3 for a paint and lets `setBlendMode` skip calls that
     * would not change anything.
     */
    public int blendMode;
    // Color filter for a paint; camera infos for the camera coordinator.
    public Object colorFilterOrCameras;

    public PaintDelegate(Paint paint) {
        this.target = paint;
        this.blendMode = 3;
    }

    /**
     * Builds the concurrent-camera tables. Only the first two ids of each reported set are used,
     * and only when both pass `isBackwardCompatibleCamera`.
     */
    public PaintDelegate(CameraManagerCompat cameraManagerCompat) {
        this.blendMode = 0;
        this.shaderOrPeers = new HashMap();
        this.pathEffectOrPairs = new HashSet();
        this.target = new ArrayList();
        this.colorFilterOrCameras = new ArrayList();
        // Starts empty so that a `CameraAccessException2` from the query leaves the tables empty
        // rather than failing construction.
        Set<Set<String>> arrayList = new HashSet<>();
        try {
            arrayList = (Set<Set<String>>) cameraManagerCompat.impl.getConcurrentCameraIds();
        } catch (CameraAccessException2 unused) {
            CoroutineLauncher.log("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
        }
        // Sets with fewer than two ids are skipped. Which two ids count as "first" follows the
        // set's iteration order.
        for (Set<String> strSet : arrayList) {
            ArrayList arrayList2 = new ArrayList(strSet);
            if (arrayList2.size() >= 2) {
                String str = (String) arrayList2.get(0);
                String str2 = (String) arrayList2.get(1);
                try {
                    // A `CameraAccessWrapperException` from either check drops just that pair; the
                    // loop continues with the next set.
                    if (RadioComposeKt.isBackwardCompatibleCamera(str, cameraManagerCompat)) {
                        if (RadioComposeKt.isBackwardCompatibleCamera(str2, cameraManagerCompat)) {
                            HashSet hashSet = new HashSet(Arrays.asList(str, str2));
                            ((HashSet) this.pathEffectOrPairs).add(hashSet);
                            // The peer map is kept symmetric. A pair {"0","1"} adds "1" to the
                            // list for "0" and "0" to the list for "1". The same pair in two sets
                            // adds each peer twice.
                            HashMap map = (HashMap) this.shaderOrPeers;
                            if (!map.containsKey(str)) {
                                map.put(str, new ArrayList());
                            }
                            if (!map.containsKey(str2)) {
                                map.put(str2, new ArrayList());
                            }
                            ((List) map.get(str)).add((String) arrayList2.get(1));
                            ((List) map.get(str2)).add((String) arrayList2.get(0));
                        }
                    }
                } catch (CameraAccessWrapperException unused2) {
                }
            }
        }
    }

    /**
     * Returns the first peer of `cameraId`, in list order, whose id matches a camera in
     * `colorFilterOrCameras`. Returns null for an unknown id or when no peer is in that list,
     * which starts out empty.
     */
    public String findConcurrentPair(String cameraId) {
        HashMap map = (HashMap) this.shaderOrPeers;
        if (!map.containsKey(cameraId)) {
            return null;
        }
        for (String str : (List<String>) map.get(cameraId)) {
            // Every entry must carry a Camera2 implementation; `checkState` fails on the first one
            // that does not.
            for (CameraInfoEntry entry : (ArrayList<CameraInfoEntry>) this.colorFilterOrCameras) {
                CameraInfoEntry entry2 = ((CameraInfoEntry) entry).getImplementation();
                ComposeHelper.checkState("CameraInfo doesn't contain Camera2 implementation.", entry2 instanceof Camera2InfoImpl);
                if (str.equals(((Camera2InfoImpl) ((Camera2InfoImpl) entry2).source.value).cameraId)) {
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Turns the paint's cap back into a code: `capMap` value 2 gives 1, value 3 gives 2, and
     * anything else, including a null cap (-1), gives 0. These codes match those accepted by
     * `setStrokeCap2`.
     */
    public int mapStrokeCap() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        int mapped = strokeCap == null ? -1 : PaintSwitchMaps.capMap[strokeCap.ordinal()];
        if (mapped == 2) {
            return 1;
        }
        return mapped != 3 ? 0 : 2;
    }

    /**
     * Same scheme for joins: `joinMap` value 2 gives 2, value 3 gives 1, and anything else or null
     * gives 0, matching `setStrokeJoin2`'s codes.
     */
    public int mapStrokeJoin() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        int mapped = strokeJoin == null ? -1 : PaintSwitchMaps.joinMap[strokeJoin.ordinal()];
        if (mapped == 2) {
            return 2;
        }
        return mapped != 3 ? 0 : 1;
    }

    /**
     * Scales a 0–1 alpha to 0–255 with round-half-even. For example, 0.5 gives 127.5, which rounds
     * to 128.
     */
    public void setAlpha2(float alpha) {
        ((Paint) this.target).setAlpha((int) ((float) Math.rint(alpha * 255.0f)));
    }

    /**
     * API 29 and above set the blend mode directly. Older levels fall back to a PorterDuff
     * transfer mode converted from the same code.
     */
    public void setBlendMode(int i) {
        if (ChannelValidator.isSame(this.blendMode, i)) {
            return;
        }
        this.blendMode = i;
        if (Build.VERSION.SDK_INT >= 29) {
            PaintApi29.INSTANCE.setBlendMode((Paint) this.target, i);
        } else {
            ((Paint) this.target).setXfermode(new PorterDuffXfermode(CoroutineLauncher.toPorterDuffMode(i)));
        }
    }

    public void setColor2(long color) {
        ((Paint) this.target).setColor(RadioWidgetUtils.toArgbInt(color));
    }

    /**
     * The holder is kept so the last filter set can be read back. Null clears the paint's filter.
     */
    public void setColorFilter2(ColorFilterHolder colorFilterHolder) {
        this.colorFilterOrCameras = colorFilterHolder;
        ((Paint) this.target).setColorFilter(colorFilterHolder != null ? colorFilterHolder.filter : null);
    }

    /**
     * Quality 0 turns bitmap filtering off; any other value turns it on.
     */
    public void setFilterBitmap2(int filterQuality) {
        ((Paint) this.target).setFilterBitmap(!ComposeHelper.isEqualInt(filterQuality, 0));
    }

    public void setPathEffect2(DashEffectHolder dashEffectHolder) {
        ((Paint) this.target).setPathEffect(dashEffectHolder != null ? dashEffectHolder.dashEffect : null);
        this.pathEffectOrPairs = dashEffectHolder;
    }

    public void setShader2(Shader shader) {
        this.shaderOrPeers = shader;
        ((Paint) this.target).setShader(shader);
    }

    /**
     * Code 2 selects SQUARE and 1 selects ROUND; every other value falls through to BUTT.
     */
    public void setStrokeCap2(int cap) {
        Paint.Cap cap2;
        if (ComposerSetter.hasFlag(cap, 2)) {
            cap2 = Paint.Cap.SQUARE;
        } else if (ComposerSetter.hasFlag(cap, 1)) {
            cap2 = Paint.Cap.ROUND;
        } else {
            ComposerSetter.hasFlag(cap, 0);
            cap2 = Paint.Cap.BUTT;
        }
        ((Paint) this.target).setStrokeCap(cap2);
    }

    /**
     * Code 0 maps to MITER, 2 to BEVEL and 1 to ROUND. Unknown codes also fall back to MITER.
     */
    public void setStrokeJoin2(int join) {
        Paint.Join joinRound;
        if (LicenseHelper.intsEqual(join, 0)) {
            joinRound = Paint.Join.MITER;
        } else if (LicenseHelper.intsEqual(join, 2)) {
            joinRound = Paint.Join.BEVEL;
        } else if (LicenseHelper.intsEqual(join, 1)) {
            joinRound = Paint.Join.ROUND;
        } else {
            joinRound = Paint.Join.MITER;
        }
        ((Paint) this.target).setStrokeJoin(joinRound);
    }

    public void setStrokeWidth2(float strokeWidth) {
        ((Paint) this.target).setStrokeWidth(strokeWidth);
    }

    /**
     * Only 1 selects STROKE; every other value, including 0, gives FILL.
     */
    public void setStyle2(int drawStyle) {
        Paint.Style style;
        if (drawStyle == 1) {
            style = Paint.Style.STROKE;
        } else {
            style = Paint.Style.FILL;
        }
        ((Paint) this.target).setStyle(style);
    }
}
