/*
 * Fragment that shows a list of proposals with search inside the list. onViewCreated sets up the
 * top bar, picks a back handler by fragmentTag and creates the PromotionStore presenter once; the
 * presenter holds this fragment as its view. setProposals receives the presenter's results and
 * copies them into searchProposals and the results adapter. onActionClick passes item actions to
 * the presenter or the navigator. SearchFilterTask filters homeProposals or searchProposals by
 * name or description, ignoring accents and case, then sorts the matches and hands them to the
 * adapter of the visible pane; showSearch and hideSearch switch panes and set searchVisible, which
 * setProposals checks.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.melnedor.base.main.ActivaPlayer;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

public class ProposalListFragment extends HiltFragment3 implements ProposalListView, TopBarView.TopBarCallback, ItemActionListener {
   public static final int DEFAULT_TAB = 0;
   public ListCallback bottomCallback;
   public CoreWrapper core;
   public RelativeLayout emptyView;
   public String fragmentTag;
   /**
    * Matches from homeProposals for the current query; SearchFilterTask refills it while the
    * search pane is visible.
    */
   public final ArrayList<Proposal> filteredHomeProposals;
   /**
    * Matches from searchProposals; SearchFilterTask refills it while the search pane is hidden.
    */
   public final ArrayList<Proposal> filteredSearchProposals;
   /**
    * True when the normalized query is not empty; it decides whether the adapters get the filtered
    * lists or the full ones.
    */
   public boolean hasQuery;
   public ProposalAdapter2 homeAdapter;
   public final ArrayList<Proposal> homeProposals;
   public RecyclerView homeList;
   public RelativeLayout headerContainer;
   public View mainContent;
   /**
    * Handler bound to the main looper, so anything posted through it runs on the UI thread.
    */
   public final Handler mainHandler;
   public PromotionStore presenter;
   public String sourceName;
   public final SearchFilterTask searchTask;
   public LinearLayout searchContainer;
   public View searchContent;
   public EditText searchInput;
   /**
    * Set by showSearch and hideSearch; while it is true, setProposals does not hide or show the
    * empty view when results arrive.
    */
   public boolean searchVisible;
   /**
    * Latest list pushed through setProposals; each non-empty update clears and refills it.
    */
   public final ArrayList<Proposal> searchProposals;
   public ProposalAdapter2 resultsAdapter;
   public RecyclerView resultsList;
   public ProposalDataSource searchHelper;
   public Long sourceId;
   public Long secondaryId;
   public String secondaryName;
   public TextView subtitleText;
   public ListCallback topCallback;
   public ProposalDataSource scrollHelper;
   public TextView titleText;
   public RelativeLayout loadingOverlay;

   public ProposalListFragment() {
      this.homeProposals = new ArrayList<>();
      this.filteredHomeProposals = new ArrayList<>();
      this.searchProposals = new ArrayList<>();
      this.filteredSearchProposals = new ArrayList<>();
      this.hasQuery = false;
      this.searchVisible = false;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.searchTask = new SearchFilterTask();
      // The instance is not retained, as its Hilt base forbids, so the lists and the presenter
      // are rebuilt after rotations.
      this.setRetainInstance(false);
   }

   public final void resetLayout() {
      // Hides the loading overlay and sets the search container's weight sum back to 1, so its
      // children's weights are measured against 1.
      this.loadingOverlay.setVisibility(View.GONE);
      this.searchContainer.setWeightSum(1.0F);
   }

   /**
    * Opens the search pane with an empty query and the home list. The empty view is shown when
    * homeProposals is empty and hidden otherwise.
    */
   public final void showSearch() {
      this.searchVisible = true;
      this.searchInput.setText("");
      this.searchContent.setVisibility(View.VISIBLE);
      this.mainContent.setVisibility(View.GONE);
      this.homeList.setVisibility(View.VISIBLE);
      this.resultsList.setVisibility(View.GONE);
      ArrayList<Proposal> proposals = this.homeProposals;
      if(proposals != null) {
         if(proposals.size() != 0) {
            this.homeList.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
         } else {
            this.emptyView.setVisibility(View.VISIBLE);
         }
      } else {
         this.emptyView.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Returns to the main pane showing the results list; the input is cleared, but emptyView keeps
    * its current visibility.
    */
   public final void hideSearch() {
      this.searchVisible = false;
      this.searchInput.setText("");
      this.searchContent.setVisibility(View.GONE);
      this.mainContent.setVisibility(View.VISIBLE);
      this.homeList.setVisibility(View.GONE);
      this.resultsList.setVisibility(View.VISIBLE);
   }

   /**
    * Before the views exist, emptyView is null and the call does nothing. A non-empty list
    * replaces searchProposals and the results adapter's items, and hides the empty view unless
    * search is open. An empty list shows the empty view unless search is open. A null list shows
    * it only when search is open and homeProposals is empty.
    */
   public final void setProposals(List<Proposal> proposals) {
      View view = this.emptyView;
      if(view != null) {
         if(proposals != null) {
            if(proposals.size() != 0) {
               ArrayList<Proposal> items = this.searchProposals;
               // Refilling searchProposals keeps the list that SearchFilterTask filters the same
               // as the one the results adapter was given.
               items.clear();
               items.addAll(proposals);
               this.resultsAdapter.setItems(items);
               if(!this.searchVisible) {
                  this.emptyView.setVisibility(View.GONE);
               }
            } else if(!this.searchVisible) {
               this.emptyView.setVisibility(View.VISIBLE);
            }
         } else if(this.searchVisible && this.homeProposals.isEmpty()) {
            view.setVisibility(View.VISIBLE);
         }
      }
   }

   @Override
   public final void onActionClick(int action, Object item) {
      Proposal proposal = (Proposal) item;
      switch(action) {
      case 5:
         this.presenter.updateLike(proposal, proposal.likeStatus, Proposal.LikeStatus.LIKE);
         break;
      case 6:
         this.presenter.updateLike(proposal, proposal.likeStatus, Proposal.LikeStatus.DISLIKE);
         break;
      case 7:
         FragmentNavigator.showPromotionDetail(this.getActivity(), proposal.proposalId, false);
         break;
      case 8: {
         PromotionStore store = this.presenter;
         // The presenter's view is this fragment, so the cast reaches the host activity that the
         // dialog needs.
         FragmentActivity activity = ((ProposalListFragment) store.view).getActivity();
         ProposalActionCallback callback = new ProposalActionCallback(store, proposal);
         ActionDialog.show(activity, store.context, callback);
         break;
      }
      case 9: {
         PromotionStore store = this.presenter;
         ShareTextFormatter formatter = ShareTextFormatter.getInstance();
         String downloadUrl = store.context.getResources().getString(com.rd.sonae.zubiarte.R.string.url_download_app);
         String shareText = formatter.format(proposal.description, downloadUrl);
         // Sharing goes through ShareCallback, which gets the formatted text and the proposal; the
         // share feedback is saved right after the load call returns.
         ImageLoader.load(ActivaPlayer.appContext, new ShareCallback(store, proposal, shareText), proposal.imageUrl);
         store.core.saveFeedback(FeedbackType.SHARE, String.valueOf(proposal.proposalId));
         break;
      }
      case 10: {
         PromotionStore store = this.presenter;
         ProposalListFragment fragment = (ProposalListFragment) store.view;
         // The center phone number is delivered to a FragmentCallback built with code 3 and this
         // fragment, not returned here.
         fragment.core.getCenterPhone(new FragmentCallback(3, fragment));
         store.core.saveFeedback(FeedbackType.PHONE_CALL, String.valueOf(proposal.proposalId));
         break;
      }
      case 11: {
         PromotionStore store = this.presenter;
         PresenterCallback callback = new PresenterCallback(1, store);
         CoreWrapper storeCore = store.core;
         storeCore.getCenterWhatsappInfo(callback);
         storeCore.saveFeedback(FeedbackType.WHATSAPP, String.valueOf(proposal.proposalId));
         break;
      }
      case 12: {
         PromotionStore store = this.presenter;
         // A proposal without a commerce passes a null address to sendEmail.
         String email = proposal.commerce != null ? proposal.commerce.email : null;
         Fragment fragment = (ProposalListFragment) store.view;
         IntentUtils.sendEmail(fragment.getActivity(), fragment.getString(com.rd.sonae.zubiarte.R.string.intent_send_email_title), email);
         store.core.saveFeedback(FeedbackType.SEND_EMAIL, String.valueOf(proposal.proposalId));
         break;
      }
      default:
         break;
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Requests portrait orientation (1) each time the fragment resumes.
      this.requireActivity().setRequestedOrientation(1);
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // These casts require the host to be a MainActivity with a support action bar; any other
      // host fails here.
      MainActivity activity = (MainActivity) this.getActivity();
      TopBarType type = TopBarType.HOME_WITH_SEARCH;
      TopBarView.configure(activity, type, null, false, this);
      ((AppCompatActivity) this.getActivity()).getSupportActionBar().show();
      String tag = this.fragmentTag;
      // Fails here when fragmentTag was never set, because a switch on a null String would throw
      // anyway.
      Objects.requireNonNull(tag);
      // Main section tags share one back handler. The profile tag sends back presses to home
      // through a callback bound to this fragment's view lifecycle, so it is removed when the view
      // is destroyed. Other tags add no handler.
      switch(tag) {
      case "FRAGMENT_TAG_MOF":
      case "FRAGMENT_TAG_VIP":
      case "FRAGMENT_TAG_HOME":
      case "FRAGMENT_TAG_NEWS":
      case "FRAGMENT_TAG_SHOPS":
      case "FRAGMENT_TAG_CINEMA":
      case "FRAGMENT_TAG_EVENTS":
         FragmentNavigator.registerBackHandler(this.getActivity(), this);
         break;
      case "FRAGMENT_TAG_PROFILE": {
         FragmentActivity profileActivity = this.getActivity();
         profileActivity.getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new BackToHomeCallback(profileActivity));
         break;
      }
      default:
         break;
      }

      // Created only once, so recreated views reuse the same presenter, which holds this
      // fragment as its view.
      if(this.presenter == null) {
         this.presenter = new PromotionStore(this.getContext(), this, this.sourceId, this.secondaryId, this.sourceName, this.fragmentTag, this.core);
      }
   }

   @Override
   public final void onActionClick() {
      // Visibility 0 is View.VISIBLE, so a visible input is hidden, and a gone or invisible one is
      // shown.
      if(this.searchInput.getVisibility() == 0) {
         this.searchInput.setVisibility(View.GONE);
      } else {
         this.searchInput.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onTitleClick() {
      FragmentNavigator.showHome(this.getActivity(), false);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public final void onStart() {
      super.onStart();
   }

   @Override
   public final void onStop() {
      super.onStop();
   }

   @Override
   public final void onBackClick() {
      FragmentNavigator.postEventBus();
   }

   /**
    * Runnable that applies the text in the search input to the list of the visible pane. It does
    * nothing when the fragment has no activity or no input view.
    */
   private class SearchFilterTask implements Runnable {
      private SearchFilterTask() {
      }

      @Override
      public void run() {
         ProposalListFragment fragment = ProposalListFragment.this;
         if(fragment.getActivity() != null) {
            EditText input = fragment.searchInput;
            if(input != null) {
               // Accents are stripped so that the search ignores diacritics
               String query = Normalizer.normalize(input.getText().toString(), Normalizer.Form.NFD)
                       .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase();
               // Example: "Café" normalizes to "cafe", so a proposal named "CAFÉ bar" matches. A
               // query made only of combining accents becomes empty and shows the full list.
               fragment.hasQuery = query.length() > 0;
               ArrayList<Proposal> home = fragment.homeProposals;
               ArrayList<Proposal> search = fragment.searchProposals;
               ArrayList<Proposal> filteredHome = fragment.filteredHomeProposals;
               ArrayList<Proposal> filteredSearch = fragment.filteredSearchProposals;
               if(fragment.hasQuery) {
                  // Visibility 0 is View.VISIBLE: when the search pane is visible homeProposals is
                  // filtered, otherwise searchProposals is.
                  if(fragment.searchContent.getVisibility() == 0) {
                     filteredHome.clear();
                     Collator.getInstance().setStrength(0);
                     for(Proposal proposal : home) {
                        if(Normalizer.normalize(proposal.name, Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase().contains(query)) {
                           // continue stops a proposal from being added twice when both its name
                           // and its description match.
                           filteredHome.add(proposal);
                           continue;
                        }
                        if(Normalizer.normalize(proposal.description, Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase().contains(query)) {
                           filteredHome.add(proposal);
                        }
                     }
                  } else {
                     filteredSearch.clear();
                     Collator.getInstance().setStrength(0);
                     for(Proposal proposal : search) {
                        if(Normalizer.normalize(proposal.name, Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase().contains(query)) {
                           filteredSearch.add(proposal);
                           continue;
                        }
                        if(Normalizer.normalize(proposal.description, Normalizer.Form.NFD)
                                .replaceAll("\\p{InCombiningDiacriticalMarks}+", "").toLowerCase().contains(query)) {
                           filteredSearch.add(proposal);
                        }
                     }
                  }
               }

               // The activity is checked again before the adapters are touched.
               if(fragment.getActivity() != null) {
                  if(fragment.searchContent.getVisibility() == 0) {
                     if(fragment.homeAdapter != null) {
                        // With no query the adapter gets the full list, and the filtered list
                        // keeps whatever the previous query put in it.
                        if(fragment.hasQuery) {
                           // ProposalSortComparator orders the matches before the adapter shows
                           // them.
                           Collections.sort(filteredHome, new ProposalSortComparator());
                           fragment.homeAdapter.setItems(filteredHome);
                        } else {
                           Collections.sort(filteredHome, new ProposalSortComparator());
                           fragment.homeAdapter.setItems(home);
                        }
                     }
                  } else if(fragment.resultsAdapter != null) {
                     if(fragment.hasQuery) {
                        Collections.sort(filteredSearch, new ProposalSortComparator());
                        fragment.resultsAdapter.setItems(filteredSearch);
                     } else {
                        Collections.sort(filteredSearch, new ProposalSortComparator());
                        fragment.resultsAdapter.setItems(search);
                     }
                  }
               }
            }
         }
      }
   }
}
