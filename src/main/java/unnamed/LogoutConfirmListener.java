package unnamed;

import me.melnedor.base.ui.screens.main.MainActivity;

/**
 * The yes of the log-out confirmation: the core logs the user out, then the main shell drops the
 * push token and returns to the login screen.
 */
public final class LogoutConfirmListener implements MenuActions.ClickListener {
    public final MenuFragment menu;
    public final MenuEntry entry;

    public LogoutConfirmListener(MenuFragment menu, MenuEntry entry) {
        this.menu = menu;
        this.entry = entry;
    }

    @Override
    public void onClick() {
        MainActivity activity = (MainActivity) menu.requireActivity();
        AnalyticsHelper.showProgress(activity);
        menu.presenter.core.logout(new ActionDispatcher(2, activity));
    }
}
