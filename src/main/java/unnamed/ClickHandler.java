/*
 * Stateless click listener that forwards each click to AnalyticsHelper.handleClick.
 */
package unnamed;

public final class ClickHandler implements AnalyticsHelper.ClickListener {
    @Override
    public final void onClick() {
        AnalyticsHelper.handleClick();
    }
}
