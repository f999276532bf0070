/*
 * Screen for entering a user store ticket: shop, date, code, amount and photo, then an upload
 * through the view model. onCreate reads the arguments, onCreateView inflates or reuses the
 * layout, and onViewCreated passes this fragment to the event bus it registered with. onResult,
 * which takes a ViewFinder, binds the views, wires their listeners and restores the form. Form
 * state is kept in fields that outlive onDestroyView, so a return from the shop browser rebuilds
 * the views from the same values. findView resolves ids against rootView.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrezo.core.domain.parameters.file.FileType;
import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;
import com.rd.sonae.zubiarte.R;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import me.melnedor.base.ui.screens.userTicket.HiltUserTicketFragment;
import me.melnedor.base.ui.screens.userTicket.TicketCapturePermissionCallback;
import me.melnedor.base.utils.LazyDatePicker;

public final class UserTicketFragmentView extends HiltUserTicketFragment implements ViewFinder, OnResultListener {
    /**
     * Owned by this fragment. onCreate installs it as the static InOutModelRepo.instance only
     * while super.onCreate runs.
     */
    public final InOutModelRepo eventBus;
    /**
     * Set in onCreateView and cleared in onDestroyView; findView returns null whenever it is null.
     */
    public View rootView;

    public UserTicketFragmentView() {
        super();
        new HashMap();
        this.eventBus = new InOutModelRepo();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The previous static instance is saved so that it can be put back once super.onCreate
        // returns.
        final InOutModelRepo instance = InOutModelRepo.instance;
        InOutModelRepo.instance = this.eventBus;
        InOutModelRepo.addListener(this);
        // Arguments are read before super.onCreate, so anything the superclass does there already
        // sees addToBackStack and campaignId. A missing key leaves that field as it was.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("addToBackStack")) {
                this.addToBackStack = arguments.getBoolean("addToBackStack");
            }
            if (arguments.containsKey("campaignId")) {
                this.campaignId = arguments.getLong("campaignId");
            }
        }
        super.onCreate(bundle);
        // Restores the bus that was current before this fragment's onCreate.
        InOutModelRepo.instance = instance;
    }

    /**
     * The superclass's view is used when it returns one. Otherwise screen_user_ticket is inflated
     * with attachToRoot false, because the fragment manager attaches the returned view itself.
     */
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.screen_user_ticket, viewGroup, false);
        }
        return this.rootView;
    }

    /**
     * Only view references are dropped. campaign, selectedDate, photoFile and the valid flags
     * survive, and onResult uses them to refill the rebuilt views.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.sectionView = null;
        this.titleView = null;
        this.dateTitleView = null;
        this.shopTitleView = null;
        this.codeTitleView = null;
        this.warningView = null;
        this.shopView = null;
        this.amountTitleView = null;
        this.descriptionView = null;
        this.backButtonView = null;
        this.saveButtonView = null;
        this.amountField = null;
        this.codeField = null;
        this.dataLayout = null;
        this.photoLayout = null;
        this.takePhotoButton = null;
        this.photoView = null;
        this.datePicker = null;
    }

    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // View binding waits until here, after the view exists, so findView can resolve ids
        // against rootView.
        this.eventBus.notifyListeners(this);
    }

    @Override
    public void onResult(final ViewFinder viewFinder) {
        // Each lookup can return null. The listeners below check for that, but the typeface calls
        // further down do not, so the layout must contain every one of these ids.
        this.sectionView = (TextView)viewFinder.findView(R.id.ticketSection);
        this.titleView = (TextView)viewFinder.findView(R.id.ticketTitle);
        this.dateTitleView = (TextView)viewFinder.findView(R.id.ticketDateTitle);
        this.shopTitleView = (TextView)viewFinder.findView(R.id.ticketShopTitle);
        this.codeTitleView = (TextView)viewFinder.findView(R.id.ticketCodeTitle);
        this.warningView = (TextView)viewFinder.findView(R.id.ticketWarning);
        this.shopView = (TextView)viewFinder.findView(R.id.ticketShop);
        this.amountTitleView = (TextView)viewFinder.findView(R.id.ticketAmountTitle);
        this.descriptionView = (TextView)viewFinder.findView(R.id.ticketDescription);
        this.backButtonView = (TextView)viewFinder.findView(R.id.backButton);
        this.saveButtonView = (TextView)viewFinder.findView(R.id.saveButton);
        this.amountField = (EditText)viewFinder.findView(R.id.ticketAmount);
        this.codeField = (EditText)viewFinder.findView(R.id.ticketCode);
        this.dataLayout = (RelativeLayout)viewFinder.findView(R.id.ticketData);
        this.photoLayout = (RelativeLayout)viewFinder.findView(R.id.ticketPhotoRl);
        this.takePhotoButton = (ImageView)viewFinder.findView(R.id.takePhotoButton);
        this.photoView = (ImageView)viewFinder.findView(R.id.ticketPhoto);
        if (this.shopView != null) {
            // A click does nothing until shopsResult is set. When it is set, this fragment is
            // replaced by a ShopsBrowserFragment holding the shops list. The back-stack entry lets
            // back return here, with the views rebuilt through onDestroyView and onResult.
            this.shopView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    MenuActions.hideKeyboard(UserTicketFragmentView.this.getActivity());
                    if (UserTicketFragmentView.this.shopsResult != null) {
                        // The fragment is unregistered and then registered again before the
                        // browser opens.
                        FragmentRegistry.getDefault().unregister(UserTicketFragmentView.this);
                        FragmentRegistry.getDefault().register(UserTicketFragmentView.this);
                        final FragmentActivity activity = UserTicketFragmentView.this.getActivity();
                        final ArrayList<CommerceCampaign> listField = UserTicketFragmentView.this.shops;
                        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        final Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("shops", listField);
                        final ShopsBrowserFragment shopsBrowserFragment = new ShopsBrowserFragment();
                        shopsBrowserFragment.setArguments(bundle);
                        supportFragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, (Fragment)shopsBrowserFragment, "FRAGMENT_TAG_SHOPS_BROWSER")
                                .addToBackStack("FRAGMENT_TAG_SHOPS_BROWSER")
                                .commit();
                    }
                }
            });
        }
        if (this.takePhotoButton != null) {
            this.takePhotoButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    MenuActions.hideKeyboard(UserTicketFragmentView.this.getActivity());
                    // The permission result goes to a TicketCapturePermissionCallback that wraps
                    // this fragment.
                    PermissionHelper.requestMediaPermissions(UserTicketFragmentView.this.getActivity(), UserTicketFragmentView.this.getContext(), new TicketCapturePermissionCallback(UserTicketFragmentView.this));
                }
            });
        }
        if (this.backButtonView != null) {
            this.backButtonView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    // Resets the form, shows the picked shop's name again (if one was picked) and forgets the
                    // chosen photo.
                    UserTicketFragmentView.this.resetForm(true);
                    if (UserTicketFragmentView.this.campaign != null) UserTicketFragmentView.this.shopView.setText((CharSequence)UserTicketFragmentView.this.campaign.name);
                    UserTicketFragmentView.this.photoFile = null;
                }
            });
        }
        if (this.saveButtonView != null) {
            this.saveButtonView.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    // No valid flag is checked here. The ticket date defaults to the current time
                    // when no date was picked; otherwise it is the picked date.
                    AnalyticsHelper.track(UserTicketFragmentView.this.getContext());
                    if (UserTicketFragmentView.this.selectedDate == null) {
                        final UserTicketViewModel viewModel = UserTicketFragmentView.this.viewModel;
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date());
                        viewModel.ticket.ticketDate = calendar;
                    }
                    else {
                        final UserTicketViewModel viewModel = UserTicketFragmentView.this.viewModel;
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(UserTicketFragmentView.this.selectedDate);
                        viewModel.ticket.ticketDate = calendar;
                    }
                    final UserTicketViewModel viewModel = UserTicketFragmentView.this.viewModel;
                    // The photo is copied into the view model before the upload. It is null after
                    // the back button was used or when no photo was taken. The ticket sent is the
                    // same shared viewModel.ticket that the text watchers fill with price and
                    // code.
                    final File file = viewModel.photoFile = UserTicketFragmentView.this.photoFile;
                    viewModel.repository.uploadUserStoreTicket(file, FileType.IMAGE, viewModel.ticket, new TicketActionHandler(2, viewModel), new TicketResultHandler(1, viewModel));
                }
            });
        }
        if (this.dataLayout != null) {
            this.dataLayout.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
                public void onClick(final View view) {
                    MenuActions.hideKeyboard(UserTicketFragmentView.this.getActivity());
                }
            });
        }
        // This finds the same ticketAmount view as amountField, so the watcher reads amountField
        // directly.
        final TextView textView = (TextView)viewFinder.findView(R.id.ticketAmount);
        if (textView != null) {
            textView.addTextChangedListener((TextWatcher)new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                }

                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                    // An empty field marks the amount invalid without showing an error. A value is
                    // accepted only if it is above zero with at most two decimals, a comma or a point
                    // as its decimal mark: "12.5" and "12,5" pass, while "12.345", "0" and "1.2.3" fail.
                    final String amount = UserTicketFragmentView.this.amountField.getText().toString().trim().replace(',', '.');
                    if (amount.isEmpty()) {
                        UserTicketFragmentView.this.amountValid = false;
                    }
                    else if (amount.matches("\\d+\\.?\\d*|\\.\\d+") && Double.parseDouble(amount) > 0.0 && BigDecimal.valueOf(Double.parseDouble(amount)).scale() <= 2) {
                        // Clears any error left by an earlier invalid entry.
                        UserTicketFragmentView.this.amountField.setError((CharSequence)null);
                        final UserTicketViewModel viewModel = UserTicketFragmentView.this.viewModel;
                        viewModel.ticket.price = Double.parseDouble(amount);
                        UserTicketFragmentView.this.amountValid = true;
                    }
                    else {
                        UserTicketFragmentView.this.amountField.setError((CharSequence)UserTicketFragmentView.this.getResources().getString(R.string.user_ticket_amount_error));
                        UserTicketFragmentView.this.amountValid = false;
                    }
                    // Revalidates after every change, whichever branch ran, so an emptied field
                    // also updates the form.
                    UserTicketFragmentView.this.validateForm();
                }
            });
        }
        final TextView textView2 = (TextView)viewFinder.findView(R.id.ticketCode);
        if (textView2 != null) {
            textView2.addTextChangedListener((TextWatcher)new TextWatcher() {
                @Override
                public void afterTextChanged(final Editable editable) {
                }

                @Override
                public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                }

                @Override
                public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                    // Emptying the field only lowers codeValid. ticket.code keeps the last
                    // non-empty code.
                    if (UserTicketFragmentView.this.codeField.getText().toString().trim().isEmpty()) {
                        UserTicketFragmentView.this.codeValid = false;
                    }
                    else {
                        final UserTicketViewModel viewModel = UserTicketFragmentView.this.viewModel;
                        final String code = UserTicketFragmentView.this.codeField.getText().toString().trim();
                        if (!code.isEmpty()) {
                            final UserStoreTicket ticket = viewModel.ticket;
                            ticket.code = code;
                        }
                        UserTicketFragmentView.this.codeValid = true;
                    }
                    UserTicketFragmentView.this.validateForm();
                }
            });
        }
        // A preset or picked campaign counts as selected, so the form is revalidated with it; its shop shows again.
        if (this.campaign != null) {
            this.shopView.setText(this.campaign.name);
            // The view model receives the campaign again each time the views are bound.
            this.viewModel.setCampaign(this.campaign);
            this.campaignSelected = true;
            this.validateForm();
        }
        // These calls dereference the views directly; they fail if any bound view above is null.
        this.sectionView.setTypeface(AppFonts.ubuntuLight);
        this.titleView.setTypeface(AppFonts.ubuntuRegular);
        this.dateTitleView.setTypeface(AppFonts.ubuntuLight);
        this.shopTitleView.setTypeface(AppFonts.ubuntuLight);
        this.shopView.setTypeface(AppFonts.ubuntuRegular);
        this.codeTitleView.setTypeface(AppFonts.ubuntuLight);
        this.codeField.setTypeface(AppFonts.ubuntuRegular);
        this.amountTitleView.setTypeface(AppFonts.ubuntuLight);
        this.amountField.setTypeface(AppFonts.ubuntuRegular);
        this.backButtonView.setTypeface(AppFonts.ubuntuRegular);
        this.saveButtonView.setTypeface(AppFonts.ubuntuRegular);
        this.descriptionView.setTypeface(AppFonts.ubuntuRegular);
        this.warningView.setTypeface(AppFonts.ubuntuRegular);
        (this.datePicker = (LazyDatePicker)this.requireView().findViewById(R.id.user_ticket_Date)).setDateFormat(LazyDatePicker.DateFormat.DD_MM_YYYY);
        // If any flag is set, the form has been shown before, for example on return from the shop
        // browser. Then only the saved date is put back into the new picker. Otherwise this is the
        // first binding and initForm sets the form up.
        if (this.codeValid || this.campaignSelected || this.amountValid || this.initialized) {
            if (this.selectedDate != null) {
                this.datePicker.setDate(this.selectedDate);
            }
        }
        else {
            this.initForm();
        }
        final LazyDatePicker datePicker = this.datePicker;
        final Date date = new Date();
        // Calendar field 1 is YEAR, so the latest pickable date is today minus ticket_min_date
        // years. A resource value of 0 gives today; a value of 1 gives one year ago today.
        final int years = this.getResources().getInteger(R.integer.ticket_min_date) * -1;
        final int defaultValue = AppConstants.defaultValue;
        final Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.add(1, years);
        datePicker.setMaxDate(instance.getTime());
        // Marks the form as shown, so later bindings restore it instead of calling initForm again.
        this.initialized = true;
        this.datePicker.setOnDatePickListener(new TicketDatePickListener(this));
        // Redisplays the current photo, which is null after the back button.
        this.showPhoto(this.photoFile);
    }

    @Override
    public <T extends View> T findView(final int n) {
        // The cast to T is unchecked. A wrong view type fails at the caller's cast, not here.
        return (T)((this.rootView == null) ? null : this.rootView.findViewById(n));
    }
}
