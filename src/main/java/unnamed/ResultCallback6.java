package unnamed;

/**
 * Single-method callback invoked with a BaseFragment2 instance.
 */
public interface ResultCallback6 {
  void onResult(BaseFragment2 fragment);
}
