package app.core;

/** One segment of a synthesized tone: frequency in Hz (0 or less is silence), length in ms and amplitude. */
public final class ToneSegment {
    public final double frequency;
    public final int durationMs;
    public final double amplitude;

    public ToneSegment(double frequency, int durationMs, double amplitude) {
        this.frequency = frequency;
        this.durationMs = durationMs;
        this.amplitude = amplitude;
    }
}
