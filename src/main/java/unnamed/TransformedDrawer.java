/*
 * Shadow operation that groups child operations and draws them as one step. Each child is drawn
 * with this operation's stored matrix, together with the caller's painter, alpha and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransformedDrawer extends ShapeOutline.ShadowOperation {
      public final List children;
      public final Matrix matrix;

      @Override
      public final void draw(Matrix transform, ShadowPainter painter, int alpha, Canvas canvas) {
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            ((ShapeOutline.ShadowOperation)iterator.next()).draw(this.matrix, painter, alpha, canvas);
         }
      }

      public TransformedDrawer(ArrayList children, Matrix matrix) {
         this.children = children;
         this.matrix = matrix;
      }
   }
