package com.daltenix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cc.midevia.OFAndroid;
import cc.midevia.OFGLCameraView;
import cc.midevia.OFGestureListener;

public class DalteNixCameraView extends OFGLCameraView implements View.OnTouchListener, View.OnClickListener
{

	public DalteNixCameraView(Context context) {
		super(context);
		setup();
	}
	
	public DalteNixCameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	private void setup() {
        // The layout editor has no GL or OF runtime, so wiring is skipped there.
        if(isInEditMode())return;

		mTouchDown = false;
		OFAndroid.setGLView(this);
		// This view stays the only platform listener; the overrides below store user listeners so
		// both OF and user get events.
		super.setOnClickListener(this);
		super.setOnTouchListener(this);
	} 
	
	@Override
	public void disableOFTouchEvents() {
		super.disableOFTouchEvents();
		mOFClickListener=null;
		mOFTouchListener=null;
	}

	@Override
	public void enableTouchEvents(OFGestureListener listener) {
		super.enableTouchEvents(listener);
		mOFClickListener=listener;
		// Both click and touch delegates come from the same gesture listener.
		mOFTouchListener=listener.touchListener;
	}
	
	//As we have to keep track of *which* listeners have been registered, we must override setOnTouch... and 
	//setOnClick...
	View.OnClickListener mUserClickListener;
	View.OnClickListener mOFClickListener;
	View.OnTouchListener mUserTouchListener;
	View.OnTouchListener mOFTouchListener;
	
	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		mUserClickListener=listener;
	}

	@Override
	public void setOnTouchListener(View.OnTouchListener listener) {
		mUserTouchListener=listener;
	}
	
	boolean mTouchDown;
	@Override
	public void onClick(View v) {
	
		//Ordering is OF -> User
		if(mOFClickListener!=null)
			mOFClickListener.onClick(v);
		if(mUserClickListener!=null)
			mUserClickListener.onClick(v);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		CLog.d("onTouch in "+v);
		boolean consumed=false;
		//Ugly hack to differentiate between OF's Click listener and OF's 
		//TOUCH listener in OnTouch.
		if(event!=null)
		{
			// Actions are not masked, so multi-touch pointer events fall through. Consuming DOWN
			// keeps UP coming.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mTouchDown=true;
				consumed=true;
				break;
			case MotionEvent.ACTION_UP:
				// UP without a prior DOWN here does not click.
				if(mTouchDown)
				{
					mTouchDown=false;
					performClick();
					consumed=true;
				}
				break;
			}
		}
		//Ordering is OF -> User; the event counts as consumed if any listener consumes it
		if(mOFTouchListener!=null)
		{
			CLog.d("Sending touch event to OF");
			if(mOFTouchListener.onTouch(v, event))
				consumed=true;
		}
		// The user listener runs even when OF already consumed the event.
		if(mUserTouchListener!=null && mUserTouchListener.onTouch(v, event))
			consumed=true;
		return consumed;
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}
	
		
}
