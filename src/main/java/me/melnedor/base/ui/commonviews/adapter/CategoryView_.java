/*
 * Builds CategoryView rows from the view_common_category layout and fills in their name field.
 * Each constructor registers the view with its own injector by making that injector the shared
 * InOutModelRepo instance for the addListener call, then putting the previous instance back.
 * onFinishInflate inflates the layout and calls injector.notifyListeners(this), after which
 * onResult looks up the name TextView through findView. build is the entry point for rows made in
 * code.
 */
package me.melnedor.base.ui.commonviews.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class CategoryView_
  extends CategoryView
  implements ViewFinder, OnResultListener
{
  public boolean injected = false;
  public final InOutModelRepo injector = new InOutModelRepo();
  
  public CategoryView_(Context paramContext)
  {
    super(paramContext);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  public CategoryView_(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  public CategoryView_(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    InOutModelRepo previous = InOutModelRepo.instance;
    InOutModelRepo.instance = injector;
    InOutModelRepo.addListener(this);
    InOutModelRepo.instance = previous;
  }
  
  public static CategoryView build(Context paramContext)
  {
    CategoryView_ localCategoryView_ = new CategoryView_(paramContext);
    // A view made in code is not inflated from XML, so this call is what triggers the layout and
    // lookup.
    localCategoryView_.onFinishInflate();
    return localCategoryView_;
  }
  
  @Override
  public final <T extends View> T findView(int paramInt)
  {
    return (T)findViewById(paramInt);
  }
  
  @Override
  public final void onFinishInflate()
  {
    // The injected flag makes inflation happen only once, even if onFinishInflate runs twice.
    if (!injected)
    {
      injected = true;
      inflate(getContext(), R.layout.view_common_category, this);
      injector.notifyListeners(this);
    }
    super.onFinishInflate();
  }
  
  @Override
  public final void onResult(ViewFinder paramViewFinder)
  {
    name = ((TextView)paramViewFinder.findView(R.id.name));
  }
}
