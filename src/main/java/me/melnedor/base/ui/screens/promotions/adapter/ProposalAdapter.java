/*
 * Binds one catalog proposal to a vertical row. bind casts the item to a Proposal and chooses
 * which contact and date controls show, based on whether it is an event, its type and its
 * commerce. It then fills the text, image, description and like tint. The view fields start unset
 * and are filled by the subclass after it inflates its layout, so bind must run only after that.
 * setLike and setDisLike report taps as numeric item actions. updateLikeStatus moves the tint
 * between the like and dislike images after a status change without a full rebind.
 */
package me.melnedor.base.ui.screens.promotions.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;

import me.melnedor.base.utils.HtmlTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.AppConstants;
import unnamed.AppFonts;
import io.nlopez.smartadapters.views.BindableLinearLayout;
import unnamed.Commerce;
import unnamed.DislikeClickListener;
import unnamed.ImageLoader;
import unnamed.LikeClickListener;
import unnamed.ExpansionUpdateListener;

public class ProposalAdapter extends BindableLinearLayout {

    //region Views
    public TextView nameText;

    public TextView proposalNameText;

    public HtmlTextView descriptionText;

    public TextView dateFromText;

    public TextView dateToText;

    public ImageView likeImage;

    public ImageView dislikeImage;

    public ImageView eventImage;

    public TextView dateStartText;

    public TextView dateEndText;

    public TextView expandClickText;

    public ExpandableLayout contentEventPanel;

    public LinearLayout iconsContainer;

    public LinearLayout phoneContainer;

    public LinearLayout emailContainer;

    public LinearLayout shareContainer;

    public LinearLayout whatsappContainer;

    public LinearLayout calendarContainer;

    public TextView phoneTitle;

    public TextView emailTitle;

    public TextView shareTitle;

    public TextView whatsappTitle;

    public TextView calendarTitle;

    public ImageView calendarImage;

    public ImageView shareImage;

    public ImageView phoneImage;

    /**
     * Must be set before binding a non-event CENTER proposal, because bind calls it to look up the
     * centre's WhatsApp number.
     */
    public CoreWrapper coreWrapper;
    public static final int NO_ACTION = 0;

//endregion

    public ProposalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The layout is not named here; the subclass inflates the cell layout into this view
        // itself in onFinishInflate.
        return 0;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public final void bind(Object cartItem) {

        // The item must be a Proposal or the cast throws ClassCastException. Fonts are reapplied
        // on every bind, so a recycled row gets the same faces whatever it held before.
        final Proposal proposal = (Proposal) cartItem;
        nameText.setTypeface(AppFonts.ubuntuBold);
        proposalNameText.setTypeface(AppFonts.ubuntuBold);
        dateStartText.setTypeface(AppFonts.ubuntuRegular);
        dateEndText.setTypeface(AppFonts.ubuntuRegular);
        dateFromText.setTypeface(AppFonts.ubuntuRegular);
        dateToText.setTypeface(AppFonts.ubuntuRegular);
        descriptionText.setTypeface(AppFonts.ubuntuRegular);

        phoneTitle.setTypeface(AppFonts.ubuntuRegular);
        emailTitle.setTypeface(AppFonts.ubuntuRegular);
        shareTitle.setTypeface(AppFonts.ubuntuRegular);
        whatsappTitle.setTypeface(AppFonts.ubuntuRegular);
        calendarTitle.setTypeface(AppFonts.ubuntuRegular);


        // Both branches of an event proposal give the same layout: share and calendar shown, the
        // four date texts shown, the description hidden, and four weight units for the icons.
        boolean isEventProposal = proposal.event;
        final Commerce commerce = proposal.commerce;
        final Proposal.ProposalType proposalType = proposal.type;
        if (isEventProposal) {
            if (proposalType == Proposal.ProposalType.CENTER) {
                phoneContainer.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                shareContainer.setVisibility(View.VISIBLE);
                whatsappContainer.setVisibility(View.GONE);
                calendarContainer.setVisibility(View.VISIBLE);
                dateToText.setVisibility(View.VISIBLE);
                dateEndText.setVisibility(View.VISIBLE);
                dateFromText.setVisibility(View.VISIBLE);
                dateStartText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.GONE);
                iconsContainer.setWeightSum(4);
            }
            else{
                phoneContainer.setVisibility(View.GONE);
                emailContainer.setVisibility(View.GONE);
                shareContainer.setVisibility(View.VISIBLE);
                whatsappContainer.setVisibility(View.GONE);
                calendarContainer.setVisibility(View.VISIBLE);
                dateToText.setVisibility(View.VISIBLE);
                dateEndText.setVisibility(View.VISIBLE);
                dateFromText.setVisibility(View.VISIBLE);
                dateStartText.setVisibility(View.VISIBLE);
                descriptionText.setVisibility(View.GONE);
                iconsContainer.setWeightSum(4);
            }
        } else {
            // Non-event proposals show the description and hide every date text. The two kinds
            // differ in which contact icons they offer.
            descriptionText.setVisibility(View.VISIBLE);
            if (proposalType == Proposal.ProposalType.CENTER) {
                phoneContainer.setVisibility(View.VISIBLE);
                emailContainer.setVisibility(View.GONE);
                shareContainer.setVisibility(View.VISIBLE);
                whatsappContainer.setVisibility(View.GONE);
                calendarContainer.setVisibility(View.GONE);
                dateToText.setVisibility(View.GONE);
                dateEndText.setVisibility(View.GONE);
                dateFromText.setVisibility(View.GONE);
                dateStartText.setVisibility(View.GONE);
                // whatsappContainer stays hidden until this callback runs, so a centre without a
                // WhatsApp number simply never shows it.
                coreWrapper.getCenterWhatsappInfo(phone -> {
                    // The centre's WhatsApp shows once its number is known.
                    whatsappContainer.setVisibility(View.VISIBLE);
                    return kotlin.Unit.INSTANCE;
                });
            }
            else {
                phoneContainer.setVisibility(View.VISIBLE);
                emailContainer.setVisibility(View.VISIBLE);
                shareContainer.setVisibility(View.VISIBLE);
                calendarContainer.setVisibility(View.GONE);
                dateToText.setVisibility(View.GONE);
                dateEndText.setVisibility(View.GONE);
                dateFromText.setVisibility(View.GONE);
                dateStartText.setVisibility(View.GONE);
                // For a commerce the icon row's weight depends on WhatsApp. With a non-empty
                // number the sum is 8 and WhatsApp shows; with a null or empty number, or no
                // commerce at all, WhatsApp hides and the sum is 6.
                if (commerce != null) {
                   String whatsappPhone = commerce.whatsappPhone;
                if (whatsappPhone != null && !whatsappPhone.isEmpty()) {
                    whatsappContainer.setVisibility(View.VISIBLE);
                    iconsContainer.setWeightSum(8);
                } else {
                    whatsappContainer.setVisibility(View.GONE);
                    iconsContainer.setWeightSum(6);
                    }

                }else {
                    whatsappContainer.setVisibility(View.GONE);
                    iconsContainer.setWeightSum(6);
                }
            }
        }

