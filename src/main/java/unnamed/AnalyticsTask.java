package unnamed;

public final class AnalyticsTask implements Runnable {
    public final CategoryFragment owner;
    public final String tag;

    public AnalyticsTask(CategoryFragment owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // The task runs later, so owner.appHeaderImage is read at run time rather than at construction.
        ImageLoader.load(this.owner.appHeaderImage, this.tag, null);
    }
}
