/*
 * Concrete row view that inflates the proposal cell layout into itself, looks up each child view
 * into the parent's fields and attaches click handlers. build creates an instance and runs
 * onFinishInflate at once, and the inflated flag makes any later call skip inflation. After
 * inflating, viewBinder notifies its listeners with this view as the ViewFinder. onResult then
 * fills the fields through internalFindViewById, which is findViewById on this view. Each click
 * handler turns a tap into a numbered notifyItemAction, setLike, setDisLike or an expand toggle.
 */
package me.melnedor.base.ui.screens.promotions.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.utils.HtmlTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ProposalAdapter_ extends ProposalAdapter
        implements ViewFinder, OnResultListener {

    /**
     * Guards onFinishInflate so the layout is added to this view at most once, whether the call
     * comes from build or from the framework.
     */
    public boolean inflated = false;

    /**
     * Binder owned by this view alone; the constructor registers this view on it, and
     * onFinishInflate notifies through it.
     */
    public final InOutModelRepo viewBinder = new InOutModelRepo();

    public ProposalAdapter_(Context context) {
        super(context);
        // register this view with its own binder while that binder is the current one
        InOutModelRepo currentInstance = InOutModelRepo.instance;
        // addListener is static and works on whichever binder is current. Swapping in viewBinder
        // therefore registers this view on its own binder only. Restoring the saved instance
        // afterward leaves the shared static as other code expects it.
        InOutModelRepo.instance = viewBinder;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = currentInstance;
    }

    public static ProposalAdapter build(Context context) {
        // Calling onFinishInflate here is required for views built in code; without it nothing is
        // inflated and every view field stays null.
        ProposalAdapter_ instance = new ProposalAdapter_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            View.inflate(getContext(), R.layout.cell_proposal, this);
            // Runs only after inflation, when the children exist for lookup. This view is passed
            // as the finder, so lookups search its own hierarchy.
            viewBinder.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        // Each lookup is cast to the field's type, so a layout id bound to a different widget
        // class throws ClassCastException here.
        expandClickText = (TextView) finder.internalFindViewById(R.id.proposalExpandClick);
        phoneTitle = (TextView) finder.internalFindViewById(R.id.promotionsPhoneTitle);
        emailTitle = (TextView) finder.internalFindViewById(R.id.promotionEmailTitle);
        shareTitle = (TextView) finder.internalFindViewById(R.id.promotionShareTitle);
        whatsappTitle = (TextView) finder.internalFindViewById(R.id.promotionWhatsappTitle);
        calendarTitle = (TextView) finder.internalFindViewById(R.id.promotionsCalendarTitle);
        eventImage = (ImageView) finder.internalFindViewById(R.id.eventImage);
        proposalNameText = (TextView) finder.internalFindViewById(R.id.proposalNameText);
        likeImage = (ImageView) finder.internalFindViewById(R.id.like);
        dislikeImage = (ImageView) finder.internalFindViewById(R.id.dislike);
        nameText = (TextView) finder.internalFindViewById(R.id.name);
        dateToText = (TextView) finder.internalFindViewById(R.id.dateTextTo);
        dateEndText = (TextView) finder.internalFindViewById(R.id.dateTextEnd);
        dateFromText = (TextView) finder.internalFindViewById(R.id.dateTextFrom);
        dateStartText = (TextView) finder.internalFindViewById(R.id.dateTextStart);
        descriptionText = (HtmlTextView) finder.internalFindViewById(R.id.description);
        contentEventPanel = (ExpandableLayout) finder.internalFindViewById(R.id.contentEventPanel);
        phoneContainer = (LinearLayout) finder.internalFindViewById(R.id.promotionsPhone);
        emailContainer = (LinearLayout) finder.internalFindViewById(R.id.promotionsEmail);
        shareContainer = (LinearLayout) finder.internalFindViewById(R.id.promotionsShare);
        whatsappContainer = (LinearLayout) finder.internalFindViewById(R.id.promotionsWhatsapp);
        calendarContainer = (LinearLayout) finder.internalFindViewById(R.id.promotionsCalendar);
        iconsContainer = (LinearLayout) finder.internalFindViewById(R.id.containerIcons);
        calendarImage = (ImageView) finder.internalFindViewById(R.id.promotionsCalendarImage);
        shareImage = (ImageView) finder.internalFindViewById(R.id.promotionShareImage);
        phoneImage = (ImageView) finder.internalFindViewById(R.id.promotionPhoneImage);
        View emailImage = finder.internalFindViewById(R.id.promotionEmailImage);
        View whatsappImage = finder.internalFindViewById(R.id.promotionWhatsappImage);
        View view;
        // Each handler is attached only if its view was found, so a layout lacking a view just
        // leaves that action without a listener.
        if (expandClickText != null) {
            expandClickText.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Toggles the panel with animation, unlike the instant collapse done in bind.
                    if (contentEventPanel.isExpanded()) {
                        contentEventPanel.setExpanded(false, true);
                    } else {
                        contentEventPanel.setExpanded(true, true);
                    }
                }

            });
        }
        view = eventImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // Tapping the image reports item action 7. The contact icons below report
                    // actions 12, 8, 9, 10 and 11 in turn.
                    notifyItemAction(7);
                }

            });
        }
        view = likeImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    setLike();
                }

            });
        }
        view = dislikeImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    setDisLike();
                }

            });
        }
        if (emailImage != null) {
            emailImage.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    notifyItemAction(12);
                }

            });
        }
        view = calendarImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    notifyItemAction(8);
                }

            });
        }
        view = shareImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    notifyItemAction(9);
                }

            });
        }
        view = phoneImage;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    notifyItemAction(10);
                }

            });
        }
        if (whatsappImage != null) {
            whatsappImage.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    notifyItemAction(11);
                }

            });

        }

    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        // The unchecked generic return lets each caller choose the view type, so a wrong choice
        // fails only at the caller's cast.
        return findViewById(id);
    }

}
