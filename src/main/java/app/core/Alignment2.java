package app.core;

/** Arrangement's members (Start, Top, Center, SpaceBetween, spacedBy ...) under a renamed name. */
public interface Alignment2 {
    Alignment HORIZONTAL = Alignment.of("topStart");
    Alignment START = Alignment.of("topStart");
    Alignment TOP = Alignment.of("topStart");
    Alignment defaultAlignment = Alignment.of("topStart");
    Alignment horizontal = Alignment.of("topStart");
    Alignment horizontalAlignment = Alignment.of("topStart");
    Alignment horizontalArrangement = Alignment.of("topStart");
    Alignment horizontalStart = Alignment.of("topStart");
    Alignment rowArrangement = Alignment.of("topStart");
    Alignment start = Alignment.of("topStart");
    Alignment standard = Alignment.of("topStart");
    Alignment startArrangement = Alignment.of("topStart");
    Alignment top = Alignment.of("topStart");
    Alignment topArrangement = Alignment.of("topStart");
    Alignment vertical = Alignment.of("topStart");
    Alignment verticalTop = Alignment.of("topStart");
    Alignment CENTER = Alignment.of("center");
    Alignment centerHorizontally = Alignment.of("center");
    Alignment END = Alignment.of("bottomEnd");
    Alignment trailing = Alignment.of("bottomEnd");
    Alignment SPACE_BETWEEN = Alignment.of("spaceBetween");
    Alignment horizontalSpread = Alignment.of("spaceBetween");
    Alignment spaceBetween = Alignment.of("spaceBetween");
    Alignment spread = Alignment.of("spaceBetween");
    /** Arrangement.Start as the tree's arrangement object (tag 21), read where a row starts at the left. */
    PlatformComponentFactory defaultFactory = new PlatformComponentFactory(21);

    /** Arrangement's placeLeftOrTop: the sizes laid one after another from 0 (in reverse order when reverseInput). */
    static void placeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        for (int n = 0; n < sizes.length; n++) {
            int index = reverseInput ? sizes.length - 1 - n : n;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Arrangement's placeRightOrBottom: the sizes laid one after another so the last ends at totalSize. */
    static void placeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        for (int n = 0; n < sizes.length; n++) {
            int index = reverseInput ? sizes.length - 1 - n : n;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** Arrangement.SpaceBetween. */
    static Alignment spaceBetween() {
        return spaceBetween;
    }

    /** Arrangement.spacedBy(space.dp). */
    static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }

    /** Arrangement.Start. */
    static Alignment startAlignment() {
        return start;
    }
}
