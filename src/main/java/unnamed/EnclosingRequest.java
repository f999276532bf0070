/*
 * HTTP request base that can carry a ContentEntity; clone also clones the entity when one is
 * present, rather than letting the copy share it.
 */
package unnamed;

import cz.msebera.android.httpclient.client.utils.CloneUtils;
import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.Header;

public abstract class EnclosingRequest extends HttpRequestBase implements HttpEntityEnclosingRequest {
   public ContentEntity entity;

   @Override
   public final boolean expectContinue() {
      Header header = getFirstHeader("Expect");
      boolean expects;
      // Only the first Expect header is checked, ignoring case. For example, 100-Continue gives
      // true, while a missing header or any other value gives false.
      if (header != null && "100-continue".equalsIgnoreCase(header.getValue())) {
         expects = true;
      } else {
         expects = false;
      }

      return expects;
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      EnclosingRequest copy = (EnclosingRequest)super.clone();
      ContentEntity entity = this.entity;
      if (entity != null) {
         copy.entity = (ContentEntity)CloneUtils.cloneObject(entity);
      }

      return copy;
   }

   @Override
   public final ContentEntity getEntity() {
      return this.entity;
   }
}
