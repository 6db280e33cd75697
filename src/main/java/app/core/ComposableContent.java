/*
 * A function taking a Composer and change flags that replays one ChannelValidator.render call with
 * the source, size and time captured at construction.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent extends Lambda implements Function2 {
   public final Combiner source;
   public final float size;
   public final long timeMillis;
   public final int changed;

   public ComposableContent(Combiner source, float size, long timeMillis, int changed) {
      super(2);
      this.source = source;
      this.size = size;
      this.timeMillis = timeMillis;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Uses the captured changed value with bit 1 set, passed through updateChangedFlags, rather
      // than the flags handed to invoke.
      ChannelValidator.render(this.source, this.size, this.timeMillis, composer, AudioProfileParser.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
