package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.nlopez.smartadapters.builders.BindableLayoutBuilder;
import io.nlopez.smartadapters.utils.Mapper;
import io.nlopez.smartadapters.views.BindableLayout;

/**
 * A RecyclerView adapter over a list of items of several classes: each item is shown by the
 * bindable row view that {@link TypeMap} maps to its class, and the rows' actions go to
 * {@link #actionListener} (SmartAdapters' multi adapter on AndroidX's RecyclerView).
 */
public class ProposalAdapter2 extends RecyclerView.Adapter<ProposalAdapter2.Holder> {
    public final Mapper mapper;
    public final BindableLayoutBuilder builder;
    public List items;
    public ItemActionListener actionListener;

    public ProposalAdapter2(TypeMap typeMap, List items, BindableLayoutBuilder builder) {
        this.mapper = typeMap.toMapper();
        this.items = items != null ? items : new ArrayList<>();
        this.builder = builder != null ? builder : new ListCallback();
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mapper.viewTypeFromViewClass(builder.viewType(items.get(position), position, mapper));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = builder.build(parent, viewType, null, mapper);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BindableLayout layout = (BindableLayout) holder.itemView;
        layout.setViewEventListener(actionListener);
        layout.bind(items.get(position), position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
