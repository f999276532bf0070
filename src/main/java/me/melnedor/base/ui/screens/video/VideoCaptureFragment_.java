/*
 * Subclass of the capture screen that registers itself with its own viewHelper during onCreate. It
 * notifies that helper after each setContentView overload, so onResult runs once content views
 * exist; onResult has nothing to bind here.
 */
package me.melnedor.base.ui.screens.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class VideoCaptureFragment_ extends VideoCaptureFragment
		implements ViewFinder, OnResultListener {
	public final InOutModelRepo viewHelper = new InOutModelRepo();

	public VideoCaptureFragment_() {
		new HashMap<>();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		// The previous instance is restored only after super.onCreate, so code running inside it
		// sees viewHelper as current.
		super.onCreate(savedInstanceState);
		InOutModelRepo.instance = previous;
	}

	@Override
	public final void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		viewHelper.notifyListeners(this);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewHelper.notifyListeners(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewHelper.notifyListeners(this);
	}

	@Override
	public final <T extends View> T findView(int id) {
		return findViewById(id);
	}


	@Override
	public final void onResult(ViewFinder viewFinder) {
	}
}
