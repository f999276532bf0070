// Stand-in for com.gigamole:infinitecycleviewpager (VerticalInfiniteCycleViewPager), which no registry
// serves: a plain ViewPager (no vertical cycling effect).
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalInfiniteCycleViewPager extends ViewPager {

    public VerticalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public VerticalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
