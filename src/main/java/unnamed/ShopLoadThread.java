package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;

import me.melnedor.base.ui.screens.shops.shopdetails.adapter.ShopCategoryAdapter_;
import me.melnedor.base.ui.screens.shops.shopdetails.adapter.ShopProposalAdapter_;
import me.melnedor.base.utils.extra_attribute.ExtraAttributesLayout;

/**
 * Loads the shop of the details screen (its id from the arguments) and fills the screen: name,
 * description, image, categories, extra attributes, its proposals and whether it is in the visit
 * list. The shop is counted as viewed.
 */
public final class ShopLoadThread extends Thread {
    public final ShopBaseFragment fragment;

    public ShopLoadThread(ShopBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.eventBus.getCommerceById(fragment.shopId, new UnaryCallback() {
            @Override
            public Object invoke(Object loaded) {
                show((Commerce) loaded);
                return UnitValue.INSTANCE;
            }
        });
    }

    public final void show(final Commerce commerce) {
        if (commerce == null || fragment.getView() == null) return;
        fragment.commerce = commerce;
        fragment.presenter = new ShopDetailsPresenter(fragment, fragment.eventBus, commerce);
        fragment.presenter.recordFeedback(com.zenrezo.core.data.db.entities.FeedbackType.COMMERCE_VIEW);
        fragment.shopName.setText(commerce.name);
        if (fragment.shopDescription instanceof TextView) ((TextView) fragment.shopDescription).setText(commerce.description);
        if (fragment.shopImage instanceof android.widget.ImageView) {
            ImageLoader.load((android.widget.ImageView) fragment.shopImage, commerce.imageUrl, null);
        }
        if (fragment.categoriesList instanceof RecyclerView && commerce.categories != null) {
            RecyclerView list = (RecyclerView) fragment.categoriesList;
            AdapterBuilder builder = AdapterFactory.create(new ArrayList(commerce.categories),
                    CommerceCategory.class, ShopCategoryAdapter_.class);
            list.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            list.setAdapter(builder.build());
        }
        if (fragment.extraAttributesLayout instanceof ExtraAttributesLayout && commerce.extraAttributes != null) {
            for (ExtraAttribute attribute : commerce.extraAttributes) {
                ((ExtraAttributesLayout) fragment.extraAttributesLayout).addExtraAttribute(attribute,
                        fragment.getActivity(), commerce.name, fragment.eventBus);
            }
        }
        fragment.eventBus.getProposalsByCommerce(commerce.id, new UnaryCallback() {
            @Override
            public Object invoke(Object proposals) {
                List items = (List) proposals;
                if (fragment.proposalsContainer != null) {
                    fragment.proposalsContainer.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                }
                if (fragment.proposalsList instanceof RecyclerView) {
                    RecyclerView list = (RecyclerView) fragment.proposalsList;
                    AdapterBuilder builder = AdapterFactory.create(new ArrayList(items), Proposal.class, ShopProposalAdapter_.class);
                    list.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                    list.setAdapter(builder.build());
                }
                return UnitValue.INSTANCE;
            }
        });
        fragment.eventBus.existCommerceInVisitList(commerce.id, new UnaryCallback() {
            @Override
            public Object invoke(Object exists) {
                fragment.inVisit = Boolean.TRUE.equals(exists);
                return UnitValue.INSTANCE;
            }
        });
    }
}
