/*
 * Runs one of three callbacks chosen by kind, casting target to the type that callback needs and
 * always returning UnitValue.INSTANCE. Kind 0 records a saved flag in shared preferences. Kind 1
 * routes a data check result on the main screen. Any other kind opens a link for a proposal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrezo.core.CoreWrapper;

import me.melnedor.base.ui.screens.main.MainActivity;

public final class ActionDispatcher2 implements UnaryCallback {
   public final int kind;
   public final Object target;

   public ActionDispatcher2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0: {
            CategoryPresenter categoryPresenter = (CategoryPresenter)this.target;
            CategoryView view = categoryPresenter.view;
            // With a null context no preferences can be opened, so the flag is left unwritten.
            if (view.getContext() != null) {
               // apply() writes in the background, so the value may not be
               // on disk when invoke returns.
               SharedPreferences preferences = view.getContext().getSharedPreferences("persistent_preferences", Context.MODE_PRIVATE);
               preferences.edit().putBoolean("firebase_token_saved", true).apply();
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            CoreListenerRegistrar coreListenerRegistrar = (CoreListenerRegistrar)this.target;
            CoreWrapper.checkNecessaryDataResult result = (CoreWrapper.checkNecessaryDataResult)obj;
            coreListenerRegistrar.getClass();
            // Branches on the enum ordinal, so the cases depend on the declaration order of
            // checkNecessaryDataResult, and reordering its constants changes which branch runs.
            // Ordinals 1 and 2 both fetch the current user, each with a different follow-up
            // action; 0 shows the login screen, and any other ordinal does nothing.
            switch (result.ordinal()) {
               case 2: {
                  MainActivity mainActivity = (MainActivity)coreListenerRegistrar.view;
                  mainActivity.coreWrapper.getMe(new NavigateAction(1, mainActivity), null);
                  break;
               }
               case 1: {
                  MainActivity mainActivity = (MainActivity)coreListenerRegistrar.view;
                  mainActivity.coreWrapper.getMe(new HomeUpdateAction(1, mainActivity), null);
                  break;
               }
               case 0: {
                  MainActivity mainActivity = (MainActivity)coreListenerRegistrar.view;
                  FragmentNavigator.showLogin(mainActivity);
                  break;
               }
               default:
                  break;
            }

            return UnitValue.INSTANCE;
         }
         // Reached for every kind other than 0 and 1, so target must then be a
         // ProposalDetailFragment and obj the URL string, or the casts throw.
         default: {
            ProposalDetailFragment proposalDetailFragment = (ProposalDetailFragment)this.target;
            String url = (String)obj;
            int classId = ProposalDetailFragment.CLASS_ID;
            IntentUtils.start(proposalDetailFragment.getActivity(), proposalDetailFragment.getContext(), proposalDetailFragment.proposal, url);
            return UnitValue.INSTANCE;
         }
      }
   }
}
