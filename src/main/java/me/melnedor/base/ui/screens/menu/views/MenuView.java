/*
 * Renders one menu row from a MenuEntry: the row title, an icon loaded from a URL or taken from
 * the entry's drawable, a title colour that depends on selection, and an optional separator.
 * MenuView_ fills in the view fields after it inflates its layout, so bind relies on that having
 * happened first.
 */
package me.melnedor.base.ui.screens.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;
import com.squareup.picasso.Picasso;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.MenuEntry;

public class MenuView extends BindableLinearLayout<MenuEntry> {

    public TextView titleView;
    public ImageView iconView;
    public View separatorView;

    public MenuView(Context context) {
        super(context);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(MenuEntry item) {
        titleView.setText(item.button.name);
        String url = item.button.imageUrl;
        // A null or empty imageUrl falls back to the entry's own drawable; otherwise Picasso loads
        // the image into the icon asynchronously.
        if(url != null && !url.isEmpty()) {
            Picasso.get()
                    .load(item.button.imageUrl)
                    .into(iconView);
        } else {
            iconView.setImageDrawable(item.button.icon);
        }

        titleView.setTypeface(AppFonts.ubuntuRegular);

        if(item.selected) {
            titleView.setTextColor(getResources().getColor(R.color.white));
        } else {
            titleView.setTextColor(getResources().getColor(R.color.whiteSelected));

        }

        // GONE rather than INVISIBLE, so a hidden separator takes no space in the row.
        if(item.separatorVisible) {
            separatorView.setVisibility(View.VISIBLE);
        } else {
            separatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
