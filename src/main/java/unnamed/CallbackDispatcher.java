/*
 * Picks one of five callbacks by kind; each casts target and obj to the types its branch needs and
 * returns UnitValue.INSTANCE. The branches handle a category data check, profile registration,
 * opening the register screen, an error dialog, and the visit button's visibility.
 */
package unnamed;

import com.zenrezo.core.CoreWrapper;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

public final class CallbackDispatcher implements UnaryCallback {
   public final int kind;
   public final Object target;

   public CallbackDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0: {
            CategoryFragment categoryFragment = (CategoryFragment)this.target;
            CoreWrapper.checkNecessaryDataResult result = (CoreWrapper.checkNecessaryDataResult)obj;
            int classId = CategoryFragment.DEFAULT_CHECK;
            // A fragment that is not added is skipped, so no calls are made on a detached screen.
            if (!categoryFragment.isAdded()) {
               return UnitValue.INSTANCE;
            }
            // Only USER_NOT_COMPLETE and USER_NEW_PASSWORD fetch the current user, each with its
            // own follow-up action; every other result does nothing.
            switch (result) {
               case USER_NOT_COMPLETE:
                  categoryFragment.coreWrapper.getMe(new ShowCompleteAction(0, categoryFragment), null);
                  break;
               case USER_NEW_PASSWORD:
                  categoryFragment.coreWrapper.getMe(new NavigateAction(0, categoryFragment), null);
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            LoginFragmentView loginFragmentView = (LoginFragmentView)this.target;
            String string = (String)obj;
            loginFragmentView.registrationHandler.onProfileRegister(new ProfileRegisterCallback(loginFragmentView, string));
            return UnitValue.INSTANCE;
         }
         case 2: {
            FragmentInjectable fragmentInjectable = (FragmentInjectable)this.target;
            String phoneNumber = (String)obj;
            int resultCode = FragmentInjectable.RESULT_CODE;
            // Opens the register screen in PROFILE mode with the phone number from obj, an empty
            // string and false for the other arguments.
            FragmentNavigator.showProfileRegister(fragmentInjectable.requireActivity(), phoneNumber, "", false, ProfileRegisterFragment.FragmentMode.PROFILE, null);
            return UnitValue.INSTANCE;
         }
         case 3: {
            PromotionStore promotionStore = (PromotionStore)this.target;
            Throwable throwable = (Throwable)obj;
            // promotionStore.fragment must be a ProposalListFragment, or the cast throws before
            // any dialog shows.
            AnalyticsHelper.showErrorDialog(
               ((ProposalListFragment)promotionStore.fragment).requireActivity(),
               com.rd.sonae.zubiarte.R.string.error_dialog_title,
               com.rd.sonae.zubiarte.R.string.view_proposal_event_not_added
            );
            return UnitValue.INSTANCE;
         }
         // Any kind other than 0 to 3 lands here, so target must then be a ShopDetailsFragment.
         default: {
            ShopDetailsFragment viewHolder = (ShopDetailsFragment)this.target;
            AppConfiguration appConf = (AppConfiguration)obj;
            int visibility;
            // 8 and 0 are View.GONE and View.VISIBLE. With visitList.enabled false the button is
            // removed from the layout, and with true it shows.
            if (!appConf.modules.visitList.enabled) {
               visibility = 8;
            } else {
               visibility = 0;
            }

            viewHolder.addToVisitButton.setVisibility(visibility);
            return UnitValue.INSTANCE;
         }
      }
   }
}
