package unnamed;

import androidx.lifecycle.LiveData;

public class SettableLiveData<T> extends LiveData<T> {
    public SettableLiveData(T value) {
        super(value);
    }

    public SettableLiveData() {
    }

    // Stores the value and schedules a single dispatch on the main thread if none is pending
    public final void setValueSafely(T value) {
        boolean postTask;
        synchronized (mDataLock) {
            // Only the first value after a dispatch posts the runnable. Later values overwrite
            // mPendingData and share that one dispatch.
            postTask = mPendingData == LiveData.NOT_SET;
            mPendingData = value;
        }
        if (postTask) {
            TaskExecutors.getInstance().postToMainThread(mPostValueRunnable);
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
