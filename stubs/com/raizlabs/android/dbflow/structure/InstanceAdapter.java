// Stand-in for DBFlow 4 (no registry serves it): only the members this project calls, working on Android's SQLite.
package com.raizlabs.android.dbflow.structure;

/** Makes new instances of a model class. */
public abstract class InstanceAdapter<T> {
    public abstract Object newInstance();
}
