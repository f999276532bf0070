/*
 * Gives PermissionsProfileAdapter its layout, widgets and click handling. Each constructor
 * registers the view with its own injector by making that injector the shared InOutModelRepo
 * instance for the addListener call and then restoring the previous instance. onFinishInflate
 * inflates view_common_permission_profile once, guarded by injected, and notifies listeners with
 * this view as the ViewFinder. onResult then assigns the three widgets via findView and hooks the
 * switch's clicks to item action 13. build runs that step itself for rows created in code.
 */
package me.melnedor.base.ui.commonviews.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class PermissionsProfileAdapter_
  extends PermissionsProfileAdapter
  implements ViewFinder, OnResultListener
{
  public boolean injected = false;
  public final InOutModelRepo injector = new InOutModelRepo();
  
  public PermissionsProfileAdapter_(Context paramContext)
  {
    super(paramContext);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  public static PermissionsProfileAdapter build(Context paramContext)
  {
    PermissionsProfileAdapter_ localPermissionsProfileAdapter_ = new PermissionsProfileAdapter_(paramContext);
    // Without this call a code-made row would never inflate its layout, leaving the widgets null
    // for bind.
    localPermissionsProfileAdapter_.onFinishInflate();
    return localPermissionsProfileAdapter_;
  }
  
  @Override
  public final void onFinishInflate()
  {
    if (!injected)
    {
      injected = true;
      inflate(getContext(), R.layout.view_common_permission_profile, this);
      injector.notifyListeners(this);
    }
    super.onFinishInflate();
  }
  
  @Override
  public final void onResult(ViewFinder paramViewFinder)
  {
    titlePermission = ((TextView)paramViewFinder.findView(R.id.titlePermission));
    subTitlePermission = ((TextView)paramViewFinder.findView(R.id.subTitlePermission));
    switchAccept = ((Switch)paramViewFinder.findView(R.id.switchAccept));
    // The handler is attached only when the layout contains the switch, so if the switch is
    // missing, taps are never reported.
    if (switchAccept != null) {
      switchAccept.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          // reports the switch toggle as item action 13
          PermissionsProfileAdapter_.this.notifyItemAction(13);
        }
      });
    }
  }
  
  public PermissionsProfileAdapter_(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  public PermissionsProfileAdapter_(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  /**
   * Unchecked cast: asking for the wrong widget type fails with ClassCastException where the
   * result is assigned.
   */
  @Override
  public final <T extends View> T findView(int paramInt)
  {
    return (T)findViewById(paramInt);
  }
}
