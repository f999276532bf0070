package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sonae.zubiarte.R;

/**
 * Base of the product (centre) information screen: inflates its layout, finds the views
 * ProductInfoFragment shows its content in, and has its presenter load the content.
 */
public abstract class BaseFragment3 extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_product_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductInfoFragment screen = (ProductInfoFragment) this;
        screen.contentView = view.findViewById(R.id.productInfoContent);
        screen.loadingView = view.findViewById(R.id.productInfoLoading);
        screen.errorView = view.findViewById(R.id.productInfoError);
        screen.bodyLayout = view.findViewById(R.id.productInfoBody);
        screen.webView = view.findViewById(R.id.productInfoWeb);
        screen.descriptionText = view.findViewById(R.id.productInfoDescription);
        if (screen.coreWrapper == null) {
            screen.coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        }
        if (screen.presenter == null) {
            screen.presenter = new ProductInfoPresenter(screen, screen.coreWrapper);
        }
        screen.presenter.load();
    }
}
