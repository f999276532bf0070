/*
 * Models one-dimensional motion under a fixed acceleration rate and a speed cap, as one of three
 * velocity profiles chosen in setup. setup must run first, since it fills the phase code and each
 * segment's times, velocities and end distances. getInterpolation maps an elapsed time to a
 * position offset from fromValue, mirrored when reverse is set, and records that time and offset.
 * getCurrentVelocity and isFinished read those recorded values, so they describe the latest
 * getInterpolation call.
 */
package unnamed;

public final class MotionInterpolator implements VelocityInterpolator {
    /**
     * 1 slows to a stop within accelTime. 2 ramps or coasts for accelTime, then brakes to zero
     * over decelStartTime. 3 ramps to the cap, cruises for decelStartTime, then brakes over
     * decelTime.
     */
    public int phase;
    public float fromValue;
    public float currentTime;
    public float startVelocity;
    public float peakVelocity;
    public float cruiseVelocity;
    public float accelTime;
    /**
     * This is the length of the second segment, not an absolute time.
     */
    public float decelStartTime;
    public float decelTime;
    /**
     * accelDistance and cruiseDistance are positions at the ends of the first and second segments;
     * totalDistance is where the motion stops.
     */
    public float accelDistance;
    public float cruiseDistance;
    public float totalDistance;
    public boolean reverse = false;
    private float lastDistance;

    /**
     * Returns the velocity, not a distance, at a time. It is linear from startVelocity to
     * peakVelocity over accelTime, then from peakVelocity to cruiseVelocity over decelStartTime,
     * then in phase 3 down to zero over decelTime, and zero once the profile has ended.
     */
    public final float distanceAt(float time) {
        float value = 0;
        if (time <= this.accelTime) {
            value = (this.startVelocity + (this.peakVelocity - this.startVelocity) * time / this.accelTime);
        } else {
            if (this.phase != 1) {
                time -= this.accelTime;
                if (!(time < this.decelStartTime)) {
                    if (this.phase == 2) {
                        value = 0.0F;
                    } else {
                        time -= this.decelStartTime;
                        if (time < this.decelTime) {
                            value = (this.cruiseVelocity - this.cruiseVelocity * time / this.decelTime);
                        } else {
                            value = 0.0F;
                        }
                    }
                } else {
                    value = (this.peakVelocity + (this.cruiseVelocity - this.peakVelocity) * time / this.decelStartTime);
                }
            }
        }
        return value;
    }

    @Override
    public final float getCurrentVelocity() {
        // Before any getInterpolation call, currentTime is 0, so this reads the start of the
        // profile.
        float velocity = this.distanceAt(this.currentTime);
        float result;
        if (this.reverse) {
            result = -velocity;
        } else {
            result = velocity;
        }
        return result;
    }

    @Override
    public final float getInterpolation(float time) {
        float accelTime = this.accelTime;
        float distance;
        if (time <= accelTime) {
            float startVelocity = this.startVelocity;
            distance = (this.peakVelocity - startVelocity) * time * time / (accelTime * 2.0F) + startVelocity * time;
        } else {
            int phase = this.phase;
            if (phase == 1) {
                distance = this.accelDistance;
            } else {
                float elapsed = time - accelTime;
                float cruiseTime = this.decelStartTime;
                if (elapsed < cruiseTime) {
                    float accelDistance = this.accelDistance;
                    float peakVelocity = this.peakVelocity;
                    distance = (this.cruiseVelocity - peakVelocity) * elapsed * elapsed / (cruiseTime * 2.0F)
                            + (peakVelocity * elapsed + accelDistance);
                } else if (phase == 2) {
                    distance = this.cruiseDistance;
                } else {
                    float decelElapsed = elapsed - cruiseTime;
                    float decelTime = this.decelTime;
                    if (decelElapsed <= decelTime) {
                        float cruiseDistance = this.cruiseDistance;
                        float covered = this.cruiseVelocity * decelElapsed;
                        distance = cruiseDistance + covered - covered * decelElapsed / (decelTime * 2.0F);
                    } else {
                        distance = this.totalDistance;
                    }
                }
            }
        }
        this.currentTime = time;
        this.lastDistance = distance;
        // reverse mirrors the offset around fromValue, matching the negated velocity from
        // getCurrentVelocity.
        return this.reverse ? this.fromValue - distance : this.fromValue + distance;
    }

    @Override
    public final boolean isFinished() {
        // The velocity test alone passes for any negative velocity, as in reverse mode or early in
        // a run set up with a negative velocity. The position must therefore also lie within 1e-05
        // of totalDistance.
        return this.getCurrentVelocity() < 1e-05F && Math.abs(this.totalDistance - this.lastDistance) < 1e-05F;
    }

