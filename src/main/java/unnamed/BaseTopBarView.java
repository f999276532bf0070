package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.commonviews.TopBarView_;

public abstract class BaseTopBarView extends TopBarView {
    public boolean initialized;

    public BaseTopBarView(Context context) {
        super(context);
        // initialized has no initializer, so a value set by an inject call during super's
        // constructor is not reset, and injection runs only once.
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
    public final void inject() {
        if (!initialized) {
            initialized = true;
            ((TopBarComponent) generatedComponent()).inject((TopBarView_) BaseTopBarView.this);
        }
    }
}
