/*
 * Applies a big-picture expanded layout to the platform Notification.Builder in the holder. The
 * picture comes from icon. On API 31 and up it is passed as an Icon. Older versions handle only
 * icons whose getType() is 1, converting them to a Bitmap and cropping type 5 into a shadowed
 * circle. largeIcon is applied only when showLargeIcon is set. On API 31 and up the collapsed
 * picture is turned off and the content description cleared.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationBigPictureStyle extends NotificationStyle {
    /**
     * Source of the big picture; when null, no picture is set.
     */
    public IconCompat icon;
    public IconCompat largeIcon;
    /**
     * When true, the expanded large icon is replaced by largeIcon, or cleared if largeIcon is
     * null.
     */
    public boolean showLargeIcon;

    @Override
    public final void apply(NotificationBuilderHolder holder) {
        Notification.Builder builder = (Notification.Builder) holder.builder;
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(builder)
                .setBigContentTitle((CharSequence) this.bigContentTitle);
        IconCompat iconCompat = this.icon;
        Context context = (Context) holder.context;
        if (iconCompat != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureApi31.setBigPicture(style, iconCompat.toIcon(context));
            } else if (iconCompat.getType() == 1) {
                IconCompat iconCompat2 = this.icon;
                Bitmap bitmap = null;
                // The raw mType decides the conversion. Type -1 takes mObj1 only if it is a
                // Bitmap, 1 casts it, 5 crops it, and any other type throws IllegalStateException.
                int type = iconCompat2.mType;
                if (type == -1) {
                    Object obj = iconCompat2.mObj1;
                    if (obj instanceof Bitmap) {
                        bitmap = (Bitmap) obj;
                    }
                } else if (type == 1) {
                    bitmap = (Bitmap) iconCompat2.mObj1;
                } else if (type == 5) {
                    // Crops the adaptive bitmap into a circle with a drop shadow.
                    Bitmap source = (Bitmap) iconCompat2.mObj1;
                    // The output side is two thirds of the source's shorter side. For example, a
                    // 108×120 source gives a 72×72 bitmap.
                    int min = (int) (((float) Math.min(source.getWidth(), source.getHeight())) * 0.6666667f);
                    Bitmap rounded = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(rounded);
                    // Flags 3 combine anti-aliasing and bitmap filtering for smooth circle edges
                    // and scaled pixels.
                    Paint paint = new Paint(3);
                    float size = (float) min;
                    float center = 0.5f * size;
                    // The radius is 0.9166667 of half the size, about 33 for size 72. The shadow
                    // blur is size/96, 0.75 for size 72.
                    float radius = 0.9166667f * center;
                    float shadowRadius = 0.010416667f * size;
                    // Two transparent circles are drawn only to cast shadows: the first offset
                    // down by size/48, the second centered.
                    paint.setColor(0);
                    paint.setShadowLayer(shadowRadius, 0.0f, size * 0.020833334f, 1023410176);
                    canvas.drawCircle(center, center, radius, paint);
                    paint.setShadowLayer(shadowRadius, 0.0f, 0.0f, 503316480);
                    canvas.drawCircle(center, center, radius, paint);
                    paint.clearShadowLayer();
                    paint.setColor(-16777216);
                    BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix = new Matrix();
                    // Shifts the shader so the middle of the source lands in the crop. For
                    // example, a 108×120 source with side 72 moves by (-18, -24).
                    matrix.setTranslate((float) (-(((float) (source.getWidth() - min)) / 2.0f)), (float) (-(((float) (source.getHeight() - min)) / 2.0f)));
                    bitmapShader.setLocalMatrix(matrix);
                    paint.setShader(bitmapShader);
                    canvas.drawCircle(center, center, radius, paint);
                    // Detaches the canvas from the result bitmap once drawing is done.
                    canvas.setBitmap((Bitmap) null);
                    bitmap = rounded;
                } else {
                    throw new IllegalStateException("called getBitmap() on ".concat(iconCompat2.toString()));
                }
                style = style.bigPicture(bitmap);
            }
        }
        if (this.showLargeIcon) {
            IconCompat iconCompat3 = this.largeIcon;
            if (iconCompat3 == null) {
                // A null bitmap clears the large icon in the expanded layout.
                style.bigLargeIcon((Bitmap) null);
            } else {
                BigPictureApi23.setBigLargeIcon(style, iconCompat3.toIcon(context));
            }
        }
        // API 31 and up: no big picture in the collapsed state and no content description.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureApi31.showBigPictureWhenCollapsed(style, false);
            BigPictureApi31.setContentDescription(style, null);
        }
    }

    @Override
    public final String getCompatClassName() {
        // Reports the androidx BigPictureStyle class name as this style's compat class.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public NotificationBigPictureStyle() {
        super(0);
    }
}
