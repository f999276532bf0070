package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: the child of the application component that an activity's
 * component and its view models are built under.
 */
public final class ActivityModule implements ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent appComponent;

    public ActivityModule(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
