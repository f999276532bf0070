/*
 * Side-menu screen: on each resume it empties its entry list and asks the core for the user and
 * the local app configuration, and setUser shows the user's picture, name and email. onViewCreated
 * must run first: it makes the MenuPresenter, with this fragment as both of its views, and picks
 * up the process-wide FacebookLoginHelper. onItemAction turns a tapped entry into navigation. It
 * clears every selection flag and dispatches on the button's type to replace the content fragment,
 * open a web view or other activity, request permissions or show a dialog. It then posts a
 * MenuNavigationEvent and redraws the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.rd.sonae.zubiarte.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import me.melnedor.base.fragments.action.LotteryFragment;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.video.VideoCaptureFragment_;
import me.melnedor.base.ui.screens.visitList.VisitListFragment;
import me.melnedor.base.utils.RoundImageView;

/**
 * Implements the presenter's view interfaces, the list's ItemActionListener, the login listener
 * and the AnalyticsHelper callback, so the presenter and the helpers all call back into this one
 * object.
 */
public class MenuFragment extends HiltMenuFragment implements MenuView, ItemActionListener, MenuItemsView, FacebookLoginListener, AnalyticsHelper.Callback 
{
   public LinearLayout container;

   public RecyclerView menuList;

   public RoundImageView profileImage;

   public TextView nameView;

   public TextView emailView;

   public TextView phoneView;

   /**
    * Handed to the presenter when it is created; requests are then made through the presenter's
    * own core reference.
    */
   public CoreWrapper core;

   /**
    * Menu entries, each with a selected flag. The list is made anew in onViewCreated and emptied
    * on every resume, and it is null before the first view exists.
    */
   public ArrayList<MenuEntry> menuItems;
   /**
    * Set to null in onDestroyView. selectHomeButton and onItemAction notify it without a check, so
    * both need it set.
    */
   public ProposalAdapter2 menuAdapter;
   public MenuPresenter presenter;
   /**
    * Holds the shared FacebookLoginHelper instance; onDestroy compares against it to decide
    * whether to release it.
    */
   public FacebookLoginHelper menuPresenter;
   /**
    * The last user passed to setUser. The DELIVERY case and onUserDataEntered read and change it,
    * so it must be set before either runs.
    */
   public User user;

   public MenuFragment() 
   {
      super();
      // Not retained, so the fragment is destroyed and rebuilt with its activity and onDestroy
      // runs each time.
      this.setRetainInstance(false);
   }

