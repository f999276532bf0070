package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import me.melnedor.base.ui.screens.inbox.InboxFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;

/**
 * A fragment's component (builder and component in one, one per fragment): the fragment's
 * view-model factory and the member injection of each screen's Hilt base.
 */
public final class FragmentSubcomponent implements FragmentComponentBuilder, FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, CampaignFragmentInjector, FragmentComponentProvider,
        EventInjector, InboxFragmentInjector, LoginFragmentInjector, MenuFragmentInjector, PasswordScreenFragmentInjector, PayloadVisitor,
        PlayCenterFragmentInjector, ProfileQrFragmentInjector, ProfileRegisterFragment_ViewBindingComponent,
        ProfileRegisterInjector, ProposalListFragmentInjector, UserTicketDetailInjector, UserTicketFragmentInjector,
        ZoneMapFragmentInjector, FragmentHost, VisitPointComponent, ChildRegisterComponent, AddVisitListComponent {
    public final AppComponent appComponent;
    public final ActivityModule retainedComponent;
    public final AppComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentSubcomponent(AppComponent appComponent, ActivityModule retainedComponent, AppComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Each screen gets a core of its own where it has a field for it; the others have nothing to inject.

    @Override
    public void injectCampaignFragment(CampaignFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectCampaignDetailFragment(CampaignDetailFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void onResult(Event target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectInboxFragment(InboxFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectLoginFragment(LoginFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectMenuFragment(MenuFragment target) {
        target.core = appComponent.createCoreWrapper();
    }

    @Override
    public void injectPasswordScreenFragment(PasswordScreenFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void onPayload(PasswordRecoveryFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectChildRegisterScreen(ChildRegisterScreen target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectPlayCenterFragment(PlayCenterFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectProfileQrFragment(ProfileQrFragment target) {
        target.dataSource = appComponent.createCoreWrapper();
    }

    @Override
    public void injectProfileRegisterFragment(ProfileRegisterFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectProfileRegisterView(ProfileRegisterView target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectProposalListFragment(ProposalListFragment target) {
        target.core = appComponent.createCoreWrapper();
    }

    @Override
    public void injectUserTicketDetailFragment(UserTicketDetailFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void inject(UserTicketFragmentView target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectZoneMapFragment(ZoneMapFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void inject(FragmentComponent2 target) {
        ((ProductInfoFragment) target).coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectFragment(VisitPointInjectable target) {
        ((me.melnedor.base.ui.screens.visitList.VisitPointFragment) target).coreWrapper = appComponent.createCoreWrapper();
    }

    @Override
    public void injectFragment(me.melnedor.base.ui.screens.visitList.AddVisitListFragment target) {
        target.coreWrapper = appComponent.createCoreWrapper();
    }
}
