/*
 * Builds one shared default Lx at class load from an options map. The map holds THREADS 4, mode 0,
 * a CENTER/TOP alignment pair, Lx.O set to 0 and pp.d as padding.
 */
package app.core;

import app.core.Lx;
import app.core.pp;

public final class Defaults {
    public static final Lx DEFAULT_CONFIG;

    static {
        VerticalAlignmentKey verticalAlignmentKey = VerticalAlignmentKey.CENTER;
        Alignments alignments = Alignments.TOP;
        AlignmentPair alignmentPair = new AlignmentPair(verticalAlignmentKey, alignments, 0);
        pp insets = pp.d;
        OptionsBuilder optionsBuilder = new OptionsBuilder(3);
        OptionKey optionKey = OptionsReader.THREADS;
        Integer integer = 4;
        MutableOptions mutableOptions = optionsBuilder.options;
        mutableOptions.put(optionKey, integer);
        mutableOptions.put(LayoutKeys.MODE, 0);
        mutableOptions.put(LayoutKeys.ALIGNMENT, alignmentPair);
        mutableOptions.put(Lx.O, 0);
        mutableOptions.put(PaddingKeys.PADDING, insets);
        // The snapshot is taken only after all five puts, so every key set above goes into
        // DEFAULT_CONFIG.
        DEFAULT_CONFIG = new Lx(OptionsSnapshot.snapshotOf(mutableOptions));
    }
}
