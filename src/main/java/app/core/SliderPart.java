/*
 * Names the two parts of a slider, THUMB and TRACK, as separate enum constants.
 */
package app.core;

public enum SliderPart {
    THUMB,
    TRACK
}
