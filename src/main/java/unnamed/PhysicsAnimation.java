package unnamed;

/**
 * Holder of the types a physics-based animation steps through.
 */
public final class PhysicsAnimation {
    private PhysicsAnimation() {
    }

    /**
     * Position and velocity of the animated value after one step.
     */
    public static final class MotionState {
        public float value;
        public float velocity;
    }
}
