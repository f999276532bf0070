/*
 * Activity result contract whose input is already an Intent. createIntent null-checks both
 * arguments and returns the given Intent unchanged. parseResult wraps the result code and data
 * Intent in an ActivityResult. An input that is not an Intent fails at the cast.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.content.Intent;

public final class IntentInputContract
        extends ActivityResultContract
{
  @Override
  public final Intent createIntent(Context context, Object input)
  {
    Intent intent = (Intent)input;
    Intrinsics.checkNotNullParameter(context, "context");Intrinsics.checkNotNullParameter(intent, "input");
    return intent;
  }
  
  @Override
  public final Object parseResult(int resultCode, Intent intent)
  {
    return new ActivityResult(resultCode, intent);
  }
}
