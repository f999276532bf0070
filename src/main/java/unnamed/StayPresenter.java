package unnamed;

/**
 * The stay screen's presenter: the person count goes through {@link StayCounterController}.
 */
public final class StayPresenter {
    public final StayContract view;
    public final StayCounterController counter;

    public StayPresenter(StayContract view) {
        this.view = view;
        this.counter = new StayCounterController(view);
    }

    /**
     * {@code action} is StayFragment.ACTION_INCREASE or ACTION_DECREASE; {@code count} the count shown.
     */
    public void updatePersonCount(int action, int count) {
        counter.changePersonCount(action, count);
    }
}
