/*
 * Runnable that dispatches on type. Type 0 delivers an asset pack state to its listener; any other
 * value resumes a cancellable continuation with Unit without dispatching, using target as the
 * dispatcher.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskRunnable3 implements Runnable
{
  public final int type;
  public final Object target;
  public final Object argument;
  
  @Override
  public final void run()
  {
    int i = this.type;
    Object argument = this.argument;
    Object target = this.target;
    switch (i)
    {
    case 0: 
      ((AssetPackStateUpdateListener) target).onStateUpdate((AssetPackState) argument);
      return;
    }
    ((CancellableContinuation) argument).resumeUndispatched((CoroutineDispatcher) target, Unit.INSTANCE);
  }


  /**
   * target and argument must match the casts for the chosen type, or run throws
   * ClassCastException.
   */
  public TaskRunnable3(int type, Object target, Object argument)
  {
    this.type = type;this.target = target;this.argument = argument;
  }
}
