/*
 * Runs one callback chosen by the kind fixed at construction, and casts the payload and the
 * argument to the types that kind expects. Kind 0 passes the user's list on to a further fetch.
 * Kind 1 ends a login by going home. Kind 2 ends a password reset with a message dialog. Any other
 * kind turns a Wi-Fi connection exception into a dialog. Every branch returns the shared
 * UnitValue, and the last three call AnalyticsHelper.hideProgress first. A payload or argument of
 * the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenrezo.core.domain.model.exception.AlreadyHaveInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NoInternetConnectionException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiException;
import com.zenrezo.core.domain.model.exception.NotConnectedToWiFiHotspotException;
import com.rd.sonae.zubiarte.R;

import java.util.List;

import me.melnedor.base.ui.screens.login.passwordfragment.PasswordFragment;
import me.melnedor.base.ui.screens.login.passwordfragment.PasswordPresenter;

public final class DialogCallback implements Function1
{
  /**
   * Selects the branch of invoke, and every value other than 0, 1 and 2 takes the Wi-Fi exception
   * branch.
   */
  public final int kind;
  /**
   * Object the branch works on, whose real type depends on kind: for example ItemsViewModel for 0,
   * PasswordPresenter for 1 and FlameWifiHolder for the default.
   */
  public final Object payload;

  @Override
  public final Object invoke(Object o)
  {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind)
    {
      case 0:
      {
        ItemsViewModel viewModel = (ItemsViewModel) payload;
        List list = (List) o;
        // Null check only: getClass throws NullPointerException if the view model is null, before
        // any fetch starts.
        viewModel.getClass();
        // One handler instance is built before the fetch so that the success path and the error
        // path below share it.
        UserUpdateHandler update = new UserUpdateHandler(0, viewModel, list);
        // The user's campaigns are joined by the centre's CRM campaigns, which the handler (the
        // core) fetches next; UserUpdateHandler adds them to the list and shows it.
        // A refused CRM list still shows the user's campaigns, with no CRM rows.
        viewModel.handler.getCrmCampaigns(update, error -> {
          update.invoke(java.util.Collections.emptyList());
          return kotlin.Unit.INSTANCE;
        });
        return UnitValue.INSTANCE;
      }
      case 1:
      {
        PasswordPresenter presenter = (PasswordPresenter) payload;
        // The argument is only cast to check that it is a kotlin.Unit, and its value is not used.
        kotlin.Unit unit = (kotlin.Unit) o;
        Fragment view = (PasswordFragment) presenter.view;
        view.getClass();
        AnalyticsHelper.hideProgress();
        // Both this call and the showWhatsapp cast need the fragment to still be attached, because
        // requireActivity throws IllegalStateException otherwise.
        FragmentNavigator.showHome(view.requireActivity(), true);
        ((me.melnedor.base.ui.screens.main.MainActivity) view.requireActivity()).showWhatsapp();
        return UnitValue.INSTANCE;
      }
      case 2:
      {
        PasswordRecoveryPresenter state = (PasswordRecoveryPresenter) payload;
        PasswordRecoveryScreen screen = (PasswordRecoveryScreen) state.view;
        screen.getClass();
        AnalyticsHelper.hideProgress();
        state.busy = false;
        Context context = screen.getContext();
        PasswordResetDialogCallback callback = new PasswordResetDialogCallback();
        // The title is null, so the dialog shows only the reset message, with
        // PasswordResetDialogCallback passed as its callback.
        AnalyticsHelper.showMessageDialog(context, null, context.getResources().getString(R.string.password_recover_reseted), callback);
        state.done = true;
        return UnitValue.INSTANCE;
      }
      default:
      {
        FlameWifiHolder holder = (FlameWifiHolder) payload;
        Exception e = (Exception) o;
        Fragment fragment = holder.fragment;
        fragment.getClass();
        AnalyticsHelper.hideProgress();
        // The no-Wi-Fi and no-internet cases share one title and one description, each formatted
        // with the centre name. An exception that matches none of the four types only hides
        // progress and shows no dialog.
        if (e instanceof NotConnectedToWiFiException)
        {
          AnalyticsHelper.showMessageDialog(
            fragment.getContext(),
            fragment.getResources().getString(R.string.tao_dialog_no_internet_connection_title),
            fragment.getResources().getString(R.string.tao_dialog_no_internet_connection_description, fragment.getResources().getString(R.string.center_name)),
            null);
        }
        else if (e instanceof NoInternetConnectionException)
        {
          AnalyticsHelper.showMessageDialog(
            fragment.getContext(),
            fragment.getResources().getString(R.string.tao_dialog_no_internet_connection_title),
            fragment.getResources().getString(R.string.tao_dialog_no_internet_connection_description, fragment.getResources().getString(R.string.center_name)),
            null);
        }
        else if (e instanceof NotConnectedToWiFiHotspotException)
        {
          AnalyticsHelper.showMessageDialog(
            fragment.getContext(),
            fragment.getResources().getString(R.string.tao_dialog_not_connected_to_hotspot_network_title),
            fragment.getResources().getString(R.string.tao_dialog_not_connected_to_hotspot_network_description, fragment.getResources().getString(R.string.center_name)),
            null);
        }
        else if (e instanceof AlreadyHaveInternetConnectionException)
        {
          // The success dialog takes resource IDs directly rather than strings that are already
          // resolved.
          AnalyticsHelper.showResourceDialog(
            fragment.getContext(),
            R.string.tao_dialog_success_title,
            R.string.tao_dialog_success_description);
        }
        return UnitValue.INSTANCE;
      }
    }
  }

  public DialogCallback(int kind, Object payload)
  {
    this.kind = kind;
    this.payload = payload;
  }
}
