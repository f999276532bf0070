/*
 * Shop detail screen. onCreate makes this fragment's own InOutModelRepo the static instance while
 * it registers itself as a listener and runs the base onCreate, then restores the previous
 * instance. onViewCreated sets up the top bar and notifies the binder's listeners with this
 * fragment as a ViewFinder. onResult looks views up through that finder, wires click handlers that
 * record feedback and open the phone, map, mail, WhatsApp or a URL, and starts loading.
 * onDestroyView drops every view reference.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenrezo.core.data.db.entities.FeedbackType;
import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

public final class ShopDetailsFragment extends ShopBaseFragment implements ViewFinder, OnResultListener, TopBarView.TopBarCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Per-fragment repo; it is the static InOutModelRepo.instance only during onCreate, and it is
     * notified again in onViewCreated.
     */
    public final InOutModelRepo binder = new InOutModelRepo();

    public View rootView;

    public ShopDetailsFragment() {
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The current static instance is saved so it can be put back after super.onCreate; in
        // between, anything reading InOutModelRepo.instance sees this fragment's binder, and the
        // listener registration happens during that window.
        InOutModelRepo repo = InOutModelRepo.instance;
        InOutModelRepo.instance = binder;
        InOutModelRepo.addListener(this);

        Bundle args = getArguments();
        if (args != null) {
            // Each key is optional; when shopId is absent the inherited shopId field keeps its
            // previous value.
            if (args.containsKey("shopId")) {
                this.shopId = args.getLong("shopId");
            }
            if (args.containsKey("shopName")) {
                args.getString("shopName");
            }
        }
        // The base onCreate also runs while binder is installed, and the previous instance is
        // restored only after it returns.
        super.onCreate(savedInstanceState);

        InOutModelRepo.instance = repo;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply the view itself; only when it returns null is the shop details
        // layout inflated, with attachToRoot false because the framework attaches the returned
        // view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_shop_details, container, false);
        }
        // rootView is what findViewById searches, so it must be set before any lookup through this
        // fragment.
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // With the references cleared, the fragment does not hold the destroyed hierarchy while it
        // lives on without a view; onResult assigns them again for the next view.
        rootView = null;
        shopImage = null;
        shopName = null;
        shopDescription = null;
        addToVisitButton = null;
        arriveButton = null;
        categoriesList = null;
        proposalsList = null;
        extraAttributesLayout = null;
        addressButton = null;
        whatsappButton = null;
        emailButton = null;
        phoneButton = null;
        twitterButton = null;
        instagramButton = null;
        youtubeButton = null;
        facebookButton = null;
        linkedinButton = null;
        bookTableButton = null;
        proposalsContainer = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The detail's own bar (back, "Home"), as the proposal detail's: the list's bar would reach the list that is gone.
        TopBarView.configure((MainActivity) getActivity(), TopBarType.PROPOSALS, null, false, this);
        // This fragment is passed as the finder, so lookups go through rootView, which
        // onCreateView has just set.
        binder.notifyListeners(this);
    }

    /** The bar's back goes back to the screen that opened the detail. */
    @Override
    public final void onBackClick() {
        FragmentNavigator.executePendingTransactions(getActivity());
    }

    /** The bar's action is hidden on this screen. */
    @Override
    public final void onActionClick() {
    }

    @Override
    public final void onResult(ViewFinder source) {
        // A lookup that finds nothing gives null, which is why each listener below is attached
        // only after a null check.
        shopImage = source.findViewById(R.id.shopImage);
        shopName = source.findViewById(R.id.shopNameDetails);
        shopDescription = source.findViewById(R.id.shopDescription);

        addToVisitButton = source.findViewById(R.id.addToVisitBtn);
        arriveButton = source.findViewById(R.id.arriveBtn);

        categoriesList = source.findViewById(R.id.viewShopCategoriesDetails);
        proposalsList = source.findViewById(R.id.viewShopProposalDetails);

        LinearLayout buttonsLayout = source.findViewById(R.id.shopButtonsBlockDetails);
        LinearLayout socialNetworksButtonsLayout = source.findViewById(R.id.socialNetworksButtonsBlockDetails);
        extraAttributesLayout = source.findViewById(R.id.shopDetailsExtraAttributesLayout);
        addressButton = source.findViewById(R.id.shopAddressButtonDetails);
        whatsappButton = source.findViewById(R.id.shopWhatsappButtonDetails);
        emailButton = source.findViewById(R.id.shopEmailButtonDetails);
        phoneButton = source.findViewById(R.id.shopPhoneButtonDetails);
        twitterButton = source.findViewById(R.id.shopTwitterButtonDetails);
        instagramButton = source.findViewById(R.id.shopInstagramButtonDetails);
        youtubeButton = source.findViewById(R.id.shopYoutubeButtonDetails);
        facebookButton = source.findViewById(R.id.shopFacebookButtonDetails);
        linkedinButton = source.findViewById(R.id.shopLinkedinButtonDetails);
        bookTableButton = source.findViewById(R.id.shopBookTableButtonDetails);
        proposalsContainer = source.findViewById(R.id.rvViewShopProposalDetails);
        RelativeLayout socialNetworksLayout = source.findViewById(R.id.linearSocialNetworksButtons);

        if (phoneButton != null) {
            phoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    // Feedback is recorded before the dialer is opened, so it is logged even if
                    // starting the call fails.
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_CALLED);
                    ShopDetailsPresenter presenter = fragment.presenter;
                    // The phone comes from the presenter's commerce, while the address, arrive,
                    // book table and social buttons read the fragment's own commerce field.
                    String commerceCallPhone = presenter.commerce.phone;
                    ShopBaseFragment view = presenter.view;
                    IntentUtils.callPhone(view.getHostActivity(),
                            view.getContext(),
                            view.eventBus,
                            commerceCallPhone);
                }
            });
        }

        if (addressButton != null) {
            addressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    // Opening the address records no feedback, unlike phone, WhatsApp, email and
                    // the social buttons.
                    IntentUtils
                            .openMap(fragment.getHostActivity(), fragment.commerce.address);
                }
            });
        }

        if (whatsappButton != null) {
            whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_WHATSAPP);
                    ShopDetailsPresenter presenter = fragment.presenter;
                    Commerce commerce = presenter.commerce;
                    String whatsAppPhone = commerce.whatsappPhone;
                    String whatsAppMessage = commerce.whatsappMessage;
                    // The context comes from the presenter's view, not from this click's view.
                    Context context = presenter.view.getContext();
                    IntentUtils.openWhatsapp(context, whatsAppPhone, whatsAppMessage);
                }
            });
        }

        if (emailButton != null) {
            emailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_EMAILED);
                    ShopDetailsPresenter presenter = fragment.presenter;
                    String commerceEmail = presenter.commerce.email;
                    ShopBaseFragment view = presenter.view;
                    // The chooser title is a string resource read through the presenter's view.
                    IntentUtils.sendEmail(view.getContext(),
                            view.getString(R.string.intent_send_email_title),
                            commerceEmail);
                }
            });
        }

        if (bookTableButton != null) {
            bookTableButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    // Booking passes null as the third openUrl argument where the social buttons
                    // pass the network's display name, and records no feedback.
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(), fragment.commerce.bookTableUrl, null);
                }
            });
        }

        if (twitterButton != null) {
            twitterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_TWITTER);
                    // Each social button follows the same order: record its own feedback type,
                    // then open that network's URL with the network's name.
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(),
                                    fragment.commerce.twitterUrl,
                                    fragment.getString(R.string.social_network_twitter));
                }
            });
        }

        if (instagramButton != null) {
            instagramButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_INSTAGRAM);
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(),
                                    fragment.commerce.instagramUrl,
                                    fragment.getString(R.string.social_network_instagram));
                }
            });
        }

        if (youtubeButton != null) {
            youtubeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_YOUTUBE);
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(),
                                    fragment.commerce.youtubeUrl,
                                    fragment.getString(R.string.social_network_youtube));
                }
            });
        }

        if (facebookButton != null) {
            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_FACEBOOK);
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(),
                                    fragment.commerce.facebookUrl,
                                    fragment.getString(R.string.social_network_facebook));
                }
            });
        }

        if (linkedinButton != null) {
            linkedinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    fragment.presenter.recordFeedback(FeedbackType.COMMERCE_LINKEDIN);
                    ShopDetailsPresenter
                            .openUrl(fragment.getHostActivity(),
                                    fragment.commerce.linkedinUrl,
                                    fragment.getString(R.string.social_network_linkedin));
                }
            });
        }

        if (arriveButton != null) {
            arriveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    // Coordinates are joined as "lat,long", so latitude 40.4 and longitude -3.7
                    // give "40.4,-3.7" and the map opens at that point rather than at a text
                    // address.
                    String address = fragment.commerce.latitude + "," + fragment.commerce.longitude;
                    IntentUtils.openMap(fragment.getHostActivity(), address);
                }
            });
        }

        if (addToVisitButton != null) {
            addToVisitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    ShopDetailsFragment fragment = ShopDetailsFragment.this;
                    // inVisit picks the dialog: the remove text with RemoveCommerceVisitListener
                    // when the shop is already in the visit, otherwise the add text with
                    // AddCommerceVisitListener; both use the same title and no/yes labels.
                    if (fragment.inVisit) {
                        CharSequence text = fragment.getResources()
                                .getText(R.string.visit_remove_visit);
                        // The cancel listener comes before the confirm listener, in the same order
                        // as the no and yes labels.
                        MenuActions.showConfirmDialog(
                                fragment.getHostActivity(),
                                fragment.getString(R.string.info_dialog_title),
                                String.valueOf(text),
                                fragment.getString(R.string.session_close_confirmation_no),
                                fragment.getString(R.string.session_close_confirmation_yes),
                                new CancelRemoveListener(),
                                new RemoveCommerceVisitListener(fragment));
                    } else {
                        CharSequence text = fragment.getResources()
                                .getText(R.string.visit_add_visit);
                        MenuActions.showConfirmDialog(
                                fragment.getHostActivity(),
                                fragment.getString(R.string.info_dialog_title),
                                String.valueOf(text),
                                fragment.getString(R.string.session_close_confirmation_no),
                                fragment.getString(R.string.session_close_confirmation_yes),
                                new CancelAddListener(),
                                new AddCommerceVisitListener(fragment));
                    }
                }
            });
        }

        // shopName is dereferenced directly, so the layout must contain shopNameDetails.
        shopName.setTypeface(AppFonts.ubuntuRegular);

        // Both loads start only after every listener is wired, so results that arrive later find
        // the views and handlers in place.
        eventBus.getLocalAppConfiguration(new CallbackDispatcher(4, this), null);
        (new ShopLoadThread(this)).start();
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no root, and lookups return null
        // instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }
}