    /**
     * Chooses the profile from the start velocity, total distance, acceleration rate, velocity cap
     * and a time budget. Each segment time is divided by acceleration, so a positive rate is
     * assumed.
     */
    public final void setup(float velocity, float distance, float acceleration, float maxVelocity, float maxTime) {
        // Keeps 2*distance/velocity and remaining/velocity finite when the start velocity is zero.
        if (velocity == 0.0F) {
            velocity = 0.0001F;
        }
        this.startVelocity = velocity;
        this.totalDistance = distance;
        float stopTime = velocity / acceleration;
        float stopDistance = stopTime * velocity / 2.0F;
        // A negative start velocity skips the stop and coast checks: the motion always speeds up
        // through zero, either to the reachable peak or to the cap.
        if (velocity < 0.0F) {
            // The peak p of a ramp-then-brake run satisfies p*p = acceleration*distance +
            // velocity*velocity/2, the same value computed further down for positive velocities.
            float reachable = (float) Math.sqrt((distance - -velocity / acceleration * velocity / 2.0F) * acceleration);
            if (reachable < maxVelocity) {
                this.phase = 2;
                this.startVelocity = velocity;
                this.peakVelocity = reachable;
                this.cruiseVelocity = 0.0F;
                float rampTime = this.accelTime = (reachable - velocity) / acceleration;
                this.decelStartTime = reachable / acceleration;
                this.accelDistance = (velocity + reachable) * rampTime / 2.0F;
                this.cruiseDistance = distance;
                this.totalDistance = distance;
                return;
            }
            this.phase = 3;
            this.startVelocity = velocity;
            this.peakVelocity = maxVelocity;
            this.cruiseVelocity = maxVelocity;
            float rampTime = this.accelTime = (maxVelocity - velocity) / acceleration;
            float brakeTime = this.decelTime = maxVelocity / acceleration;
            float rampDistance = (velocity + maxVelocity) * rampTime / 2.0F;
            float brakeDistance = brakeTime * maxVelocity / 2.0F;
            this.decelStartTime = (distance - rampDistance - brakeDistance) / maxVelocity;
            this.accelDistance = rampDistance;
            this.cruiseDistance = distance - brakeDistance;
            this.totalDistance = distance;
            return;
        }
        // Braking at the full rate would not stop before distance, so a single linear slowdown is
        // used that ends exactly at distance. For example, velocity 10, acceleration 5 and
        // distance 8 give stopDistance 10, which is at least 8, so accelTime is 1.6.
        if (stopDistance >= distance) {
            this.phase = 1;
            this.startVelocity = velocity;
            this.peakVelocity = 0.0F;
            this.accelDistance = distance;
            this.accelTime = 2.0F * distance / velocity;
            return;
        }
        float remaining = distance - stopDistance;
        float coastTime = remaining / velocity;
        // Coasts at the start velocity, then brakes at the full rate, if that fits in maxTime. For
        // example, velocity 10, distance 20 and acceleration 5 give stopTime 2, remaining 10 and
        // coastTime 1, so this branch is used when maxTime exceeds 3.
        if (coastTime + stopTime < maxTime) {
            this.phase = 2;
            this.startVelocity = velocity;
            this.peakVelocity = velocity;
            this.cruiseVelocity = 0.0F;
            this.accelDistance = remaining;
            this.cruiseDistance = distance;
            this.accelTime = coastTime;
            this.decelStartTime = stopTime;
            return;
        }
        // Otherwise the motion speeds up and then brakes: the triangle's peak is used when it is
        // below maxVelocity, and the phase 3 trapezoid is used when it is not.
        float reachable = (float) Math.sqrt(velocity * velocity / 2.0F + acceleration * distance);
        float rampTime = (reachable - velocity) / acceleration;
        this.accelTime = rampTime;
        float brakeTime = this.decelStartTime = reachable / acceleration;
        if (reachable < maxVelocity) {
            this.phase = 2;
            this.startVelocity = velocity;
            this.peakVelocity = reachable;
            this.cruiseVelocity = 0.0F;
            this.accelTime = rampTime;
            this.decelStartTime = brakeTime;
            this.accelDistance = (velocity + reachable) * rampTime / 2.0F;
            this.cruiseDistance = distance;
            return;
        }
        this.phase = 3;
        this.startVelocity = velocity;
        this.peakVelocity = maxVelocity;
        this.cruiseVelocity = maxVelocity;
        float maxRampTime = this.accelTime = (maxVelocity - velocity) / acceleration;
        float maxBrakeTime = this.decelTime = maxVelocity / acceleration;
        float rampDistance = (velocity + maxVelocity) * maxRampTime / 2.0F;
        float brakeDistance = maxBrakeTime * maxVelocity / 2.0F;
        // Cruise time is whatever distance is left after ramp and brake, at maxVelocity. For
        // example, setup(10, 20, 5, 12, 2) gives a 0.4 ramp covering 4.4, a 2.4 brake covering
        // 14.4, and a 0.1 cruise.
        this.decelStartTime = (distance - rampDistance - brakeDistance) / maxVelocity;
        this.accelDistance = rampDistance;
        this.cruiseDistance = distance - brakeDistance;
        this.totalDistance = distance;
    }
}
