package androidx.databinding;

import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InboxBindingImpl;

/**
 * The app's data-binding mapper (DataBindingUtil loads it by this name): the inbox screen is the one
 * layout bound through DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.screen_inbox) {
            return new InboxBindingImpl(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/screen_inbox_0".equals(tag) ? R.layout.screen_inbox : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
