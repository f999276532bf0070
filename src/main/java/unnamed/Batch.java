/*
 * AutoValue value type that carries a list of items as one batch.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class Batch
{
  public abstract List<Item> getItems();
}
