package unnamed;

/**
 * Single-method callback invoked with a BaseFragment instance.
 */
public interface ResultCallback6 {
  void onResult(BaseFragment fragment);
}
