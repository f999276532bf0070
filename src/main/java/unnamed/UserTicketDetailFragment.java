/*
 * Displays a single store ticket: its image with a tap-to-zoom transition, code, price, date,
 * commerce name and logo, a status badge, the rejection reason and the list of activities. The
 * root view is kept in rootView and every view lookup goes through it, so views are reachable only
 * between onCreateView and onDestroyView. Zooming animates the zoomed image from the thumbnail's
 * bounds to its parent's bounds using static ImageZoomTransition state, and registers a back
 * callback bound to the fragment's lifecycle. The image download itself runs through the
 * presenter's image service.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;
import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import me.melnedor.base.utils.RoundImageView;

/**
 * Ticket detail screen. onCreate reads the ticket from the arguments, and onViewCreated triggers
 * onResult, which looks up the views through findView and fills them.
 */
public final class UserTicketDetailFragment extends AbstractUserTicketDetailFragment
        implements ViewFinder, OnResultListener {
    // to manipulate the view as needed
    public View rootView;
    /**
     * Notifier owned by this fragment; onCreate registers the fragment on it and onViewCreated
     * fires it once rootView exists.
     */
    public final InOutModelRepo viewNotifier = new InOutModelRepo();

    public UserTicketDetailFragment() {
        new HashMap<>();
    }

    /**
     * Every lookup goes through the passed finder, so it must already hold the root view, and
     * storeTicket must be set before this runs because it is read without checks.
     */
    @Override
    public void onResult(ViewFinder view) {
        zoomedImage = (ImageView) view.findView(R.id.zoomedImage);
        zoomButton = (ImageView) view.findView(R.id.zoom);
        ticketImage = (ImageView) view.findView(R.id.ticket_image);
        rejectedText = (TextView) view.findView(R.id.store_ticket_rejected);
        dateText = (TextView) view.findView(R.id.store_ticket_date);
        commerceNameText = (TextView) view.findView(R.id.store_ticket_commerce_name);
        prizeText = (TextView) view.findView(R.id.store_ticket_prize);
        statusText = (TextView) view.findView(R.id.store_ticket_status);
        codeText = (TextView) view.findView(R.id.store_ticket_code);
        commerceImage = (RoundImageView) view.findView(R.id.commerce_image);
        scrollView = (NestedScrollView) view.findView(R.id.mainConstraintTicketDetail);
        activitiesTitle = (TextView) view.findView(R.id.activities_title);
        activitiesLayout = (LinearLayout) view.findView(R.id.activities);


        // Only the zoom button is null-checked; the other views are used directly below, so the
        // layout must contain all of them.
        if (zoomButton != null) {
            zoomButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The zoomed view gets the drawable the thumbnail holds at the moment
                            // of the click.
                            zoomedImage.setImageDrawable(ticketImage.getDrawable());
                            scrollView.setVisibility(View.GONE);
                            zoomedIn = true;
                            ((AppCompatActivity) getHostActivity())
                                    .getSupportActionBar()
                                    .hide();
                            // Because the callback is tied to this fragment's lifecycle, it
                            // receives back presses only while the fragment is at least started,
                            // and it is removed when the fragment is destroyed.
                            requireActivity()
                                    .getOnBackPressedDispatcher()
                                    .addCallback(
                                            UserTicketDetailFragment.this,
                                            new BackPressedCallback(UserTicketDetailFragment.this));
                            View thumbView = ticketImage;
                            ImageView expandedView = zoomedImage;
                            // ImageZoomTransition keeps its zoom state in static fields, so only one
                            // zoom can be in progress at a time. A zoom still running is cancelled
                            // so two animators never drive the same view.
                            ImageZoomTransition.listener = new FragmentTransitionListener(UserTicketDetailFragment.this);
                            ImageZoomTransition.thumbnail = expandedView;
                            AnimatorSet runningAnimator = ImageZoomTransition.animator;
                            if (runningAnimator != null) {
                                runningAnimator.cancel();
                            }
                            // PhotoViewAttacher adds pinch and double-tap zoom to the expanded
                            // image.
                            ImageZoomTransition.attacher = new uk.co.senab.photoview.PhotoViewAttacher(expandedView);
                            ImageZoomTransition.startRect = new Rect();
                            ImageZoomTransition.endRect = new Rect();
                            Point globalOffset = new Point();
                            // startRect receives the thumbnail's on-screen bounds, endRect those
                            // of the zoomed image's parent, and globalOffset the parent's screen
                            // position.
                            thumbView.getGlobalVisibleRect(ImageZoomTransition.startRect);
                            ((ViewGroup) expandedView.getParent())
                                    .getGlobalVisibleRect(ImageZoomTransition.endRect, globalOffset);
                            // Subtracting the parent's position puts both rectangles in the
                            // parent's coordinates, which are the coordinates the child's x and y
                            // properties use.
                            ImageZoomTransition.startRect.offset(-globalOffset.x, -globalOffset.y);
                            ImageZoomTransition.endRect.offset(-globalOffset.x, -globalOffset.y);
                            // stretch the start bounds to the aspect ratio of the final bounds
                            float startScale;
                            // When the end bounds are relatively wider, the heights are matched.
                            // For example, a 100x200 thumbnail going to 1000x1000 gives startScale
                            // 200/1000 = 0.2 and deltaWidth (1000*0.2 - 100)/2 = 50, so the start
                            // rect grows by 50 on each side to 200x200, the same shape as the end.
                            if ((float) ImageZoomTransition.endRect.width() / ImageZoomTransition.endRect.height()
                                    > (float) ImageZoomTransition.startRect.width() / ImageZoomTransition.startRect.height()) {
                                startScale = (float) ImageZoomTransition.startRect.height()
                                        / ImageZoomTransition.endRect.height();
                                float deltaWidth = (ImageZoomTransition.endRect.width() * startScale
                                        - ImageZoomTransition.startRect.width()) / 2.0F;
                                Rect startBounds = ImageZoomTransition.startRect;
                                startBounds.left = (int) (startBounds.left - deltaWidth);
                                startBounds.right = (int) (startBounds.right + deltaWidth);
                            } else {
                                // Otherwise the widths are matched. For example, a 200x100
                                // thumbnail going to 1000x1000 gives startScale 0.2 and
                                // deltaHeight (200 - 100)/2 = 50, so the start rect becomes
                                // 200x200; equal aspect ratios give a delta of 0.
                                startScale = (float) ImageZoomTransition.startRect.width()
                                        / ImageZoomTransition.endRect.width();
                                float deltaHeight = (ImageZoomTransition.endRect.height() * startScale
                                        - ImageZoomTransition.startRect.height()) / 2.0F;
                                Rect startBounds = ImageZoomTransition.startRect;
                                startBounds.top = (int) (startBounds.top - deltaHeight);
                                startBounds.bottom = (int) (startBounds.bottom + deltaHeight);
                            }
                            expandedView.setVisibility(View.VISIBLE);
                            // With the pivot at the top-left corner, scaling keeps that corner at
                            // x and y. At startScale the view therefore covers exactly the widened
                            // start rect, and at scale 1 it fills the end rect.
                            expandedView.setPivotX(0.0F);
                            expandedView.setPivotY(0.0F);
                            expandedView.setVisibility(View.VISIBLE);
                            // The fade, position and scale animators run together in one set with
                            // a decelerating curve.
                            AnimatorSet animatorSet = new AnimatorSet();
                            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(expandedView, "alpha", 0.0F, 1.0F);
                            AnimatorSet.Builder builder = animatorSet.play(fadeIn);
                            builder.with(ObjectAnimator.ofFloat(expandedView, "x",
                                    ImageZoomTransition.startRect.left, ImageZoomTransition.endRect.left));
                            builder.with(ObjectAnimator.ofFloat(expandedView, "y",
                                    ImageZoomTransition.startRect.top, ImageZoomTransition.endRect.top));
                            builder.with(ObjectAnimator.ofFloat(expandedView, "scaleX", startScale, 1.0F));
                            builder.with(ObjectAnimator.ofFloat(expandedView, "scaleY", startScale, 1.0F));
                            animatorSet.setInterpolator(new DecelerateInterpolator());
                            animatorSet.addListener(new ListenerResetCallback());
                            animatorSet.start();
                            // Stored after start so the next click's cancel check finds it;
                            // startScale is kept alongside it in the static state.
                            ImageZoomTransition.animator = animatorSet;
                            ImageZoomTransition.startScale = startScale;
                            ImageZoomTransition.attacher.setOnViewTapListener(new ZoomedImageTapListener());
                        }
                    });
        }
        // load the ticket image
        TicketDetailPresenter ticketPresenter = presenter;
        // storeTicket is dereferenced without a check here and throughout the rest of the method,
        // so it must be non-null by now.
        UserStoreTicket ticket = storeTicket;
        String ticketImageUrl = ticket.image;
        TicketDetailView detailView = ticketPresenter.view;
        // With an image URL, a progress indicator is shown and the presenter's image service
        // downloads the image, reporting back to the presenter through the success and error
        // listeners. Without one, the view is told at once to show no image. detailView must be a
        // TicketDetailViewFragment for these casts.
        if (ticketImageUrl != null) {
            MenuActions.showProgress(((TicketDetailViewFragment) detailView).getContext());
            String imageUrl = ticket.image;
            IndexedSuccessListener successListener = new IndexedSuccessListener(3, ticketPresenter);
            IndexedErrorListener errorListener = new IndexedErrorListener(4, ticketPresenter);
            ticketPresenter.imageService.downloadImage(imageUrl, successListener, errorListener);
        } else {
            ((TicketDetailViewFragment) detailView).showTicketImage(null);
        }
        codeText.setTypeface(AppFonts.ubuntuRegular);
        prizeText.setTypeface(AppFonts.ubuntuRegular);
        commerceNameText.setTypeface(AppFonts.din);
        dateText.setTypeface(AppFonts.din);
        rejectedText.setTypeface(AppFonts.din);
        dateText.setTypeface(AppFonts.din);
        statusText.setTypeface(AppFonts.ubuntuRegular);
        activitiesTitle.setTypeface(AppFonts.ubuntuRegular);
        activitiesTitle.setText(getResources().getString(R.string.store_ticket_activities));
        codeText.setText(storeTicket.code);
        // The price is joined to the currency suffix as is, with no number formatting or rounding.
        prizeText.setText(String.valueOf(storeTicket.price + " €"));
        // ticketDate must be non-null; its time value is rendered with the dateFormat field.
        dateText.setText(dateFormat.format(storeTicket.ticketDate.getTime()));
        commerceNameText.setText(storeTicket.commerceName);

        // Without a commerce image URL, the round image keeps whatever the layout gives it.
        if (storeTicket.commerceImageUrl != null)
            ImageLoader.loadInto(commerceImage, storeTicket.commerceImageUrl);

        // state must be non-null, because switching on a null enum throws. Only
        // REJECTED makes the rejection text visible.
        switch (storeTicket.state) {
            case PENDING:
                statusText.setText(getResources().getString(R.string.store_ticket_pending));
                statusText.setBackgroundResource(R.drawable.store_ticket_pending);
                break;
            case REDEEMED:
                statusText.setText(getResources().getString(R.string.store_ticket_redeemed));
                statusText.setBackgroundResource(R.drawable.store_ticket_redeemed);
                break;
            case REJECTED:
                statusText.setText(getResources().getString(R.string.store_ticket_rejected));
                statusText.setBackgroundResource(R.drawable.store_ticket_rejected);
                rejectedText.setVisibility(View.VISIBLE);
                break;
            case REDEEMABLE:
                statusText.setText(getResources().getString(R.string.store_ticket_redeemable));
                statusText.setBackgroundResource(R.drawable.store_ticket_redeemable);
                break;
        }

        // Reason text is chosen independently of state, so a reason on a non-rejected ticket fills
        // a view whose visibility the state switch never changes.
        if (storeTicket.reason != null)
            switch (storeTicket.reason) {
                case ILLEGIBLE:
                    rejectedText.setText(
                            getResources().getString(R.string.store_ticket_rejected_illegible));
                    break;
                case DUPLICATED:
                    rejectedText.setText(
                            getResources().getString(R.string.store_ticket_rejected_duplicated));
                    break;
                case MODIFIED:
                    rejectedText.setText(
                            getResources().getString(R.string.store_ticket_rejected_modified));
                    break;
                case OTHER_CENTER:
                    rejectedText.setText(
                            getResources().getString(R.string.store_ticket_rejected_othercenter));
                    break;
                case OUT_OF_PERIOD:
                    rejectedText.setText(
                            getResources().getString(R.string.store_ticket_rejected_outofdate));
                    break;
                case OTHER_REASON:
                    // With no free-text description, the rejection view keeps its layout text.
                    if (storeTicket.rejectDescription != null) {
                        rejectedText.setText(storeTicket.rejectDescription);
                    }
                    break;
            }
        // activities must be non-null; each entry becomes a new row prefixed with a dash, so
        // "Yoga" is shown as "- Yoga".
        for (String activity : storeTicket.activities) {
            TextView textView = new TextView(getContext());
            textView.setText("- " + activity);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so rows are 14sp and follow the user's font
            // scale.
            textView.setTextSize(2, 14F);
            textView.setTypeface(AppFonts.ubuntuRegular);
            activitiesLayout.addView(textView);
        }
    }

    /**
     * Drops every view reference once the view is gone, since the fragment instance can outlive
     * its view; findView then returns null until onCreateView sets rootView again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        zoomedImage = null;
        zoomButton = null;
        ticketImage = null;
        rejectedText = null;
        dateText = null;
        commerceNameText = null;
        prizeText = null;
        statusText = null;
        codeText = null;
        commerceImage = null;
        scrollView = null;
        activitiesTitle = null;
        activitiesLayout = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewNotifier replaces the static InOutModelRepo.instance only while this fragment
        // registers itself and the superclass's onCreate runs; the previous instance is put back
        // afterwards.
        InOutModelRepo previousNotifier = InOutModelRepo.instance;
        InOutModelRepo.instance = viewNotifier;
        InOutModelRepo.addListener(this);
        // Arguments are optional here, yet onResult reads storeTicket without a check, so a ticket
        // must be present by the time the view is created.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("ticketDomain")) {
                storeTicket = arguments.getParcelable("ticketDomain");
            }

            if (arguments.containsKey("campaignId")) {
                long campaignId = arguments.getLong("campaignId");
            }
        }
        // Runs after the arguments are read, so storeTicket is already set when the superclass's
        // onCreate executes.
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = previousNotifier;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins, and the screen layout is inflated only when it returns
        // null; rootView is set either way, which findView relies on.
        if ((rootView = super.onCreateView(inflater, container, savedInstanceState)) == null) {
            // The view is not attached here; the fragment manager adds the returned view to the
            // container.
            rootView =
                    inflater.inflate(R.layout.screen_user_ticket_detail, container, false /* attachToRoot */);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after rootView is set, so findView works inside onResult.
        viewNotifier.notifyListeners(this);
    }

    @Override
    public <T extends View> T findView(int id) {
        // Returns null before onCreateView and after onDestroyView. The cast to T is unchecked, so
        // a wrong type fails where the caller assigns the result.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
