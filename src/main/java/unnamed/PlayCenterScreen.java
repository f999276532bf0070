package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrezo.core.CoreWrapper;

/**
 * The play centre screen as its presenter sees it (PlayCenterFragment, through its generated
 * bases): a screen of the app's activity, with the views PlayCenterFragment binds, its presenter
 * and the children list.
 */
public abstract class PlayCenterScreen extends BaseFragment implements PlayCenterView, ItemActionListener {
    public CoreWrapper coreWrapper;
    public PlayCenterPresenter presenter;
    public RecyclerView recyclerView;
    public TextView userNameView;
    public Button addChildButton;
    public ImageView childPhotoView;
    public ListCallback listCallback;
    public ProposalAdapter2 adapter;
}
