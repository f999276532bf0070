package unnamed;

/**
 * The play centre screen as its presenter sees it (PlayCenterFragment, through its generated
 * bases): a screen of the app's activity.
 */
public abstract class PlayCenterScreen extends BaseFragment {
}
