/*
 * Callback that is told which position was selected in a given ItemSource.
 */
package unnamed;

public abstract interface ItemSelectionListener
{
  public abstract void onItemSelected(ItemSource<?> source, int position);
}
