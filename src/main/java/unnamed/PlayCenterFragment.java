/*
 * Shows the play-center screen: the user's name and a list of Child items, with buttons to add a
 * child, open the profile QR and load the user for settings. onCreate installs the fragment's own
 * InOutModelRepo while the base class is created, onViewCreated notifies it, and onResult looks up
 * the views, wires the buttons, creates the PlayCenterPresenter on first use and starts loading
 * the user and children. View references are held only between onCreateView and onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;
import com.zenrezo.core.domain.poko.user.Child;
import com.rd.sonae.zubiarte.R;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import me.melnedor.base.ui.screens.profile.playCenter.adapter.ChildAdapter_;

public final class PlayCenterFragment extends HiltFragment2 implements ResultData, ScreenListener {

   public static final int NO_FLAGS = 0;

   public View rootView;
   public final InOutModelRepo viewBinder = new InOutModelRepo();

   public  PlayCenterFragment()
   {
      super();
      new HashMap<>();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState)
   {
      // Swapping the static InOutModelRepo.instance around super.onCreate makes anything that
      // reads it during that call see this fragment's viewBinder; restoring the saved value
      // afterwards keeps the swap from reaching other fragments.
      InOutModelRepo viewBinderBkp = InOutModelRepo.instance;

      InOutModelRepo.instance = viewBinder;
      InOutModelRepo.addListener(this);
      Bundle arguments = getArguments();
      if (arguments != null) {
         if (arguments.containsKey("userName")) {
            arguments.getString("userName");
         }
         if (arguments.containsKey("userImageUrl")) {
            URL userImageUrl = (URL) arguments.getSerializable("userImageUrl");
         }
      }
      super.onCreate(savedInstanceState);
      InOutModelRepo.instance = viewBinderBkp;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      // A view supplied by the base class wins; the layout is inflated only when that is null,
      // with attachToRoot false because the fragment manager attaches the returned view.
      rootView = super.onCreateView(inflater, container, savedInstanceState);
      if (rootView == null) {
         rootView = inflater.inflate(R.layout.screen_play_center, container, false);

      }
      return rootView;
   }

   @Override
   public final void onDestroyView()
   {
      super.onDestroyView();

      // Dropping the view references lets the destroyed views be collected; onResult looks them up
      // again on its next call.
      rootView = null;
      recyclerView = null;
      userNameView = null;
      addChildButton = null;
      childPhotoView = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);

      // Runs after rootView has been set, so lookups through the findViewById override can
      // succeed.
      viewBinder.notifyListeners(this);
   }

   @Override
   public final void onResult(final ResultData resultable)
   {
      // When the ResultData is this fragment, these lookups go through the findViewById override
      // at the bottom, which searches rootView.
      recyclerView = resultable.findViewById(R.id.childListView);
      userNameView = resultable.findViewById(R.id.userNameTxt);
      addChildButton = resultable.findViewById(R.id.addChildButton);
      childPhotoView = resultable.findViewById(R.id.childUserPhoto);

      View qrCodeBtn = resultable.findViewById(R.id.qrButton);
      View settingsBtn = resultable.findViewById(R.id.settingsButton);

      if(addChildButton != null) {
         addChildButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               // The presenter is read at click time, not captured, and the click does nothing
               // until the presenter holds a user.
               PlayCenterPresenter currentPresenter = PlayCenterFragment.this.presenter;
               User user = currentPresenter.user;
               if (user != null) {
                  String firstName = user.name;
                  boolean hasFirstName = firstName != null && !firstName.trim().equals("");
                  String lastName = user.lastName;
                  boolean hasLastName = lastName != null && !lastName.trim().equals("");
                  PlayCenterView presenterView = currentPresenter.view;
                  // Both names must be non-blank after trimming, so first name "Ana" with last
                  // name "  " fails and shows the need-some-info dialog instead.
                  if (hasFirstName && hasLastName) {
                     FragmentManager fragmentManager = ((PlayCenterScreen) presenterView).getHostActivity().getSupportFragmentManager();
                     Bundle bundle = new Bundle();
                     Fragment fragment = new ChildRegisterScreen();
                     fragment.setArguments(bundle);
                     // Replacing the container and adding the transaction to the back stack lets
                     // Back return to the play center.
                     fragmentManager.beginTransaction()
                             .replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_CHILD_REGISTER_DIALOG")
                             .addToBackStack("FRAGMENT_TAG_PLAY_CENTER")
                             .commit();
                  } else {
                     // The profile lacks data needed to register a child
                     PlayCenterScreen screen = (PlayCenterScreen) presenterView;
                     DialogHelper.showDialog(screen.getContext(), screen.getString(R.string.loyalty_card_view_need_some_info_title),
                             screen.getString(R.string.loyalty_card_view_need_some_info_message),
                             screen.getString(R.string.loyalty_card_view_need_some_info_cancel),
                             screen.getString(R.string.loyalty_card_view_need_some_info_ok), new NeedInfoCancelListener(), new NeedInfoOkListener(screen));
                  }
               }
            }
         });
      }
      if(qrCodeBtn != null) {
         qrCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               FragmentNavigator.showProfileQr(getHostActivity());
            }
         });
      }
      if(settingsBtn != null) {
         settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               PlayCenterScreen screen = PlayCenterFragment.this;
               screen.coreWrapper.getMe(new ScreenCallback(2, screen));
            }
         });
      }

      // The presenter survives view recreation; only the first onResult creates one, from the
      // fragment's current coreWrapper.
      if(presenter == null) {
         CoreWrapper core = coreWrapper;
         presenter = new PlayCenterPresenter(this, core);
      }
      this.presenter = presenter;

      addChildButton.setTypeface(AppFonts.ubuntuBold);
      userNameView.setTypeface(AppFonts.futuraBold);

      // Both loads report to the presenter through callbacks; this method does not wait for them.
      presenter.core.getMe(new PresenterCallback(1, presenter), null);
      presenter.core.getUserChildren(new PresenterObserver(1, presenter));

      listCallback = new ListCallback();
      // The adapter starts with an empty list of Child items.
      AdapterBuilder builder = AdapterFactory.create(new ArrayList<>(), Child.class, ChildAdapter_.class);
      builder.listener = listCallback;
      builder.owner = this;
      adapter = builder.build();

      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
      recyclerView.setLayoutManager(layoutManager);
      // A fixed size lets RecyclerView skip a full relayout when items change, since the list's
      // own bounds do not depend on its contents.
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(adapter);
   }

   @Override
   public final <T extends View> T findViewById(int id)
   {
      // Returns null before onCreateView and after onDestroyView, when no root view is held.
      return rootView == null ? null : rootView.findViewById(id);
   }

}
