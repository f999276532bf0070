/*
 * Runs the same load task as the executor variant, but through AsyncTask's default executor
 * instead of the thread pool.
 */
package com.daltenix;

import android.annotation.SuppressLint;

@SuppressLint("NewApi")
class DalteNixContentLoadRunnable implements Runnable{

    final DalteNixContent owner;
    final DalteNixContent content;

    public DalteNixContentLoadRunnable(DalteNixContent conOwner, DalteNixContent con){
        owner = conOwner;
        content = con;
    }

    @Override
    public void run() {
        // The inner task uses owner's reference sizes, while the ID comes from content.
        owner.mContentLoad = owner.new LoadContentInBackground();
        owner.mContentLoad.execute(content);
    }

}
