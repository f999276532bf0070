/*
 * Starts loading the list for one FragmentMode as soon as it is constructed. It shows the loading
 * indicator, then issues exactly one core request whose callback receives a number and this
 * loader. The screen and the CoreWrapper stay in final fields, and AddToYoutVisitFragment later
 * reads coreWrapper from here.
 */
package me.melnedor.base.ui.screens.visitList;

import android.content.Context;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;

import unnamed.VisitItemsCallback;
import unnamed.EventsCallback;
import unnamed.LeisureCallback;
import unnamed.MenuActions;
import unnamed.NewsCallback;
import unnamed.ResultDispatcher;
import unnamed.VisitListScreen;

public final class VisitListLoader {
    public final VisitListScreen fragment;

    public final CoreWrapper coreWrapper;

    public VisitListLoader(VisitListScreen fragment, AddToYoutVisitFragment.FragmentMode fragmentMode, CoreWrapper coreWrapper){
        this.fragment = fragment;
        this.coreWrapper = coreWrapper;

        // The screen must be an AddToYoutVisitFragment, or this cast throws ClassCastException.
        Context context = ((AddToYoutVisitFragment)fragment).getContext();

        MenuActions.showLoading(context);

        // A null fragmentMode makes this switch throw NullPointerException after the loading
        // indicator is already shown and before any request is made.
        switch (fragmentMode) {
            case SHOPS:
                coreWrapper.getCommerces( new VisitItemsCallback(4, this));
                break;
            case RESTAURANTS:
                ArrayList categories = new ArrayList();
                // Filters by a single category id, read from an integer resource and boxed as
                // Long.
                categories.add(new Long(fragment.getContext().getResources().getInteger(R.integer.categories_restaurants)));

                coreWrapper.getCommercesByCategories(categories, new ResultDispatcher(5, this));
                break;
            case LEISURE:
                ArrayList categories2 = new ArrayList();
                categories2.add(new Long(fragment.getContext().getResources().getInteger(R.integer.categories_leisure)));

                coreWrapper.getCommercesByCategories(categories2, new LeisureCallback(6, this));
                break;
            case EVENTS:
                coreWrapper.getEventProposals(new EventsCallback(6, this));
                break;

            case NEWS:
                coreWrapper.getProposals(new NewsCallback(5, this), false);
                break;
        }
    }

}
