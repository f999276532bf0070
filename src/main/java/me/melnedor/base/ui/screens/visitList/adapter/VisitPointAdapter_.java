package me.melnedor.base.ui.screens.visitList.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

/**
 * A row of the visit list: tapping it opens the shop or proposal (action 16), its button removes it (action 14).
 */
public final class VisitPointAdapter_ extends VisitPointAdapter implements ViewFinder, OnResultListener {
    public boolean injected = false;
    public final InOutModelRepo injector = new InOutModelRepo();

    public VisitPointAdapter_(Context context) {
        super(context);
        register();
    }

    public VisitPointAdapter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        register();
    }

    public final void register() {
        InOutModelRepo restore = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = restore;
    }

    public static VisitPointAdapter build(Context context) {
        VisitPointAdapter_ instance = new VisitPointAdapter_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.cell_visit_point, this);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        nameView = finder.findView(R.id.visitPointName);
        dateView = finder.findView(R.id.visitPointDate);
        View row = finder.findView(R.id.visitPointRow);
        if (row != null) row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(16);
            }
        });
        View remove = finder.findView(R.id.visitPointRemove);
        if (remove != null) remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(14);
            }
        });
    }

    @Override
    public final <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
