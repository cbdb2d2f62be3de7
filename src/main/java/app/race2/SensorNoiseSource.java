/*
 * Produces a stream of synthetic IMU samples whose noise level depends on a motion check mode. A
 * fixed-seed XorWowRandom makes every instance give the same sequence for the same mode. Each next
 * call draws six Gaussian values: three with a wider spread, the last of which adds standard
 * gravity, and three with a narrow spread plus fixed small biases.
 */
package app.race2;

import cb.i_2;

import fallback.random.XorWowRandom;

public final class SensorNoiseSource implements ChunkSource {
    public final MotionCheckResult mode;
    public final double negBias;
    public final double smallBias;
    public final double bumpBias;
    public final XorWowRandom random;
    public final double gravity = 9.80665d;
    public int stepCount;

    public SensorNoiseSource(MotionCheckResult mode) {
        i_2.checkNotNullParameter("mode", mode);
        this.mode = mode;
        this.smallBias = 0.003d;
        this.negBias = -0.001d;
        this.bumpBias = 0.004d;
        // Seeds with 42 as the low word and 0 as the high word: x = 42, y = z = w = 0, v = ~42 =
        // -43, and addend = 42 << 10 = 43008.
        int seed = (int) 42L;
        int seedHigh = (int) 0L;
        int inverted = ~seed;
        XorWowRandom generator = new XorWowRandom();
        generator.x = seed;
        generator.y = seedHigh;
        generator.z = 0;
        generator.w = 0;
        generator.v = inverted;
        generator.addend = seed << 10 ^ seedHigh >>> 4;
        // The generator needs at least one non-zero state word; with seed 42 this check always
        // passes.
        if((seed | seedHigh | inverted) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Warm up the generator
        for(int v = 0; v < 0x40; ++v) {
            generator.nextInt();
        }
        this.random = generator;
    }

    // Box-Muller normal sample with the given standard deviation
    public static double sampleGaussian(XorWowRandom generator, double f) {
        double f1 = generator.nextDouble();
        // Flooring the first draw at 1e-9 keeps log away from zero, which caps any sample at about
        // sqrt(-2 ln 1e-9) ≈ 6.44 standard deviations.
        if(f1 < 0.000000001) {
            f1 = 1.0E-09;
        }
        double f2 = generator.nextDouble();
        return Math.cos(f2 * 6.283185307179586476925286766559) * (Math.sqrt(Math.log(f1) * -2.0) * f);
    }

    @Override
    public ImuSample next() {
        Object object1;
        Double f;
        Double f1;
        // stepCount goes up before the sample is built, so the first call sees 1.
        ++this.stepCount;
        // Maps the mode through the switch table: cases 1 and 3 give deviations 0.0015 and 0.04,
        // case 2 gives 0.012 and 0.18, and an unmapped mode throws IllegalModeException.
        switch(MotionStateSwitchMap.$SwitchMap$ub$MotionCheckResult[this.mode.ordinal()]) {
            case 1: {
                f = 0.0015;
                f1 = 0.04;
                object1 = new na.i_2(f, f1);
                break;
            }
            case 2: {
                f = 0.012;
                f1 = 0.18;
                object1 = new na.i_2(f, f1);
                break;
            }
            case 3: {
                f = 0.0015;
                f1 = 0.04;
                object1 = new na.i_2(f, f1);
                break;
            }
            default: {
                throw new app.join.IllegalModeException();
            }
        }
        double f2 = ((Number)((na.i_2)object1).first).doubleValue();
        double f3 = ((Number)((na.i_2)object1).second).doubleValue();
        double f4 = sampleGaussian(this.random, f2) + this.smallBias;
        double f5 = sampleGaussian(this.random, f2) + this.negBias;
        double f6 = sampleGaussian(this.random, f2) + this.bumpBias;
        // Draw order is fixed (three narrow, then three wide), which keeps the sequence
        // repeatable; in MOTION_FAIL mode every 17th call (17, 34, …) adds 0.4 to the sixth value.
        return new ImuSample(sampleGaussian(this.random, f3), sampleGaussian(this.random, f3), sampleGaussian(this.random, f3) + this.gravity, f4, f5, (this.mode != MotionCheckResult.MOTION_FAIL || this.stepCount % 17 != 0 ? f6 : f6 + 0.4));
    }
}