   public final void clearSelection() 
   {
      if (this.menuItems != null) 
      {
         Iterator<MenuEntry> iterator = this.menuItems.iterator();

         while(iterator.hasNext()) 
         {
            iterator.next().selected = false;
         }
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) 
   {
      super.onViewCreated(view, savedInstanceState);
      this.menuItems = new ArrayList<>();
      if (this.presenter == null) 
      {
         // Made once per fragment instance. The presenter's view fields are later cast back to
         // MenuFragment, so it has to be given this fragment.
         this.presenter = new MenuPresenter(this, this, this.core);
      }

      this.presenter = this.presenter;
      if (this.menuPresenter == null) 
      {
         this.getActivity();
         // One process-wide helper, built with whichever fragment reaches this first; later
         // fragments reuse it until a fragment holding it is destroyed.
         if (FacebookLoginHelper.instance == null) 
         {
            FacebookLoginHelper.instance = new FacebookLoginHelper(this);
         }

         this.menuPresenter = FacebookLoginHelper.instance;
      }

      this.menuPresenter = this.menuPresenter;
      // A weak reference, so the static field does not keep a destroyed fragment from being
      // collected.
      AnalyticsHelper.fragmentRef = new WeakReference<>(this);
   }

   @Override
   public void onDestroyView() 
   {
      super.onDestroyView();
      // The adapter went with the list's view: a recreated view gets a new one with its entries.
      this.menuAdapter = null;
   }

   @Override
   public void onDestroy() 
   {
      super.onDestroy();
      // Identity check: only the fragment holding the current helper clears it, and the next
      // onViewCreated then builds a new one.
      if (FacebookLoginHelper.instance == this.menuPresenter) 
      {
         FacebookLoginHelper.instance = null;
      }
   }

   @Override
   public final void onResume() 
   {
      super.onResume();
      // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. It is set on each resume, and nothing here
      // resets it when the menu leaves.
      this.requireActivity().setRequestedOrientation(1);
      MenuPresenter userPresenter = this.presenter;
      UserLoadedCallback userCallback = new UserLoadedCallback(3, userPresenter);
      // The profile form's request (the same kind-3 callback): the stored user, then the server's.
      userPresenter.core.getMe(userCallback);
      MenuPresenter configPresenter = this.presenter;
      Context context = this.requireContext();
      // The list is reached through the presenter's items view, which is this fragment. It is
      // emptied before the configuration is requested, so entries from the last resume are gone
      // when the callback runs.
      ArrayList<MenuEntry> items = ((MenuFragment) configPresenter.itemsView).menuItems;
      if (items != null) 
      {
         items.clear();
      }

      // Callback kind 0 carries the context along with the presenter.
      MenuConfigCallback configCallback = new MenuConfigCallback(0, configPresenter, context);
      configPresenter.core.getLocalAppConfiguration(configCallback);
   }

   public final void selectHomeButton() 
   {
      // Clearing first means only HOME entries end up selected. If the configuration holds several
      // HOME buttons, each of them is selected.
      this.clearSelection();
      if (this.menuItems != null) 
      {
         Iterator<MenuEntry> iterator = this.menuItems.iterator();

         while(iterator.hasNext()) 
         {
            MenuEntry entry = iterator.next();
            if (entry.button.viewType == MenuButton.MenuButtonType.HOME) 
            {
               entry.selected = true;
            }
         }
      }

      this.menuAdapter.notifyDataSetChanged();
   }

   /**
    * Needs a non-null user. The views are null-checked, so the user is kept even when no view
    * exists. A null or empty imageUrl shows the placeholder drawable, and the phone view is not
    * touched here.
    */
   public final void setUser(User user) 
   {
      this.user = user;
      if (this.profileImage != null) 
      {
         String imageUrl = user.imageUrl;
         if (imageUrl != null && imageUrl.length() > 0) 
         {
            ImageLoader.load(this.profileImage, user.imageUrl.toString(), null);
         } 
         else 
         {
            this.profileImage.setImageResource(R.drawable.no_profile_image);
         }
      }

      if (this.nameView != null) 
      {
         this.nameView.setText(user.name);
      }

      if (this.emailView != null) 
      {
         this.emailView.setText(user.email);
      }

   }

   @Override
   public final void onItemAction(int action, Object item) 
   {
      // Only action code 1 is handled; for any other code the method does nothing, not even the
      // event post or the redraw.
      if (action == 1) 
      {
         MenuEntry entry = (MenuEntry) item;
         // Clearing first leaves at most the tapped entry selected. Types that never set the flag,
         // such as web views, permission requests, DELIVERY, LOTTERY and TAO, leave no entry
         // highlighted.
         this.clearSelection();
         MenuButton button = entry.button;
         switch(button.viewType) 
         {
            case HOME:
               entry.selected = true;
               FragmentNavigator.showHome(this.getActivity(), false);
               break;
            case EVENTS:
               entry.selected = true;
               FragmentNavigator.showPromotions(this.getActivity(), null, null, null, "FRAGMENT_TAG_EVENTS", button.name);
               break;
            case SERVICES:
               entry.selected = true;
               FragmentNavigator.showServices(this.getActivity());
               break;
            case NEWS:
               entry.selected = true;
               // A positive categories_novedades resource filters the news by that category.
               // Otherwise promotions are shown unfiltered under the home tag.
               if (this.getResources().getInteger(R.integer.categories_novedades) > 0) 
               {
                  FragmentNavigator.showPromotions(this.getActivity(), null, (long) this.getResources().getInteger(R.integer.categories_novedades), null, "FRAGMENT_TAG_NEWS", button.name);
               } 
               else 
               {
                  FragmentNavigator.showPromotions(this.getActivity(), null, null, null, "FRAGMENT_TAG_HOME", button.name);
               }
               break;
            case STORES:
               entry.selected = true;
               // Only a positive categoryId filters the shop list; a value of 0 or less lists all
               // shops.
               if (button.categoryId > 0L) 
               {
                  FragmentNavigator.showShops(this.getActivity(), button.categoryId, null);
               } 
               else 
               {
                  FragmentNavigator.showShops(this.getActivity(), null, null);
               }
               break;
            case RESTAURANT:
               entry.selected = true;
               // The restaurant category comes from a resource integer, not from the button.
               FragmentNavigator.showShops(this.getActivity(), new Long(this.getResources().getInteger(R.integer.categories_restaurants)), null);
               break;
            case INFO:
            {
               entry.selected = true;
               FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
               Bundle arguments = new Bundle();
               // YourMallFragment gets an empty argument bundle and replaces whatever is in
               // fragmentContainer, under its own tag.
               Fragment fragment = new YourMallFragment();
               fragment.setArguments(arguments);
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.setReorderingAllowed(true);
               transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_YOUR_MALL");
               transaction.commit();
               break;
            }
            case CHECK_ZONE:
               entry.selected = true;
               // The same replace pattern, with no arguments for the zone map.
               this.getActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                     .replace(R.id.fragmentContainer, new ZoneMapFragment(), "FRAGMENT_TAG_ZONE_MAP").commit();
               break;
            case MY_CLUB:
               entry.selected = true;
               FragmentNavigator.showProfileQr(this.getActivity());
               break;
            case VISIT_LIST:
            {
               entry.selected = true;
               FragmentActivity activity = this.getActivity();
               String title = button.name;
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Bundle arguments = new Bundle();
               // The button's name becomes the screen's title argument; FIDELIZATION below does
               // the same.
               arguments.putString("title", title);
               Fragment fragment = new VisitListFragment();
               fragment.setArguments(arguments);
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.setReorderingAllowed(true);
               transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_VISIT_LIST");
               transaction.commit();
               break;
            }
            case FIDELIZATION:
            {
               entry.selected = true;
               FragmentActivity activity = this.getActivity();
               String title = button.name;
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               Bundle arguments = new Bundle();
               arguments.putString("title", title);
               Fragment fragment = new FidelizationFragment();
               fragment.setArguments(arguments);
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.setReorderingAllowed(true);
               transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_FIDELIZATION");
               transaction.commit();
               break;
            }
            case LOGOUT:
               entry.selected = true;
               // The flag is reset as soon as the confirmation has been requested, so logout never
               // stays highlighted. The listener is given the entry and this fragment.
               AnalyticsHelper.showConfirmation(this.getContext(), R.string.session_close_confirmation, new LogoutConfirmListener(this, entry));
               entry.selected = false;
               break;
            case EMOTIONS:
            {
               FragmentActivity activity = this.getActivity();
               String title = button.name;
               User currentUser = this.user;
               // The AR camera launcher, built with the current user and activity, is handed to
               // the media-permission request.
               PermissionHelper.requestMediaPermissions(activity, activity.getApplicationContext(), new ArCameraLauncher(currentUser, activity));
               break;
            }
            case PROPOSALS:
               // As in STORES, only a positive categoryId filters; without one the tag's proposals are listed.
               FragmentNavigator.showPromotions(this.getActivity(), null, button.categoryId > 0L ? button.categoryId : null, null, "FRAGMENT_TAG_MOF", button.name);
               break;
            case GYMKHANA:
               // Web-view types pass the button type's name as the page kind. Camera or storage
               // access is granted only when the button lists that permission.
               FragmentNavigator.openWebview(this.getActivity(), button.parametrizedUrl, null, button.name, MenuButton.MenuButtonType.GYMKHANA.name(), button.permissions.contains(MenuButton.MenuButtonPermission.CAMERA), button.permissions.contains(MenuButton.MenuButtonPermission.EXTERNAL_STORAGE));
               break;
            case QR_CAPTURE:
               PermissionHelper.requestMediaPermissions(this.getActivity(), this.getContext(), new QrCaptureLauncher(this));
               break;
            case URL:
               FragmentNavigator.openWebview(this.getActivity(), button.parametrizedUrl, null, button.name, MenuButton.MenuButtonType.URL.name(), button.permissions.contains(MenuButton.MenuButtonPermission.CAMERA), button.permissions.contains(MenuButton.MenuButtonPermission.EXTERNAL_STORAGE));
               break;
            case EXTERNAL_URL:
            {
               try 
               {
                  // The URL is parsed first only as a check. On failure the error is logged and
                  // the break leaves the switch, so the event post and redraw below still run.
                  Uri.parse(button.parametrizedUrl);
               } 
               catch (Exception e) 
               {
                  Log.e("URLFragment", "Unable to create url", e);
                  break;
               }

               Context context = this.getActivity();
               String url = button.parametrizedUrl;

               try 
               {
                  if (!url.toLowerCase().startsWith("http")) 
                  {
                     url = "http://" + url;
                  }

                  context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
               } 
               catch (ActivityNotFoundException e) 
               {
                  // If no app can handle the VIEW intent, the failure is only logged.
                  Log.e("Browser", "Error opening url " + url, e);
               }
               break;
            }
            // Needs the host to be MainActivity: setWhatsappVisible(false) is called on it before
            // the capture screen is started as an activity by its class.
            case VIDEO_CAPTURE:
            {
               ((MainActivity) this.requireActivity()).setWhatsappVisible(false);
               Context context = this.getActivity();
               context.startActivity(new Intent(context, VideoCaptureFragment_.class));
               break;
            }
            case TALLY:
               FragmentNavigator.openWebview(this.getActivity(), button.parametrizedUrl, null, button.name, MenuButton.MenuButtonType.TALLY.name(), button.permissions.contains(MenuButton.MenuButtonPermission.CAMERA), button.permissions.contains(MenuButton.MenuButtonPermission.EXTERNAL_STORAGE));
               break;
            case DELIVERY:
            {
               // Needs this.user to be set. A null or empty name or phone counts as missing.
               String userName = this.user.name;
               boolean nameMissing;
               if (userName == null || userName.isEmpty()) 
               {
                  nameMissing = true;
               } 
               else 
               {
                  nameMissing = false;
               }

               String phoneNumber = this.user.phoneNumber;
               boolean phoneMissing;
               if (phoneNumber == null || phoneNumber.isEmpty()) 
               {
                  phoneMissing = true;
               } 
               else 
               {
                  phoneMissing = false;
               }

               if (nameMissing || phoneMissing) 
               {
                  // Ask for the missing user data before opening the delivery page
                  Context context = this.getContext();
                  View dialogView = LayoutInflater.from(context).inflate(R.layout.user_data_question_dialog, null);
                  // The dialog is kept in a shared AnalyticsHelper field so it can be dismissed
                  // from elsewhere; the listener below clears it.
                  AnalyticsHelper.userDataDialog = new AlertDialog.Builder(context, R.style.UserDataAlert).create();
                  AnalyticsHelper.userDataDialog.setView(dialogView);
                  AnalyticsHelper.userDataDialog.setOnDismissListener(dismissed -> {
                     // Only the dialog still held in the field clears it, so dismissing an older
                     // dialog leaves a newer one in place.
                     if (AnalyticsHelper.userDataDialog == dismissed) 
                     {
                        AnalyticsHelper.userDataDialog = null;
                     }
                  });
                  EditText nameEditText = (EditText) dialogView.findViewById(R.id.nameEdittext);
                  int nameVisibility;
                  if (nameMissing) 
                  {
                     // 0 is View.VISIBLE and 8 is View.GONE, so only missing fields are asked for.
                     // For example, a user with a name but no phone sees just the phone field.
                     nameVisibility = 0;
                  } 
                  else 
                  {
                     nameVisibility = 8;
                  }

                  nameEditText.setVisibility(nameVisibility);
                  EditText phoneEditText = (EditText) dialogView.findViewById(R.id.phoneEdittext);
                  int phoneVisibility;
                  if (phoneMissing) 
                  {
                     phoneVisibility = 0;
                  } 
                  else 
                  {
                     phoneVisibility = 8;
                  }

                  phoneEditText.setVisibility(phoneVisibility);
                  // The save button's listener gets both fields, both missing flags and the
                  // context.
                  dialogView.findViewById(R.id.savaBtn).setOnClickListener(new ProfileEditClickListener(nameEditText, phoneEditText, nameMissing, context, phoneMissing));
                  AnalyticsHelper.userDataDialog.show();
               } 
               else 
               {
                  // When both values are present, the delivery page opens at once with no dialog.
                  FragmentNavigator.openWebview(this.getActivity(), button.parametrizedUrl, null, button.name, MenuButton.MenuButtonType.DELIVERY.name(), button.permissions.contains(MenuButton.MenuButtonPermission.CAMERA), button.permissions.contains(MenuButton.MenuButtonPermission.EXTERNAL_STORAGE));
               }
               break;
            }
            case LOTTERY:
            {
               // requireActivity throws if the fragment is detached, rather than returning null.
               FragmentActivity activity = this.requireActivity();
               String title = button.name;
               FragmentManager fragmentManager = activity.getSupportFragmentManager();
               String campaignId = button.campaignId;
               // The button's campaign id and title go in as the fragment's arguments.
               Bundle arguments = BundleKt.bundleOf(new Pair<>("campaign_id", campaignId), new Pair<>("title", title));
               Fragment fragment = new LotteryFragment();
               fragment.setArguments(arguments);
               FragmentTransaction transaction = fragmentManager.beginTransaction();
               transaction.setReorderingAllowed(true);
               transaction.replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_LOTTERY");
               transaction.commit();
               break;
            }
            case SEARCH:
               // The shop directory, whose search box searches the shops (no other search screen is laid out).
               entry.selected = true;
               FragmentNavigator.showShops(this.getActivity(), null, null);
               break;
            case CATEGORIES:
               // The shops of the category the button names.
               entry.selected = true;
               FragmentNavigator.showShops(this.getActivity(), button.categoryId, null);
               break;
            case TAO:
               // The hotspot login (ConnectToTaoNetworkUseCase), its outcome told as the services screen tells it.
               AnalyticsHelper.showLoading(this.getContext());
               // The loading indicator is shown first. On success the lambda hides it and shows
               // the success dialog, returning Unit as the Kotlin function type needs.
               this.presenter.core.connectToTaoNetwork(button.name, unit -> {
                  AnalyticsHelper.hideProgress();
                  AnalyticsHelper.showResourceDialog(this.getContext(), R.string.tao_dialog_success_title, R.string.tao_dialog_success_description);
                  return kotlin.Unit.INSTANCE;
               }, new DialogCallback(3, new FlameWifiHolder(this)));
               break;
            default:
               break;
         }

         // Runs for every type once the action code is 1, the default included. It posts the
         // navigation event and redraws the list to show the new selection.
         LoadingIndicator.bus.post(new MenuNavigationEvent());
         this.menuAdapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onFacebookCancel() 
   {
   }

   @Override
   public final void onUserDataEntered(String name, String phone) 
   {
      MenuPresenter currentPresenter = this.presenter;
      User currentUser = this.user;
      // An empty input keeps the stored value. For example, an empty name with a filled-in phone
      // changes only the phone.
      if (name.isEmpty()) 
      {
         name = currentUser.name;
      }

      if (phone.isEmpty()) 
      {
         phone = currentUser.phoneNumber;
      }

      // The dialog is dismissed using the context of the presenter's view, which is this fragment.
      AnalyticsHelper.dismissDialog(((MenuFragment) currentPresenter.view).getContext());
      // The fragment's own User is changed in place before saveMe is called with a kind-1
      // UserSavedCallback.
      currentUser.name = name;
      currentUser.phoneNumber = phone;
      currentPresenter.core.saveMe(currentUser, new UserSavedCallback(1, currentPresenter), null);
   }

   @Override
   public final void onStart() 
   {
      super.onStart();
   }

   @Override
   public final void onStop() 
   {
      super.onStop();
   }

   @Override
   public final void onFacebookError(String message) 
   {
      // Errors are only logged.
      Log.e("FACEBOOK: ", message);
   }
}
