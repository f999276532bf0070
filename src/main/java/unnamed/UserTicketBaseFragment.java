package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import me.melnedor.base.utils.LazyDatePicker;

/**
 * The receipt upload form: shop, date, code and amount, and a photo of the receipt. Save is
 * enabled once the shop is chosen, code and amount are valid and a photo was taken.
 */
public abstract class UserTicketBaseFragment extends BaseFragment {
    public CoreWrapper coreWrapper;
    public UserTicketViewModel viewModel;
    public boolean addToBackStack;
    public long campaignId;
    public CommerceCampaign campaign;
    public ArrayList<CommerceCampaign> shops;
    public Object shopsResult;
    public File photoFile;
    public File capturedFile;
    public Date selectedDate;
    public boolean amountValid;
    public boolean codeValid;
    public boolean campaignSelected;
    public boolean initialized;

    public TextView sectionView;
    public TextView titleView;
    public TextView dateTitleView;
    public TextView shopTitleView;
    public TextView codeTitleView;
    public TextView warningView;
    public TextView shopView;
    public TextView amountTitleView;
    public TextView descriptionView;
    public TextView backButtonView;
    public TextView saveButtonView;
    public EditText amountField;
    public EditText codeField;
    public RelativeLayout dataLayout;
    public RelativeLayout photoLayout;
    public ImageView takePhotoButton;
    public ImageView photoView;
    public LazyDatePicker datePicker;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (viewModel == null) {
            viewModel = new UserTicketViewModel(this, coreWrapper, campaignId);
        }
        // The shops the receipt may come from are the campaign's; the shop field opens them once loaded.
        coreWrapper.getCampaignById(campaignId, loaded -> {
            shops = new ArrayList<>(loaded.commerceEntityList);
            shopsResult = loaded;
            return kotlin.Unit.INSTANCE;
        });
        super.onViewCreated(view, savedInstanceState);
    }

    /** The shop picked in the shop browser. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCampaignPicked(CampaignDetailEvent event) {
        FragmentRegistry.getDefault().unregister(this);
        campaign = event.campaign;
        viewModel.setCampaign(campaign);
        campaignSelected = true;
        if (shopView != null) shopView.setText(campaign.name);
        validateForm();
    }

    /** A fresh form: nothing typed, no photo; the preset shop, if any, stays chosen. */
    public final void initForm() {
        resetForm(true);
        if (campaign != null && shopView != null) shopView.setText(campaign.name);
    }

    public final void resetForm(boolean keepCampaign) {
        amountValid = false;
        codeValid = false;
        campaignSelected = keepCampaign && campaign != null;
        selectedDate = null;
        photoFile = null;
        if (amountField != null) amountField.setText("");
        if (codeField != null) codeField.setText("");
        showPhoto(null);
        validateForm();
    }

    public final void clearForm() {
        initForm();
    }

    public final void validateForm() {
        if (saveButtonView == null) return;
        boolean valid = amountValid && codeValid && campaignSelected && photoFile != null;
        saveButtonView.setEnabled(valid);
        saveButtonView.setAlpha(valid ? 1f : 0.5f);
    }

    public final void setFormEnabled(boolean enabled) {
        if (saveButtonView != null) saveButtonView.setEnabled(enabled);
        if (backButtonView != null) backButtonView.setEnabled(enabled);
        if (amountField != null) amountField.setEnabled(enabled);
        if (codeField != null) codeField.setEnabled(enabled);
        if (enabled) validateForm();
    }

    public final void showPhoto(File file) {
        if (photoView == null) return;
        if (file == null) {
            photoView.setImageDrawable(null);
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            photoView.setVisibility(View.VISIBLE);
        }
    }

    /** The photo taken in the camera preview becomes the receipt's photo. */
    public final void processCapturedFile(File file) {
        photoFile = file;
        showPhoto(file);
        validateForm();
    }
}
