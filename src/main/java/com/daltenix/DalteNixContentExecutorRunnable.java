/*
 * Starts a background load of content on the shared thread pool and stores the task on owner, so
 * owner's finalize can cancel it and wait for it.
 */
package com.daltenix;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

@SuppressLint("NewApi")
class DalteNixContentExecutorRunnable implements Runnable{

    final DalteNixContent owner;
    final DalteNixContent content;

    public DalteNixContentExecutorRunnable(DalteNixContent conOwner, DalteNixContent con){
        owner = conOwner;
        content = con;
    }

    @Override
    public void run() {
        // Because the task is an inner instance of owner, it loads with owner's reference width
        // and height but with content's ID.
        owner.mContentLoad = owner.new LoadContentInBackground();
        owner.mContentLoad.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, content);
    }

}
