/*
 * Computes closed-form damped spring motion toward a final position, giving position and velocity
 * after an elapsed time. The first stepTo call checks that a final position is set and caches
 * values that depend on damping ratio and natural frequency. The formula then branches on
 * overdamped, critically damped or underdamped motion. Results go into one reused MotionState, so
 * callers must copy them before the next call.
 */
package unnamed;

public final class SpringSimulation {
    public double dampedFrequency;
    public double dampingRatio;
    /**
     * Double.MAX_VALUE means unset; stepTo throws until a real position is given.
     */
    public double finalPosition;
    /**
     * Once true, the cached roots and damped frequency are not recomputed, so later changes to
     * dampingRatio or naturalFrequency are not reflected in them.
     */
    public boolean initialized;
    public final PhysicsAnimation.MotionState outputPoint;
    /**
     * Defaults to sqrt(1500), about 38.73 per second, paired with a damping ratio of 0.5.
     */
    public double naturalFrequency;
    public double overdampedRoot1;
    public double overdampedRoot2;
    public double startPosition;
    public double startVelocity;


    public SpringSimulation() {
        this.dampingRatio = 0.5d;
        this.naturalFrequency = Math.sqrt(1500.0d);
        this.initialized = false;
        this.finalPosition = Double.MAX_VALUE;
        this.outputPoint = new PhysicsAnimation.MotionState();
    }

    /**
     * Computes the spring's position and velocity after the given time in milliseconds,
     * starting from the given position and velocity.
     */
    public final PhysicsAnimation.MotionState stepTo(double d, double d2, long j) {
        if (!this.initialized) {
            if (this.finalPosition != Double.MAX_VALUE) {
                double d5 = this.dampingRatio;
                if (d5 > 1.0d) {
                    // Ratio 1.25 and frequency 10 give sqrt(0.5625) = 0.75, so the roots are -5
                    // and -20.
                    this.overdampedRoot1 = (Math.sqrt((d5 * d5) - 1.0d) * this.naturalFrequency) + ((-d5) * this.naturalFrequency);
                    this.overdampedRoot2 = ((-this.dampingRatio) * this.naturalFrequency) - (Math.sqrt((this.dampingRatio * this.dampingRatio) - 1.0d) * this.naturalFrequency);
                } else if (d5 >= 0.0d && d5 < 1.0d) {
                    // Ratio 0.6 and frequency 10 give sqrt(0.64) * 10 = 8.
                    this.dampedFrequency = Math.sqrt(1.0d - (d5 * d5)) * this.naturalFrequency;
                }
                this.initialized = true;
            } else {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
        }
        // Milliseconds become seconds; 250 ms gives 0.25.
        double d7 = ((double) j) / 1000.0d;
        // Works in displacement from the rest point; d2 is the start velocity.
        double d8 = d - this.finalPosition;
        double d14;
        double pow;
        if (this.dampingRatio > 1.0d) {
            // Overdamped
            double d15 = this.overdampedRoot1;
            double d16 = this.overdampedRoot2;
            // Coefficients make position at t = 0 equal the start displacement (d17 + d18 = d8)
            // and velocity equal d2.
            double d17 = d8 - (((d16 * d8) - d2) / (d16 - d15));
            double d18 = ((d8 * d16) - d2) / (d16 - d15);
            d14 = (Math.pow(2.718281828459045d, d16 * d7) * d17) + (Math.pow(2.718281828459045d, d15 * d7) * d18);
            pow = (Math.pow(2.718281828459045d, d16 * d7) * (d17 * d16)) + (Math.pow(2.718281828459045d, d15 * d7) * (d18 * d15));
        } else if (this.dampingRatio == 1.0d) {
            // Critically damped
            double d10 = (this.naturalFrequency * d8) + d2;
            // Position is (x0 + (w*x0 + v0) * t) * e^(-w t), which gives x0 at t = 0.
            double d9 = (d10 * d7) + d8;
            d14 = Math.pow(2.718281828459045d, (-this.naturalFrequency) * d7) * d9;
            pow = (Math.pow(2.718281828459045d, (-this.naturalFrequency) * d7) * d10) + ((Math.pow(2.718281828459045d, (-this.naturalFrequency) * d7) * d9) * (-this.naturalFrequency));
        } else {
            // Underdamped
            double d19 = 1.0d / this.dampedFrequency;
            double d20 = this.naturalFrequency;
            double d21 = this.dampingRatio;
            // The sine amplitude (zeta*w*x0 + v0) / wd makes the start velocity match.
            double d22 = ((d21 * d20 * d8) + d2) * d19;
            d14 = ((Math.sin(this.dampedFrequency * d7) * d22) + (Math.cos(this.dampedFrequency * d7) * d8)) * Math.pow(2.718281828459045d, (-d21) * d20 * d7);
            pow = (((Math.cos(this.dampedFrequency * d7) * (d22 * this.dampedFrequency)) + (Math.sin(this.dampedFrequency * d7) * ((-this.dampedFrequency) * d8))) * Math.pow(2.718281828459045d, (-d21) * d20 * d7)) + ((-d20) * d14 * d21);
        }
        // Adds the rest point back; the float fields keep only single precision.
        double position = d14 + this.finalPosition;
        this.outputPoint.value = (float) position;
        this.outputPoint.velocity = (float) pow;
        return this.outputPoint;
    }

    /**
     * Sets the final position at once, so stepTo can run with no separate setup.
     */
    public SpringSimulation(float f) {
        this.dampingRatio = 0.5d;
        this.naturalFrequency = Math.sqrt(1500.0d);
        this.initialized = false;
        this.outputPoint = new PhysicsAnimation.MotionState();
        this.finalPosition = f;
    }
}
