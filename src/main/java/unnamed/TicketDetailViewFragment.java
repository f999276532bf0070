package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;

import java.text.DateFormat;
import java.util.Locale;

import me.melnedor.base.utils.RoundImageView;

/**
 * The receipt detail screen: the receipt's fields, its photo (zoomable) and its activity list.
 */
public class TicketDetailViewFragment extends BaseFragment implements TicketDetailView {
    public CoreWrapper coreWrapper;
    public TicketDetailPresenter presenter;
    public UserStoreTicket storeTicket;
    public final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault());
    /** True while the photo is shown full screen. */
    public boolean zoomedIn;

    public ImageView zoomedImage;
    public ImageView zoomButton;
    public ImageView ticketImage;
    public TextView rejectedText;
    public TextView dateText;
    public TextView commerceNameText;
    public TextView prizeText;
    public TextView statusText;
    public TextView codeText;
    public RoundImageView commerceImage;
    public NestedScrollView scrollView;
    public TextView activitiesTitle;
    public LinearLayout activitiesLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new TicketDetailPresenter(this, coreWrapper);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /** Shows the downloaded receipt photo; without one the photo and its zoom button stay hidden. */
    public final void showTicketImage(String path) {
        if (path == null) {
            ticketImage.setVisibility(View.GONE);
            zoomButton.setVisibility(View.GONE);
            return;
        }
        ticketImage.setImageBitmap(BitmapFactory.decodeFile(path));
        ticketImage.setVisibility(View.VISIBLE);
        zoomButton.setVisibility(View.VISIBLE);
    }
}