        ImageLoader.load(eventImage, proposal.imageUrl, null);
        proposalNameText.setText(proposal.name);
        if (isEventProposal) {
            // Event proposals must carry both start and end dates, since getTime is called on each
            // directly. The millisecond values are then formatted by AppConstants.formatDate.
            dateStartText.setText(AppConstants.formatDate(proposal.eventStartDate.getTime()));
            dateEndText.setText(AppConstants.formatDate(proposal.eventEndDate.getTime()));
        }
        if (proposalType == Proposal.ProposalType.CENTER) {
            // CENTER proposals show a fixed string resource as the name. Any other type shows its
            // commerce's name, and a null commerce sets null, which a TextView shows as empty
            // text.
            nameText.setText(getResources().getString(R.string.center_name));
        }
        else
        nameText.setText(commerce != null ? commerce.name : null);

        final String htmlDescription = proposal.description;
        // description must not be null, since its length is read directly. An empty string clears
        // the view instead of being parsed as HTML.
        if (htmlDescription.length() != 0) {
            descriptionText.setHtmlFromString(htmlDescription, false);
        } else {
            descriptionText.setText("");
        }


        Proposal.LikeStatus likeState = proposal.likeStatus;
        // LIKE and DISLIKE tint their image; any other status clears both (a reused row keeps no mark).
        switch (likeState) {
            case LIKE:
                ImageLoader.tint(R.color.imageview_like_status, likeImage);
                dislikeImage.setColorFilter(null);
                break;
            case DISLIKE:
                ImageLoader.tint(R.color.imageview_like_status, dislikeImage);
                likeImage.setColorFilter(null);
                break;
            default:
                likeImage.setColorFilter(null);
                dislikeImage.setColorFilter(null);
                break;
        }

        // These listeners replace the like and dislike click handlers that the subclass attached
        // when it looked up the views.
        likeImage.setOnClickListener(new LikeClickListener(this, proposal));

        dislikeImage.setOnClickListener(new DislikeClickListener(this, proposal));

        // Collapses without animation so that a recycled row never starts expanded from its
        // earlier item.
        contentEventPanel.setExpanded(false, false);

        contentEventPanel.setOnExpansionUpdateListener(new ExpansionUpdateListener(this));
    }

    /**
     * The previous status's image is cleared before the current one is tinted. That order matters
     * when both are the same: for LIKE to LIKE, likeImage is cleared and then tinted again, so it
     * stays marked. For LIKE to DISLIKE, likeImage is cleared and dislikeImage tinted. A status
     * other than LIKE or DISLIKE leaves its side null, so nothing is cleared or tinted for it.
     */
    public final void updateLikeStatus(Proposal.LikeStatus previousState, Proposal.LikeStatus currentState) {
        ImageView selectedImage = null;
        ImageView unselectedImage = null;


        switch (currentState) {
            case LIKE:
                selectedImage = likeImage;
                break;

            case DISLIKE:
                selectedImage = dislikeImage;
                break;

            default:
                break;
        }


        switch (previousState) {
            case LIKE:
                unselectedImage = likeImage;
                break;

            case DISLIKE:
                unselectedImage = dislikeImage;
                break;

            default:
                break;
        }

        if (unselectedImage != null) {
            unselectedImage.setColorFilter(null);
        }

        if (selectedImage != null) {
            ImageLoader.tint(R.color.imageview_like_status, selectedImage);
        }
    }

    public void setDisLike() {
        // Reports the dislike tap as item action 6 to whatever listens for this row's actions.
        notifyItemAction(6);
    }

    public void setLike() {
        // Reports the like tap as item action 5.
        notifyItemAction(5);
    }

}
