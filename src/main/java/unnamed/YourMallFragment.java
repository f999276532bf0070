package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import java.util.List;

/**
 * The centre information screen (menu INFO): the centre's text, then its address, phone, email,
 * web and WhatsApp as the core keeps them from the catalog, each shown once known and opening the
 * matching app when tapped.
 */
public class YourMallFragment extends BaseHiltFragment3 implements FragmentComponent2 {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView addressView = view.findViewById(R.id.yourMallAddress);
        final TextView phoneView = view.findViewById(R.id.yourMallPhone);
        final TextView emailView = view.findViewById(R.id.yourMallEmail);
        final TextView webView = view.findViewById(R.id.yourMallWeb);
        final TextView whatsappView = view.findViewById(R.id.yourMallWhatsapp);
        coreWrapper.getCenterAddress(new UnaryCallback() {
            @Override
            public Object invoke(Object value) {
                address = (String) value;
                show(addressView, address);
                return UnitValue.INSTANCE;
            }
        });
        coreWrapper.getCenterPhone(new UnaryCallback() {
            @Override
            public Object invoke(Object value) {
                phone = (String) value;
                show(phoneView, phone);
                return UnitValue.INSTANCE;
            }
        });
        coreWrapper.getCenterEmail(new UnaryCallback() {
            @Override
            public Object invoke(Object value) {
                email = (String) value;
                show(emailView, email);
                return UnitValue.INSTANCE;
            }
        });
        coreWrapper.getCenterWeb(new UnaryCallback() {
            @Override
            public Object invoke(Object value) {
                url = (String) value;
                show(webView, url);
                return UnitValue.INSTANCE;
            }
        });
        coreWrapper.getCenterWhatsappInfo(new UnaryCallback() {
            @Override
            public Object invoke(Object value) {
                final List<String> info = (List<String>) value;
                whatsappView.setVisibility(View.VISIBLE);
                whatsappView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.openWhatsapp(getContext(), info.get(0), info.size() > 1 ? info.get(1) : null);
                    }
                });
                return UnitValue.INSTANCE;
            }
        });
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openMap(getContext(), address);
            }
        });
        phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.callPhone(getActivity(), getContext(), coreWrapper, phone);
            }
        });
        emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.sendEmail(getContext(), getString(R.string.intent_send_email_title), email);
            }
        });
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openWeb(getContext(), url);
            }
        });
    }

    public static void show(TextView view, String value) {
        if (view == null || value == null || value.isEmpty()) return;
        view.setText(value);
        view.setVisibility(View.VISIBLE);
    }
}
