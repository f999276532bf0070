/*
 * A single callback class serving several UI updates, chosen by kind. Kind 0 shows a campaign list
 * on the presenter's detail fragment, 1 logs an error and has the main activity show its rater if
 * eligible, 2 gives a binding's screen a visit list and refreshes it, and any other kind loads an
 * image URL into a visit fragment's image view. The target and value must have the types the
 * chosen branch casts them to, or a ClassCastException is thrown; each branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;
import android.widget.ImageView;

import java.util.List;

import kotlin.Unit;

import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.visitList.VisitPointFragment;

public final class UiCallback implements UnaryCallback {

    public final int kind;
    public final Object target;

    public UiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {

            case 0: {
                CampaignPresenter presenter = (CampaignPresenter) target;
                List campaigns = (List) value;

                ((CampaignDetailFragment) presenter.view).showCampaign(campaigns);
                return Unit.INSTANCE;
            }

            case 1: {
                MainActivity activity = (MainActivity) target;
                // The value is only cast, which checks that it is a Unit; it is not used after
                // that.
                Unit ignored = (Unit) value;

                Log.e("MAINACTIVITY", "APPCONFIG REMOTE ERRooor");
                activity.showRaterIfEligible();

                return Unit.INSTANCE;
            }

            case 2: {
                VisitListBinding accumulator = (VisitListBinding) target;
                List visits = (List) value;

                accumulator.screen.setVisits(visits);
                accumulator.screen.refresh();

                return Unit.INSTANCE;
            }

            // Every kind other than 0, 1 and 2 lands here, so 3 or -1 both take the image branch.
            default: {
                VisitImageCallback visitUi = (VisitImageCallback) target;
                String imageUrl = (String) value;

                ImageView imageView =
                        ((VisitPointFragment) visitUi.owner).imageView;

                // Loading is skipped when the fragment has no image view.
                if (imageView != null) {
                    ImageLoader.load(imageView, imageUrl, null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
