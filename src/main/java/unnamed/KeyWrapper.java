package unnamed;

import java.util.Arrays;

/**
 * key is always null, so hashCode is always 31 (31 * 1 + hash of null, which is 0).
 */
public final class KeyWrapper implements FeatureRequests.KeyHolder
{
   // region Static Fields

   public static final KeyWrapper INSTANCE = new KeyWrapper();

   // endregion Static Fields


   // region Fields

   public final String key = null;

   // endregion Fields


   // region Overrides

   /**
    * @return A hash code computed from all properties.
    */
   @Override
   public final int hashCode()
   {
      return Arrays.hashCode(new Object[] { this.key });
   }

   /**
    * @param obj The target object.
    *
    * @return True if the given object is equal to this object (they instance the same object or they hold the same value).
    */
   @Override
   public final boolean equals(final Object obj)
   {
      if (this == obj) {
         return true;
      }

      // Also returns false for null.
      if (!(obj instanceof KeyWrapper)) {
         return false;
      }

      final KeyWrapper other = (KeyWrapper)obj;
      return ObjectHelper.equal(this.key, other.key);
   }

   // endregion Overrides
}
