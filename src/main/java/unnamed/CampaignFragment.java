/*
 * Fragment for a campaign view that keeps its instance across configuration changes, requests a
 * fixed orientation on every resume and creates its CampaignPresenter once its view exists.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.Campaign;

import me.melnedor.base.utils.HtmlTextView;

public class CampaignFragment extends ComponentFragment implements CampaignView {
    public TextView titleText;
    public TextView descriptionText;
    public HtmlTextView bodyHtml;
    public ImageView imageView;
    public long campaignId;
    public CoreWrapper coreWrapper;
    public Campaign campaign;
    public CampaignPresenter presenter;

    public CampaignFragment() {
        // Retaining the instance keeps fields, presenter included, when the activity is recreated,
        // so onViewCreated reuses the existing presenter.
        setRetainInstance(true);
    }

    public final void onStart() {
        super.onStart();
    }

    public final void onResume() {
        super.onResume();
        // Requests orientation value 1 each time the fragment resumes, replacing whatever the
        // activity asked for before.
        requireActivity().setRequestedOrientation(1);
    }

    public final void onStop() {
        super.onStop();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The null check builds the presenter once per retained fragment, with whatever
        // coreWrapper holds at that moment; a later change to coreWrapper does not reach it.
        if (this.presenter == null) {
            this.presenter = new CampaignPresenter(this, this.coreWrapper);
        }
        this.presenter = this.presenter;
    }
}
