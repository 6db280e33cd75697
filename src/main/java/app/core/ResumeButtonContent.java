/*
 * Composable content for a download retry button: an icon, a spacer of 4 and a monospace label of
 * size 10. Variant 0 colors the icon and text with the theme's primary color and builds a RESUME
 * label. Any other variant uses the secondary color and a RESUME MEMO label. When the percent is
 * zero or less, both variants show RETRY DOWNLOAD.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

import java.util.HashMap;

public final class ResumeButtonContent implements ComposableLambda2 {
   public final int variant;
   public final int resumePercent;

   /**
    * The percent comes before the variant here, the reverse of the field order.
    */
   public ResumeButtonContent(int percent, int variant) {
      this.variant = variant;
      this.resumePercent = percent;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      String label = "RETRY DOWNLOAD";
      int percent = this.resumePercent;
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // Skipping needs bit 4 set and bit 0 clear. Changed 16 gives 16 and skips when the
            // composer allows it, while 17 gives 17 and always renders.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = ButtonComposable.retakeIcon();
               HashMap icons = BrushPalette.cache;
               long tint = ThemeManager.currentTheme().scheme.primary;
               IconView.render(icon, null, androidx.compose.foundation.layout.c.k(modifier, 13), tint, composer, 432, 0);
               ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 4));
               // Example: a percent of 0 keeps the RETRY DOWNLOAD label. Any positive percent is
               // wrapped between the RESUME prefix and the %) suffix.
               String text = percent > 0 ? TextConcat.wrap(percent, "RESUME (", "%)") : label;
               // Read from the same theme scheme as the icon tint, so the icon and text always
               // match.
               long color = ThemeManager.currentTheme().scheme.primary;
               androidx.compose.ui.text.font.FontFamily family = Fonts.monospace;
               FontWeightHolder weight = FontWeightHolder.labelWeight;
               Text.render(text, null, color, TaskUtils.packInt(10), null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = ButtonComposable.retakeIcon();
               HashMap icons = BrushPalette.cache;
               long tint = ThemeManager.currentTheme().scheme.secondary;
               IconView.render(icon, null, androidx.compose.foundation.layout.c.k(modifier, 13), tint, composer, 432, 0);
               ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 4));
               // Same layout as variant 0. Only the secondary color and the MEMO wording differ.
               String text = percent > 0 ? TextConcat.wrap(percent, "RESUME MEMO (", "%)") : label;
               long color = ThemeManager.currentTheme().scheme.secondary;
               androidx.compose.ui.text.font.FontFamily family = Fonts.monospace;
               FontWeightHolder weight = FontWeightHolder.labelWeight;
               Text.render(text, null, color, TaskUtils.packInt(10), null, weight, family, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            }
            return unit;
         }
      }
   }
}
