/*
 * Gives an activity a single ActivityRetainedComponent, stored in an ActivityViewModel that
 * ViewModelProvider keeps in the activity's ViewModel store. getViewModel builds it on the first
 * call and caches it in a volatile field. When the store clears the ViewModel, onCleared tells the
 * component's retained lifecycle.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager implements GeneratedComponent {
    public volatile ActivityRetainedComponent viewModelComponent;

    public final ComponentActivity activity;

    public final ComponentActivity activityCopy;

    public final Object lock;

    public static final class ActivityViewModel extends ViewModel {

        public final ActivityRetainedComponent component;

        public ActivityViewModel(ActivityModule activityModule) {
            this.component = activityModule;
        }

        @Override
        public final void onCleared() {
            // Gets the retained lifecycle through the ComponentProvider entry point on the held
            // component and casts it to RetainedLifecycle, so the component must expose that entry
            // point.
            RetainedLifecycle c = (RetainedLifecycle) ((ComponentProvider) EntryPoints.get(ComponentProvider.class, this.component)).getComponent();
            c.dispatchOnCleared();
        }
    }

    public interface ComponentProvider {

        ActivityRetainedLifecycle getComponent();
    }

    public interface EntryPointProvider {

        ActivityRetainedComponentBuilder getEntryPoint();
    }

    @Override
    public final Object getViewModel() {
        // Double-checked locking: the volatile read skips the lock once the component is cached,
        // and the second check under the lock stops two threads from both storing a result.
        if (this.viewModelComponent == null) {
            synchronized (this.lock) {
                if (this.viewModelComponent == null) {
                    ComponentActivity componentActivity = this.activity;
                    ComponentActivity componentActivity2 = this.activityCopy;
                    // ViewModelProvider returns the ActivityViewModel already in this activity's
                    // store, or has the factory create one, and only its component is kept.
                    this.viewModelComponent = ((ActivityViewModel) new ViewModelProvider(componentActivity, new ActivityViewModelFactory(componentActivity2)).get(ActivityViewModel.class)).component;
                }
            }
        }
        return this.viewModelComponent;
    }

    public ActivityComponentManager(ComponentActivity componentActivity) {
        this.lock = new Object();
        this.activity = componentActivity;
        this.activityCopy = componentActivity;
    }
}
