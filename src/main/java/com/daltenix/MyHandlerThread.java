package com.daltenix;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A HandlerThread that exposes a Handler bound to its looper, created as soon as the looper is available.
 *
 */
class MyHandlerThread extends HandlerThread {
  volatile Handler mHandler;

  public MyHandlerThread(String name) {
    super(name);
    prepareHandler();
  }

  /**
   * Creates the handler only once a looper exists. The null check keeps the first handler, so
   * later calls never replace it.
   */
  private synchronized void prepareHandler() {
    if(getLooper() == null)
      return;

    if (mHandler == null)
      mHandler = new Handler(getLooper());
  }

  public Handler getHandler(){
    return mHandler;
  }

  @Override
    public void onLooperPrepared() {
      prepareHandler();
    }

  @Override
    public void start() {
      super.start();
      // getLooper() waits for the new thread's looper, so the handler is set by the time start()
      // returns.
      prepareHandler();
    }
}
