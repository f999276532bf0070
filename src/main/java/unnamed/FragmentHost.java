package unnamed;

/** The fragment component as BaseHiltFragment3 sees it: it injects the centre information screen. */
public interface FragmentHost {
    void inject(FragmentComponent2 target);
}
