package me.melnedor.base.ui.screens.visitList.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DateFormat;

import io.nlopez.smartadapters.views.BindableLinearLayout;
import unnamed.PromotionItem;

/**
 * One row of the visit lists: the shop's or the proposal's name, and when it was added. The
 * buttons (open, remove, add) are set up by the generated subclasses.
 */
public abstract class VisitPointAdapter extends BindableLinearLayout {
    public TextView nameView;
    public TextView dateView;

    public VisitPointAdapter(Context context) {
        super(context);
    }

    public VisitPointAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The generated subclass inflates its layout itself in onFinishInflate.
        return 0;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public final void bind(Object item) {
        PromotionItem visitPoint = (PromotionItem) item;
        if (nameView != null) {
            nameView.setText(visitPoint.commerce != null ? visitPoint.commerce.name
                    : visitPoint.promotion != null ? visitPoint.promotion.name : "");
        }
        if (dateView != null) {
            dateView.setText(visitPoint.date != null ? DateFormat.getDateInstance().format(visitPoint.date.getTime()) : "");
        }
    }
}
