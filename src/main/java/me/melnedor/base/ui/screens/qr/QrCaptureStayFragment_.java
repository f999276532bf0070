/*
 * QR capture screen built on QrCaptureStayFragment, so it inherits the rule that any returned
 * activity result finishes it with RESULT_OK. onCreate registers the screen with InOutModelRepo
 * while its own injector is current, restores the previous instance, then sets the stay layout.
 * Each setContentView overload then calls notifyListeners with the screen as the ViewFinder, and
 * onResult starts QrScanner on the scanner view.
 */
package me.melnedor.base.ui.screens.qr;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.QrCodeAction;
import unnamed.QrScanner;
import unnamed.ViewFinder;

public final class QrCaptureStayFragment_ extends QrCaptureStayFragment implements ViewFinder, OnResultListener {

    public final InOutModelRepo injector = new InOutModelRepo();

    public QrCaptureStayFragment_() {
        new HashMap<Class<?>, Object>();
    }

    @Override
    final public void onCreate(Bundle savedInstanceState) {
        // Swap in this screen's injector while the base class is created, then restore the previous one
        InOutModelRepo previousInjector = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previousInjector;
        // Set after the injector is restored; the override below notifies listeners once views
        // from this layout exist.
        setContentView(R.layout.screen_scan_capture_stay);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyListeners(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyListeners(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder finder) {
        // Passes true to QrCodeAction where QrCaptureFragment_ passes false.
        QrScanner.start(this, finder.findView(R.id.zxing_barcode_scanner), new QrCodeAction(this, true));
    }

    @Override
    final public <T extends View> T findView(int viewId) {
        // The cast to T is unchecked; a mismatched type throws where the result is assigned.
        return findViewById(viewId);
    }
}
