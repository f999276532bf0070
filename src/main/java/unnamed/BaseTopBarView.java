/*
 * Each constructor calls inject. inject gets the view's component from a ViewComponentManager
 * created on first use and injects this view as a TopBarView_, so the instance must be of that
 * type.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import me.melnedor.base.ui.commonviews.TopBarView_;

/**
 * Hilt base of the top bar: the bar's component comes from its activity's, and the bar is
 * injected once, when it is constructed.
 */
public abstract class BaseTopBarView extends FrameLayout implements GeneratedComponent {
    /**
     * Makes injection happen once per instance, even if inject is called again later.
     */
    public boolean initialized;
    public ViewComponentManager componentManager;

    public BaseTopBarView(Context context) {
        // Injection runs inside the base constructor, so fields are filled before any subclass
        // constructor body runs.
        super(context);
        BaseTopBarView.this.inject();
    }

    public BaseTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BaseTopBarView.this.inject();
    }

    public BaseTopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BaseTopBarView.this.inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!initialized) {
            initialized = true;
            ((TopBarComponent) generatedComponent()).inject((TopBarView_) BaseTopBarView.this);
        }
    }
}
