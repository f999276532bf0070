/*
 * Shows one numbered, tappable box per ViewPager page and keeps the selected box in step with the
 * pager. init reads sizes and a background from XML attributes or falls back to density-scaled
 * defaults. setViewPager must then be called: it builds the boxes from the adapter's count and
 * registers this view as a page-change listener. Page changes come back through onPageSelected,
 * which moves the selected state and forwards each event to the optional pageChangeListener, while
 * taps go out through onClick to the pager.
 */
package me.melnedor.base.ui.commonviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rd.sonae.zubiarte.R;

import unnamed.Styleable;

public class NumberIndicator extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public ViewPager viewPager;
    public ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Pixel sizes; when attributes are read, -1 marks a size that was not given and is replaced
     * with a default in init.
     */
    public int itemWidth;
    public int itemHeight;
    public int margin;

    public int itemBackgroundRes = R.drawable.bg_number_indicator;


    /**
     * Index of the child box currently marked selected; onPageSelected uses it to clear the
     * previous box.
     */
    public int selectedPosition = 0;

    /**
     * Number shown on the first box; box i shows initialNumber + i.
     */
    public int initialNumber = 1;

    public NumberIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public NumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    Styleable.CircleIndicator);
            // attribute indices: 5 item width, 3 item height, 4 margin, 2 item background
            itemWidth = typedArray.getDimensionPixelSize(5,
                    -1);
            itemHeight = typedArray.getDimensionPixelSize(3,
                    -1);

            margin = typedArray.getDimensionPixelSize(4, -1);
            itemBackgroundRes = typedArray.getResourceId(2,
                    R.drawable.bg_number_indicator);
            // Recycling hands the TypedArray back, so it must come after every attribute read
            // above.
            typedArray.recycle();
        }

        // Converts a 35 dp default to pixels, rounding to nearest: at density 2.0, 35*2+0.5 = 70.5
        // truncates to 70; at 1.5, 52.5+0.5 = 53.
        itemWidth = itemWidth == -1 ? (int) (35 * getResources().getDisplayMetrics().density + 0.5f) : itemWidth;
        itemHeight = itemHeight == -1 ? (int) (35 * getResources().getDisplayMetrics().density + 0.5f) : itemHeight;
        // Default margin of 5 dp; at density 1.5 that is 7.5+0.5 = 8 px. Each box gets it on all
        // four sides, so neighbouring boxes sit 2*margin apart.
        margin = margin == -1 ? (int) (5 * getResources().getDisplayMetrics().density + 0.5f) : margin;
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from the previous pager so its page changes no longer move this indicator's
        // selection.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;

        // Boxes are rebuilt from scratch on each call, so calling again after the adapter count
        // changes brings them back in step.
        removeAllViews();
        selectedPosition = viewPager.getCurrentItem();
        // Create Indicator
        int count = viewPager.getAdapter().getCount();

        // With no pages there are no boxes, but the listener is still registered so forwarding to
        // pageChangeListener works.
        if (count <= 0) {
            this.viewPager.addOnPageChangeListener(this);
            return;
        }

        for (int i = 0; i < count; i++) {

            TextView item = new TextView(getContext());
            item.setBackgroundResource(itemBackgroundRes);

            // With initialNumber 1 and three pages, the boxes read 1, 2 and 3.
            item.setText(String.valueOf(initialNumber + i));
            item.setTextColor(getResources().getColor(R.color.indicator_maps_text_color));
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_indicator_number));
            item.setGravity(Gravity.CENTER);


            // The tag holds the zero-based page index that onClick reads back.
            item.setTag(i);
            item.setOnClickListener(this);

            if (i == selectedPosition) {
                item.setSelected(true);
            }


            // addView with a width and height creates LinearLayout params, which are then fetched
            // and given margins.
            addView(item, itemWidth, itemHeight);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            params.topMargin = margin;
            params.bottomMargin = margin;

            item.setLayoutParams(params);

        }

        this.viewPager.addOnPageChangeListener(this);
    }


    @Override
    public final void onClick(View v) {
        // The tag was stored as an Integer in setViewPager, so the unboxing cast matches.
        int clickedPosition = (Integer) v.getTag();

        // Smooth scroll; the pager then reports onPageSelected, which updates the boxes.
        viewPager.setCurrentItem(clickedPosition, true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // The external listener sees the event before the boxes change.
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }

        // Clearing before setting means a repeat of the same position still leaves that box
        // selected.
        getChildAt(selectedPosition).setSelected(false);
        getChildAt(position).setSelected(true);

        selectedPosition = position;

    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

        // The pager must be attached first because registration happens on it.
        if (viewPager == null) {
            throw new NullPointerException("can not find Viewpager , " +
                    "setViewPager first");
        }
        pageChangeListener = listener;
        // Remove then add keeps this view registered once, since setViewPager has already added
        // it.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
    }


    /**
     * Takes effect on the next setViewPager call, which builds the labels.
     */
    public void setInitialNumber(int initialNumber) {
        this.initialNumber = initialNumber;
    }
}
