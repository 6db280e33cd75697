/*
 * Draws an icon from a vector image or a painter inside a composer. icon forwards to
 * placeholderContent, which records which arguments changed, fills in the default modifier and
 * content-colour tint, remembers a painter for the vector and calls imagePainterContent. That
 * method remembers a tint colour filter and a description setter, picks a size modifier, and emits
 * an empty box drawing the painter. Both register a restart block holding their arguments so the
 * composer can rerun them.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public abstract class PainterComposables {
   public static final Combiner DefaultModifier;

   static {
      DefaultModifier = androidx.compose.foundation.layout.c.k(BaseModifier.INSTANCE, IconSizes.DEFAULT_SIZE);
   }

   /** Icon(imageVector, ...) under the name icon: placeholderContent for the Composer name. */
   public static final void icon(ImageVector imageVector, String contentDescription, Combiner modifier, long tint, Composer composer, int changed, int defaultsChanged) {
      placeholderContent(imageVector, contentDescription, modifier, tint, (UiComposer) composer, changed, defaultsChanged);
   }

   public static final void placeholderContent(ImageVector imageVector, String contentDescription, Combiner modifier, long tint, UiComposer composer, int changed, int defaultsChanged) {
      composer.startRestartGroup(-126890956);
      int i;
      // Each parameter owns a flag slot in changed; a slot the caller left empty is filled with 4
      // if the composer saw a change, or 2 if not.
      if ((changed & 6) == 0) {
         i = (composer.changed(imageVector) ? 4 : 2) | changed;
      } else {
         i = changed;
      }

      if ((changed & 48) == 0) {
         i |= composer.changed(contentDescription) ? 32 : 16;
      }

      int modifierDefault = defaultsChanged & 4;
      Combiner actualModifier;
      // Bit 4 of defaultsChanged marks a defaulted modifier: its slot is set to 384 and
      // BaseModifier is substituted below.
      if (modifierDefault != 0) {
         i |= 384;
         actualModifier = modifier;
      } else if ((changed & 384) == 0) {
         actualModifier = modifier;
         i |= composer.changed(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if ((changed & 3072) == 0) {
         int tintBits;
         if ((defaultsChanged & 8) == 0 && composer.changedValue(tint)) {
            tintBits = 2048;
         } else {
            tintBits = 1024;
         }

         i |= tintBits;
      }

      // 1171 covers bit 0 and the low bit of each slot; 1170 means every slot holds the unchanged
      // value (2, 16, 128, 1024) and bit 0 is clear, so a skipping composer may reuse its previous
      // output.
      if ((i & 1171) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // With bit 0 of changed set and defaults still valid, defaults are not recomputed; a
         // defaulted tint only has its slot cleared with -7169, the complement of 7168.
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaultsChanged & 8) != 0) {
               i &= -7169;
            }
         } else {
            if (modifierDefault != 0) {
               actualModifier = BaseModifier.INSTANCE;
            }

            if ((defaultsChanged & 8) != 0) {
               // The default tint comes from the CONTENT_COLOR local, and clearing its slot makes
               // the callee compare it afresh.
               tint = Color4.of(composer.consume(Locals.CONTENT_COLOR)).value;
               i &= -7169;
            }
         }

         composer.endDefaults();
         // Description, modifier and tint flags pass through; the painter slot gets a fixed 8.
         imagePainterContent(VectorPainters.rememberPainter(imageVector, composer), contentDescription, actualModifier, tint, composer, (i & 112) | 8 | (i & 896) | (i & 7168));
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PlaceholderRestart(imageVector, contentDescription, actualModifier, tint, changed, defaultsChanged);
      }
   }

   public static final void imagePainterContent(PainterBase painter, String contentDescription,
         Combiner modifier, long tint, UiComposer composer, int changed) {
      composer.startRestartGroup(-2142239481);
      int i;
      if ((changed & 6) == 0) {
         i = (composer.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         i = changed;
      }

      if ((changed & 48) == 0) {
         i |= composer.changed(contentDescription) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         i |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         i |= composer.changedValue(tint) ? 2048 : 1024;
      }

      if ((i & 1171) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // Worked cases for tint slot s = i & 7168: s 2048 is a known change, so true; s 1024
         // gives 1024 ^ 3072 = 2048, not above 2048, so false; s 0 gives 3072, so the composer is
         // asked.
         boolean tintChanged = ((i & 7168 ^ 3072) > 2048 && composer.changedValue(tint)) || (i & 3072) == 2048;

         Object filter = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         // The filter is rebuilt only on a tint change or on first composition, when the slot
         // still holds EMPTY; an unspecified tint stores null, so no filter is passed on.
         if (tintChanged || filter == empty) {
            if (Color4.equalsValue(tint, Color4.UNSPECIFIED)) {
               filter = null;
            } else {
               filter = new TintFilter(
                     tint, 5,
                     Build.VERSION.SDK_INT >= 29
                           ? BlendFilterApi29.INSTANCE.create(tint, 5)
                           : new PorterDuffColorFilter(RadioWidgetUtils.toArgbInt(tint), BlendModes.toPorterDuffMode(5))
               );
            }

            composer.updateRememberedValue(filter);
         }

         TintFilter colorFilter = (TintFilter) filter;
         composer.startReplaceGroup(-2144891392);
         Combiner sizeModifier = BaseModifier.INSTANCE;
         Combiner semanticsModifier;
         // Semantics are added only for a non-null description, reusing the remembered setter
         // unless the description slot reads 32.
         if (contentDescription != null) {
            boolean descriptionChanged = (i & 112) == 32;
            Object setter = composer.rememberedValue();
            if (descriptionChanged || setter == empty) {
               setter = new DescriptionSetter(contentDescription, 1);
               composer.updateRememberedValue(setter);
            }

            semanticsModifier = Semantics.semantics(sizeModifier, false, (ClickAction2) setter);
         } else {
            semanticsModifier = sizeModifier;
         }

         composer.endGroup(false);
         // Fall back to the default size when the painter has no finite intrinsic size
         if (!Size2.areEqual(painter.intrinsicSize(), 9205357640488583168L)) {
            long size = painter.intrinsicSize();
            if (Float.isInfinite(Size2.getHeight(size)) && Float.isInfinite(Size2.getWidth(size))) {
               sizeModifier = DefaultModifier;
            }
         } else {
            sizeModifier = DefaultModifier;
         }

         BoxDefaults.emptyBox(androidx.compose.ui.draw.a
               .d(
                     (UiModifier) modifier.then(sizeModifier), painter, null, ScaleModes.FIT, 0.0F, colorFilter, 22
               )
               .then(semanticsModifier), composer, 0);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PainterRestart(painter, contentDescription, modifier, tint, changed);
      }
   }
}
