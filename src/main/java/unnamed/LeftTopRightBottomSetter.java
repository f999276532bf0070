/*
 * Sets a view's four bounds through View.setLeftTopRightBottom; after the first NoSuchMethodError
 * the static flag stops all later attempts in the process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class LeftTopRightBottomSetter extends ViewUtilsBase
{
  public static boolean useSetLeftTopRightBottom = true;
  

  @SuppressLint({"NewApi"})
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom)
  {
    if (useSetLeftTopRightBottom) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        useSetLeftTopRightBottom = false;
      }
      
    }
  }
}
