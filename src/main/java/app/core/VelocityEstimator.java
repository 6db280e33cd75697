/*
 * One-dimensional velocity tracker that keeps the last 20 samples in a ring buffer and estimates a
 * velocity from the recent ones. addSample overwrites the oldest slot and leaves index on the
 * newest, and calculateVelocity walks back from there collecting samples until it meets a gap or
 * an age limit. It then fits either a polynomial or a pairwise energy-style estimate, depending on
 * the strategy, and clamps the result.
 */
package app.core;

public final class VelocityEstimator {
    public final int minPoints;
    public final boolean hasBounds;
    public final int strategy;
    public final VelocitySample[] samples;
    public final float[] velocities;
    public final float[] times;
    public final float[] coefficients;
    public int index;

    /**
     * The strategy is fixed at 1, and its strategy index decides minPoints: index 0 needs 3
     * samples, index 1 needs 2, and any other index throws.
     */
    public VelocityEstimator() {
        this.hasBounds = false;
        this.strategy = 1;
        int i = JsonUtils.strategyIndex(1);
        int points;
        if (i != 0) {
            if (i != 1) {
                throw new BadScopeException(0);
            }
            points = 2;
        } else {
            points = 3;
        }
        this.minPoints = points;
        // All three buffers have 20 slots to match the ring size; coefficients holds the
        // polynomial fit.
        this.samples = new VelocitySample[20];
        this.velocities = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(float dataPoint, long time) {
        // The index moves first and then the slot is written, so index always points at the newest
        // sample; from 19 it wraps to 0.
        int nextWriteIndex = (this.index + 1) % 20;
        this.index = nextWriteIndex;
        VelocitySample[] samples = this.samples;
        VelocitySample current = samples[nextWriteIndex];
        // Sample objects are made once per slot and reused after that.
        if (current == null) {
            VelocitySample val = new VelocitySample();
            val.time = time;
            val.dataPoint = dataPoint;
            samples[nextWriteIndex] = val;
        } else {
            current.time = time;
            current.dataPoint = dataPoint;
        }
    }

    public final float calculateVelocity(float maxVelocity) {
        float velocity = 0.0f;
        // Zero, negative or NaN maximums all fail this check and throw.
        if (!(maxVelocity > 0.0f)) {
            RadioWidgetUtils.throwIllegalState("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }
        int indexScope1 = this.index;
        VelocitySample[] samples = this.samples;
        // An empty slot at index means no sample has been added, so the velocity stays 0.
        VelocitySample newest = samples[indexScope1];
        if (newest != null) {
            int i = 0;
            VelocitySample previous = newest;

            int indexScope2 = indexScope1;
            // Collect recent samples, stopping at gaps longer than 40ms or older than 100ms.
            while (true) {
                VelocitySample current = samples[indexScope2];
                if (current == null) {
                    break;
                }
                // age is measured from the newest sample, while delta is the gap to the sample
                // visited just before.
                float age = (float) (newest.time - current.time);
                float delta = Math.abs((float) (current.time - previous.time));
                boolean hasBounds = this.hasBounds;
                int strategy = this.strategy;
                // With strategy 1, as the constructor sets, each gap is measured from the sample
                // visited just before rather than from the newest.
                previous = (strategy == 1 || hasBounds) ? current : newest;
                if (age <= 100.0f) {
                    if (delta <= 40.0f) {
                        this.velocities[i] = current.dataPoint;
                        // Times are stored as negative ages, so the newest sample sits at 0 and
                        // older ones are negative.
                        this.times[i] = -age;
                        // Stepping back from slot 0 wraps to slot 19.
                        indexScope2 = indexScope2 == 0 ? 20 : indexScope2;
                        i++;
                        indexScope1 = indexScope2 - 1;
                        indexScope2 = indexScope1;
                        // At most 20 samples are collected, so the walk never laps the ring.
                        if (i < 20) {
                            continue;
                        }
                    }
                }
                break;
            }

            // With fewer samples than minPoints the velocity remains 0.
            if (i >= this.minPoints) {
                int strategy = this.strategy;
                float d2 = 0.0f;
                int s = JsonUtils.strategyIndex(strategy);
                if (s != 0) {
                    if (s != 1) {
                        throw new BadScopeException(0);
                    }
                    int mi = i - 1;
                    float[] fArr = this.times;
                    float localSample = fArr[mi];
                    float localMax = 0.0f;
                    // Pairs are walked from oldest to newest, each giving a segment velocity from
                    // the change in value over the change in time.
                    while (mi > 0) {
                        float sampleTime = fArr[mi - 1];
                        // Pairs with equal times are skipped, which avoids dividing by zero.
                        if (localSample != sampleTime) {
                            float[] velocities = this.velocities;
                            float localVel = this.hasBounds ? -velocities[mi - 1] : velocities[mi] - velocities[mi - 1];
                            float div = localVel / (localSample - sampleTime);
                            // The running total is turned into a velocity as sqrt(2|E|) with E's
                            // sign, and the segment velocity minus that value, times the segment's
                            // magnitude, is added to it.
                            float l12 = div - (((float) Math.sqrt(Math.abs(localMax) * 2)) * Math.signum(localMax));

                            float accel = Math.abs(div) * l12;
                            float f4 = accel;
                            if (mi == i - 1) {
                                // The oldest segment counts half.
                                f4 = accel * 0.5f;
                            }
                            localMax += f4;
                            localSample = sampleTime;
                        }
                        mi--;
                    }
                    d2 = ((float) Math.sqrt(Math.abs(localMax) * 2)) * Math.signum(localMax);
                } else {
                    try {
                        float[] solve = this.coefficients;
                        Solver.solve(this.times, this.velocities, i, solve);
                        // The coefficient at index 1 of the fitted polynomial is the slope at time
                        // 0, the newest sample.
                        d2 = solve[1];
                    } catch (IllegalArgumentException e) {
                    }
                }
                // Times are in milliseconds, so multiplying by 1000 gives units per second.
                velocity = d2 * 1000;
            }
        }
        // Both zero and NaN come back as 0 without clamping.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        // Positive results are limited against maxVelocity and negative ones against its negative;
        // with a maximum of 4000, a velocity of 5000 becomes 4000.
        return velocity > 0.0f ? FloatRanges.clampPositive(velocity, maxVelocity) : FloatRanges.clampNegative(velocity, -maxVelocity);
    }
}
