/*
 * Holds Alignment constants built once by Alignment.of, plus factory methods for the start
 * arrangement and for spaced arrangements. Fields sharing a name argument are distinct objects
 * that compare equal.
 */
package app.core;

/** Arrangement (the object: Start, Top, Center, End, SpaceBetween, spacedBy) under a renamed name. */
public final class Arrangements {
    /**
     * The fields from COLUMN_TOP through top come from "topStart", which gives Arrangement.Start
     * in rows and Arrangement.Top in columns.
     */
    public static final Alignment COLUMN_TOP = Alignment.of("topStart");
    public static final Alignment DEFAULT = Alignment.of("topStart");
    public static final Alignment INSTANCE = Alignment.of("topStart");
    public static final Alignment START = Alignment.of("topStart");
    public static final Alignment TOP = Alignment.of("topStart");
    public static final Alignment VERTICAL_TOP = Alignment.of("topStart");
    public static final Alignment base = Alignment.of("topStart");
    public static final Alignment column = Alignment.of("topStart");
    public static final Alignment columnDefault = Alignment.of("topStart");
    public static final Alignment columnTop = Alignment.of("topStart");
    public static final Alignment row = Alignment.of("topStart");
    public static final Alignment rowDefault = Alignment.of("topStart");
    public static final Alignment start = Alignment.of("topStart");
    public static final Alignment top = Alignment.of("topStart");
    public static final Alignment CENTER = Alignment.of("center");
    public static final Alignment center = Alignment.of("center");
    /**
     * "bottomEnd" gives Arrangement.End for rows and Arrangement.Bottom for columns.
     * Alignments.END differs, because it uses "topEnd".
     */
    public static final Alignment END = Alignment.of("bottomEnd");
    public static final Alignment end = Alignment.of("bottomEnd");
    /**
     * This applies SpaceBetween on both axes while keeping the TopStart alignment.
     */
    public static final Alignment SPACE_BETWEEN = Alignment.of("spaceBetween");
    public static final Alignment rowSpaceBetween = Alignment.of("spaceBetween");
    public static final Alignment spaceBetween = Alignment.of("spaceBetween");

    private Arrangements() {
    }

    /** Arrangement.Start. */
    public static Alignment start() {
        // Returns the same shared start field on every call.
        return start;
    }

    /** Arrangement.spacedBy(space.dp). */
    public static SpacedBy spacedBy(float space) {
        // Builds a new SpacedBy on each call, with the gap passed through as given.
        return new SpacedBy(space);
    }
}
