package unnamed;

/** The screen that BaseHiltFragment3 injects (the centre information screen, YourMallFragment). */
public interface FragmentComponent2 {
}
