package unnamed;

/** Provides an instance when asked (Play Core's and the app modules' providers). */
public interface Interpolator2 {
    Object create();
}
