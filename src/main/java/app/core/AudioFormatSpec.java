package app.core;

/** The PCM format tones are synthesized in: the sample rate in Hz. */
public final class AudioFormatSpec {
    public final int sampleRate;

    public AudioFormatSpec(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
