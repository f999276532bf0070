package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt entry point (application, activity, fragment, service, view) that hands out its component.
 */
public interface GeneratedComponent extends GeneratedComponentManager<Object> {
}
