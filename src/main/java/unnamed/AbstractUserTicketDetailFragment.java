package unnamed;

import android.content.Context;

/**
 * Injection layer of the receipt detail screen: the core is injected once, on the first attach.
 */
public abstract class AbstractUserTicketDetailFragment extends TicketDetailViewFragment {
    public boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((UserTicketDetailInjector) generatedComponent()).injectUserTicketDetailFragment((UserTicketDetailFragment) this);
        }
    }
}
