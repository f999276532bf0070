/*
 * RecyclerView holder that wraps a FrameLayout item view, with 0 as its type constant.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder
  extends RecyclerView.ViewHolder
{
  public static final int defaultType = 0;
  
  public FrameViewHolder(FrameLayout itemView)
  {
    super(itemView);
  }
}
