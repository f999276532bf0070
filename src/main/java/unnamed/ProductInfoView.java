package unnamed;

/**
 * The information screen as its presenter sees it: it shows the loaded text.
 */
public interface ProductInfoView {
    void showContent();
}
