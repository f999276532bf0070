/*
 * Sets the core dependency of screen fragments: each inject method asks the AppComponent for a
 * CoreWrapper and, apart from two that discard it, stores it in the fragment's field with no other
 * setup. Each injection makes its own createCoreWrapper call, so whether screens share one core
 * depends on the AppComponent. View model factories come from the ModuleProvider through
 * getComponentScope.
 */
package unnamed;

import me.melnedor.base.ui.screens.inbox.InboxFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordScreenFragment;
import me.melnedor.base.ui.screens.profile.playCenter.childRegister.ChildRegisterFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;
import me.melnedor.base.ui.screens.profile.register.ProfileRegisterView;
import me.melnedor.base.ui.screens.visitList.AddToYoutVisitFragment;
import me.melnedor.base.ui.screens.visitList.AddToYoutVisitFragmentImpl;
import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

public final class FragmentInjector extends InjectorBase {

    /**
     * Source of every CoreWrapper handed out here; it is called once per inject call.
     */
    public final AppComponent provider;
    /**
     * Read only by getComponentScope.
     */
    public final ModuleProvider module;

    public FragmentInjector(AppComponent provider, ActivityModule activityModule, ModuleProvider module) {
        super();

        this.provider = provider;
        this.module = module;
    }

    @Override
    public final void injectPlayCenterFragment(PlayCenterFragment fragment) {
        // PlayCenterFragment reads coreWrapper in onResult to build its presenter and in its
        // settings button handler, so this has to run before that fragment's view is set up.
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        // Calling an inject method again replaces the stored core with the result of a new
        // createCoreWrapper call.
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCampaignFragment(CampaignFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectWalletFragment(WalletFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSupportFragment(SupportFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectNotesFragment(NotesFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectTermsFragment(TermsFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectVisitPointFragment(VisitPointFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProposalListFragment(ProposalListFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCampaignDetailFragment(CampaignDetailFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProposalListFragmentImpl(ProposalListFragmentImpl fragment) {
        // Plain and Impl variants of a screen are injected by separate methods with identical
        // bodies, and each variant gets its own createCoreWrapper call.
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectLoginFragment(LoginFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProfileRegisterFragment(ProfileRegisterFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectNotesFragmentImpl(NotesFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectHelpFragment(HelpFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectPlayCenterScreen(PlayCenterScreen fragment) {
        // PlayCenterFragment treats itself as a PlayCenterScreen and calls getMe on this same
        // coreWrapper field from its settings button.
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSubscribeFragment(SubscribeFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectMenuFragment(MenuFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSupportFragmentImpl(SupportFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCartFragment(CartFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSummaryFragment(SummaryFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectWalletFragmentImpl(WalletFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectAccountFragment(AccountFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSummaryFragmentImpl(SummaryFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectHelpFragmentImpl(HelpFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectTermsFragmentImpl(TermsFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProfileQrFragment(ProfileQrFragment fragment) {
        // ProfileQrFragment keeps the core in a field named dataSource, not coreWrapper, so
        // renaming fields must keep this case apart.
        fragment.dataSource = provider.createCoreWrapper();
    }

    @Override
    public final void injectHomeFragmentImpl(HomeFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSubscribeFragmentImpl(SubscribeFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCommerceCampaignListFragment(CommerceCampaignListFragment fragment) {
        // The created core is not kept by this fragment
        provider.createCoreWrapper();
    }

    @Override
    public final void injectChildRegisterFragment(ChildRegisterFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectSettingsFragmentImpl(SettingsFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectAccountFragmentImpl(AccountFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectLoginFragmentImpl(LoginFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCartFragmentImpl(CartFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProductInfoFragment(ProductInfoFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectPromotionsFragment(PromotionsFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectMenuFragmentImpl(MenuFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectPasswordScreenFragment(PasswordScreenFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectServicesFragment(ServicesFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCategoryFragment(CategoryFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectAddToYoutVisitFragmentImpl(AddToYoutVisitFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectPromotionsFragmentImpl(PromotionsFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCheckoutFragment(CheckoutFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCategoryFragmentImpl(CategoryFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectServicesFragmentImpl(ServicesFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectProductInfoFragmentImpl(ProductInfoFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectShopsBrowserFragment(ShopsBrowserFragment fragment) {
        // The created core is not kept by this fragment
        provider.createCoreWrapper();
    }

    @Override
    public final void injectProfileRegisterView(ProfileRegisterView fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectChildRegisterScreen(ChildRegisterScreen fragment) {
        // ChildRegisterScreen is the screen PlayCenterFragment creates from its add-child button;
        // its coreWrapper is set here like the others.
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCheckoutFragmentImpl(CheckoutFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectAddToYoutVisitFragment(AddToYoutVisitFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCampaignFragmentImpl(CampaignFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectZoneMapFragment(ZoneMapFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectCampaignDetailFragmentImpl(CampaignDetailFragmentImpl fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectPasswordFragment(PasswordFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final void injectInboxFragment(InboxFragment fragment) {
        fragment.coreWrapper = provider.createCoreWrapper();
    }

    @Override
    public final ViewModelFactories.InternalFactory getComponentScope() {
        // Delegates on every call, so any caching of the factories is left to the ModuleProvider.
        return module.provideViewModelFactories();
    }

    @Override
    public final void clearScope() {
    }
}
