package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.campaign.Campaign;

import kotlin.Unit;

/**
 * A service's reservation screen (opened from the services list with its campaign id under
 * "serviceId"): the service's name and description, and a button that opens its appointment page.
 */
public class ServiceReservationFragment extends BaseFragment {

    public CoreWrapper coreWrapper;

    /** The screen has no Hilt base: it takes the application's core, as the services list does. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (coreWrapper == null) coreWrapper = ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_service_reservation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coreWrapper.getCampaignById(requireArguments().getLong("serviceId"), service -> {
            view.post(() -> show(view, service));
            return Unit.INSTANCE;
        });
    }

    private void show(View view, Campaign service) {
        ((TextView) view.findViewById(R.id.serviceName)).setText(service.name);
        ((TextView) view.findViewById(R.id.serviceDescription)).setText(service.description);
        View book = view.findViewById(R.id.serviceReserveButton);
        book.setVisibility(service.appointmentUrl == null ? View.GONE : View.VISIBLE);
        book.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(service.appointmentUrl))));
    }
}
