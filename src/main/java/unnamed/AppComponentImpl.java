/*
 * Dependency-injection component that builds a keyed view-model factory and sets the coreWrapper
 * field on the main activity and the webview screens. It keeps the app module and view-model
 * module given to its constructor. It passes both modules, plus itself as parent, to every
 * activity or fragment subcomponent it creates. Each inject method calls createCoreWrapper once
 * per call. The two QR-capture inject methods store nothing on the fragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.main.MainActivity_;
import me.melnedor.base.ui.screens.qr.QrCaptureFragment;
import me.melnedor.base.ui.screens.qr.QrCaptureFragment_;
import me.melnedor.base.ui.screens.webview.WebviewFragment;
import me.melnedor.base.ui.screens.webview.WebviewFragment_;

public final class AppComponentImpl extends AppComponentBase {
    public final AppComponent appModule;
    /**
     * Points at this same object, so subcomponents can receive the parent component through a
     * field.
     */
    public final AppComponentImpl selfComponent;
    public final ActivityModule viewModelModule;

    public AppComponentImpl(final AppComponent appModule, final ActivityModule viewModelModule) {
        this.selfComponent = this;
        this.appModule = appModule;
        this.viewModelModule = viewModelModule;
    }

    @Override
    public final ViewModelFactorySupport.KeyedFactory buildViewModelMap() {
        // Ends up holding the view-model class names that the factory recognises as keys.
        final Set unmodifiableSet;
        final ArrayList list = new ArrayList(3);
        list.add("me.melnedor.base.ui.screens.inbox.InboxViewModel");
        list.add("me.melnedor.base.ui.screens.lottery.LotteryViewModel");
        list.add("me.melnedor.base.ui.screens.main.MainViewModel");
        // The list always holds three names here, so the code takes the HashSet branch, giving an
        // unmodifiable set of 3. The empty and single-name branches only matter if entries are
        // removed.
        if (list.isEmpty()) {
            unmodifiableSet = Collections.emptySet();
        }
        else if (list.size() != 1) {
            unmodifiableSet = Collections.unmodifiableSet(new HashSet(list));
        }
        else {
            unmodifiableSet = Collections.singleton(list.get(0));
        }
        // The provider gets the same two modules as this component, so the view models it builds
        // draw on the same dependencies.
        final ViewModelMapProvider provider = new ViewModelMapProvider(this.appModule, this.viewModelModule);
        return new ViewModelFactorySupport.KeyedFactory(unmodifiableSet, provider);
    }

    @Override
    public final void injectQrCaptureGenerated(final QrCaptureFragment_ qrCaptureFragment_) {
        // The wrapper returned here is not assigned to the fragment.
        this.appModule.createCoreWrapper();
    }

    @Override
    public final void injectMainActivityGenerated(final MainActivity_ mainActivity_) {
        mainActivity_.coreWrapper = this.appModule.createCoreWrapper();
    }

    @Override
    public final void injectMainActivity(final MainActivity mainActivity) {
        mainActivity.coreWrapper = this.appModule.createCoreWrapper();
    }

    @Override
    public final void injectWebview(final WebviewFragment webviewFragment) {
        webviewFragment.coreWrapper = this.appModule.createCoreWrapper();
    }

    @Override
    public final void injectWebviewGenerated(final WebviewFragment_ webviewFragment_) {
        webviewFragment_.coreWrapper = this.appModule.createCoreWrapper();
    }

    @Override
    public final void injectQrCapture(final QrCaptureFragment qrCaptureFragment) {
        // As in the generated variant, the created wrapper is not kept on the fragment.
        this.appModule.createCoreWrapper();
    }

    @Override
    public final ActivitySubcomponent activityComponent() {
        // Each call builds a new subcomponent instead of caching one, so repeated calls give
        // distinct objects that share these modules.
        return new ActivitySubcomponent(this.appModule, this.viewModelModule, this.selfComponent);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final FragmentSubcomponent fragmentComponent() {
        return new FragmentSubcomponent(this.appModule, this.viewModelModule, this.selfComponent);
    }
}
