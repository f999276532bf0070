/*
 * Smooth-scroll helper for a CarouselLayoutManager that works only along the x axis. It derives
 * both its direction vector and its per-view offset from the manager's M0 result and its p field.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends androidx.recyclerview.widget.p {

    public final CarouselLayoutManager manager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.manager = carouselLayoutManager;
    }

    @Override
    public final PointF a(int i) {
        CarouselLayoutManager carouselLayoutManager = this.manager;

        if (carouselLayoutManager.u == null) {
            return null;
        }

        return new PointF(carouselLayoutManager.M0(carouselLayoutManager.u.a, i) - carouselLayoutManager.p, 0.0f);
    }

    @Override
    public final int f(int i, View view) {
        CarouselLayoutManager carouselLayoutManager = this.manager;
        int position = RecyclerView.l.I(view);
        float childCenterXForLayoutInfo = carouselLayoutManager.M0(carouselLayoutManager.u.a, position);
        // For the same index the two methods give opposite signs: if M0 yields 300 and p is 120, a
        // returns (180, 0) and f returns -180.
        return (int) (carouselLayoutManager.p - childCenterXForLayoutInfo);
    }
}
