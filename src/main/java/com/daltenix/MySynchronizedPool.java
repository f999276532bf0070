package com.daltenix;

import androidx.core.util.Pools;

/**
 * SynchronizedPool with object counting
 *
 */
class MySynchronizedPool<T> extends Pools.SynchronizedPool<T>{

  /**
   * Number of objects held in the pool. It goes up on each successful release and down on each
   * non-null acquire.
   */
  int mElementCount = 0;

  public MySynchronizedPool(int maxPoolSize) {
    super(maxPoolSize);
  }

  @Override
  public synchronized T acquire(){
    T e =  super.acquire();
    if(e != null){
      mElementCount--;
    }
    return e;
  }

  /**
   * Get object count.
   *
   * @return The number of objects currently in the pool
   */
  public synchronized int getObjectCount(){
    return mElementCount;
  }

  @Override
  public synchronized boolean release(T element){
    boolean success = false;
    try{
      success = super.release(element);
    }catch(IllegalStateException e){
      //Note: This method throws an IllegalStateException: when attempting to release an already released object
      // No need to handle it, but it is bad practice to throw exceptions..
    }
    // A release that returns false or throws leaves the count unchanged.
    if (success){
      mElementCount++;
    }
    return success;
  }
}
