package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.text.DateFormat;

/**
 * The proposal detail screen the navigator opens (arguments "proposalId" and "isFromPush"): the
 * proposal's image, name, shop, description, event dates and extra attributes; like, dislike,
 * share and add to calendar; a coupon shows its validity and uses left, and its redeem button goes
 * through the location check (LocationCouponChecker) before the core redeems it.
 */
public final class InjectableFragment extends ProposalDetailFragment {
    public long proposalId;
    public boolean fromPush;
    public boolean redeemStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            proposalId = args.getLong("proposalId");
            fromPush = args.getBoolean("isFromPush");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_proposal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageTop = view.findViewById(R.id.proposalDetailImage);
        titleView = view.findViewById(R.id.proposalDetailTitle);
        subtitleView = view.findViewById(R.id.proposalDetailShop);
        descriptionView = view.findViewById(R.id.proposalDetailDescription);
        scheduleView = view.findViewById(R.id.proposalDetailSchedule);
        likeIcon = view.findViewById(R.id.proposalDetailLike);
        dislikeIcon = view.findViewById(R.id.proposalDetailDislike);
        shareIcon = view.findViewById(R.id.proposalDetailShare);
        calendarIcon = view.findViewById(R.id.proposalDetailCalendar);
        couponContainer = view.findViewById(R.id.proposalDetailCoupon);
        validityView = view.findViewById(R.id.proposalDetailValidity);
        usageView = view.findViewById(R.id.proposalDetailUsage);
        redeemButton = view.findViewById(R.id.proposalDetailRedeem);
        extraAttributesLayout = view.findViewById(R.id.proposalDetailExtraAttributes);
        if (coreWrapper == null) {
            coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        }
        if (presenter == null) presenter = new ProposalDetailPresenter(this, coreWrapper);
        if (proposal != null) {
            showProposal(proposal);
        } else {
            presenter.load(proposalId, fromPush);
        }
    }

    @Override
    public final void showProposal(final Proposal shown) {
        this.proposal = shown;
        if (getView() == null) return;
        titleView.setText(shown.name);
        subtitleView.setText(shown.commerce != null ? shown.commerce.name : "");
        if (shown.description != null) descriptionView.setHtmlFromString(shown.description, false);
        ImageLoader.load(imageTop, shown.imageUrl, null);
        DateFormat format = DateFormat.getDateInstance();
        if (shown.eventStartDate != null && shown.eventEndDate != null) {
            scheduleView.setText(format.format(shown.eventStartDate.getTime()) + " - " + format.format(shown.eventEndDate.getTime()));
            scheduleView.setVisibility(View.VISIBLE);
            calendarIcon.setVisibility(View.VISIBLE);
        } else {
            scheduleView.setVisibility(View.GONE);
            calendarIcon.setVisibility(View.GONE);
        }
        if (shown.likeStatus != null) updateLikeStatus(shown.likeStatus);
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateLike(shown, Proposal.LikeStatus.LIKE);
            }
        });
        dislikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.updateLike(shown, Proposal.LikeStatus.DISLIKE);
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, shown.name);
                intent.putExtra(Intent.EXTRA_TEXT, ShareTextFormatter.getInstance().format(shown.description,
                        getString(R.string.url_download_app)));
                startActivity(Intent.createChooser(intent, getString(R.string.view_proposal_share_to)));
                coreWrapper.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.SHARE, String.valueOf(shown.proposalId));
            }
        });
        calendarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coreWrapper.addEvenToCalentar(shown.eventStartDate.getTimeInMillis(), shown.eventEndDate.getTimeInMillis(),
                        shown.name, shown.description != null ? shown.description : "", getString(R.string.center_name),
                        new UnaryCallback() {
                            @Override
                            public Object invoke(Object unit) {
                                MenuActions.showMessage(getContext(), R.string.view_proposal_event_added);
                                return UnitValue.INSTANCE;
                            }
                        }, new UnaryCallback() {
                            @Override
                            public Object invoke(Object error) {
                                MenuActions.showMessage(getContext(), R.string.view_proposal_event_not_added);
                                return UnitValue.INSTANCE;
                            }
                        });
            }
        });
        boolean coupon = shown.couponText != null || shown.couponUsageLimit != null;
        couponContainer.setVisibility(coupon ? View.VISIBLE : View.GONE);
        if (coupon) {
            // The check reads the app configuration it asks for on creation, so it is made before a tap.
            if (locationChecker == null) locationChecker = new LocationCouponChecker(getContext(), this, shown, coreWrapper);
            validityView.setText(shown.endDate != null ? format.format(shown.endDate.getTime()) : "");
            if (shown.couponUsageLimit != null) {
                long used = shown.couponUsages != null ? shown.couponUsages : 0;
                usageView.setText(String.valueOf(Math.max(0, shown.couponUsageLimit - used)));
            }
            redeemButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    redeem();
                }
            });
        }
        if (shown.extraAttributes != null) {
            extraAttributesLayout.removeAllViews();
            for (ExtraAttribute attribute : shown.extraAttributes) {
                extraAttributesLayout.addExtraAttribute(attribute, getActivity(), shown.name, coreWrapper);
            }
        }
    }

    /** The redeem button: the location check runs first and goes on to continueRedeem. */
    public final void redeem() {
        if (locationChecker == null) locationChecker = new LocationCouponChecker(getContext(), this, proposal, coreWrapper);
        if (locationChecker.busy) return;
        locationChecker.busy = true;
        redeemStarted = false;
        MenuActions.showLoading(getContext());
        locationChecker.checkLocationForCoupon(true);
    }

    /**
     * The checks passed: a coupon bound to buildings is redeemed only inside one of them (the
     * building the user was last detected in decides; else the map of its buildings is offered),
     * any other coupon at once. A redeem runs once per tap.
     */
    @Override
    public final void continueRedeem() {
        if (redeemStarted || proposal == null) return;
        redeemStarted = true;
        // The redeem's pin is the proposal's campaign id (what RedeemMapDialogAction redeems with).
        int campaignId = proposal.campaignId != null ? proposal.campaignId.intValue() : 0;
        if (proposal.couponBuildings != null && !proposal.couponBuildings.isEmpty()) {
            coreWrapper.salidaGetLastInBuilding(new RedeemMapDialogAction(locationChecker, new boolean[1], campaignId));
        } else {
            coreWrapper.redeemCoupon(campaignId, proposal.proposalId, new ResultDispatcher(0, locationChecker), new ErrorDispatcher(0, locationChecker));
        }
    }
}
