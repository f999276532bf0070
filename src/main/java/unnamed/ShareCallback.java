package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.catalog.Proposal;

/**
 * Shares a proposal's text once its image has been fetched.
 */
public final class ShareCallback implements ImageLoader.DownloadListener {
    public final PromotionStore store;
    public final Proposal proposal;
    public final String shareText;

    public ShareCallback(PromotionStore store, Proposal proposal, String shareText) {
        this.store = store;
        this.proposal = proposal;
        this.shareText = shareText;
    }

    @Override
    public void onDownloadSuccess(Bitmap bitmap) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, proposal.name);
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        Intent chooser = Intent.createChooser(intent, store.context.getString(R.string.view_proposal_share_to));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        store.context.startActivity(chooser);
    }
}
