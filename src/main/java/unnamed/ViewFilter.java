package unnamed;

import android.view.View;

/**
 * Functional interface for testing a {@link View}; the nested classes are
 * the predefined variants.
 */
public interface ViewFilter {

    boolean accept(View view);

    /**
     * The variants declare no members and do not implement accept. They only serve as distinct
     * types.
     */
    public final class Top extends BaseFilter {
    }

    public final class Right extends BaseFilter {
    }

    public final class Bottom extends BaseFilter {
    }

    public final class Left extends BaseFilter {
    }

    public final class Center extends BaseFilter {
    }

    public final class Inner extends BaseFilter {
    }

    public final class Outer extends BaseFilter {
    }

    /** Common base of the predefined variants. */
    abstract class BaseFilter {
    }
}
