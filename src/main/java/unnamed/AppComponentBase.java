package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.qr.QrCaptureFragment;
import me.melnedor.base.ui.screens.qr.QrCaptureFragment_;
import me.melnedor.base.ui.screens.webview.WebviewFragment;
import me.melnedor.base.ui.screens.webview.WebviewFragment_;

/**
 * An activity's component as Hilt's runtime reaches it: the view-model factory of its activity,
 * and the builders of its fragments' and views' components.
 */
public abstract class AppComponentBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint {

    public abstract ViewModelFactorySupport.KeyedFactory buildViewModelMap();

    public abstract void injectQrCaptureGenerated(QrCaptureFragment_ qrCaptureFragment_);

    public abstract void injectMainActivityGenerated(MainActivity_ mainActivity_);

    public abstract void injectMainActivity(MainActivity mainActivity);

    public abstract void injectWebview(WebviewFragment webviewFragment);

    public abstract void injectWebviewGenerated(WebviewFragment_ webviewFragment_);

    public abstract void injectQrCapture(QrCaptureFragment qrCaptureFragment);

    public abstract ActivitySubcomponent activityComponent();

    public abstract void onReady();

    public abstract FragmentSubcomponent fragmentComponent();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ViewModelFactorySupport.KeyedFactory factory = buildViewModelMap();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                factory.provider.appComponent.application(), factory.keys, factory.provider);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return fragmentComponent();
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return activityComponent();
    }
}
