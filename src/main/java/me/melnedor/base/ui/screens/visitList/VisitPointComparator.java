package me.melnedor.base.ui.screens.visitList;

import java.util.Comparator;

import unnamed.PromotionItem;

public final class VisitPointComparator implements Comparator {

    @Override
    public final int compare(Object arg0, Object arg1) {

        PromotionItem visitPoint1 = (PromotionItem) arg0;
        PromotionItem visitPoint2 = (PromotionItem) arg1;

        // Each item is ordered by its own name: its commerce's, else its promotion's title.
        String name1 = visitPoint1.commerce != null ? visitPoint1.commerce.name : visitPoint1.promotion.name;
        String name2 = visitPoint2.commerce != null ? visitPoint2.commerce.name : visitPoint2.promotion.name;
        return name1.compareTo(name2);
    }
}
