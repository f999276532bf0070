package me.melnedor.base.ui.screens.visitList.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

/**
 * A row of the "add to your visit" list: its button adds the item (action 15).
 */
public final class VisitPointAddAdapter_ extends VisitPointAdapter implements ViewFinder, OnResultListener {
    public boolean injected = false;
    public final InOutModelRepo injector = new InOutModelRepo();

    public VisitPointAddAdapter_(Context context) {
        super(context);
        register();
    }

    public VisitPointAddAdapter_(Context context, AttributeSet attrs) {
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
        VisitPointAddAdapter_ instance = new VisitPointAddAdapter_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final void onFinishInflate() {
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.cell_visit_point_add, this);
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        nameView = finder.findView(R.id.visitPointName);
        dateView = finder.findView(R.id.visitPointDate);
        View add = finder.findView(R.id.visitPointAdd);
        if (add != null) add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(15);
            }
        });
    }

    @Override
    public final <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
