package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the app's activities. It builds the activity's component as a child of the
 * application's, injects once before super.onCreate, and hands Hilt's view-model factory out.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponent {
    public volatile AppComponentImpl component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) getApplication()).generatedComponent();
                    component = new AppComponentImpl(app, new ActivityModule(app));
                }
            }
        }
        return component;
    }

    /** Member injection of the concrete activity; an activity without injected members keeps this. */
    protected void inject() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!injected) {
            injected = true;
            inject();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
