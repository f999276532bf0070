package me.melnedor.base.ui.screens.visitList;

import java.util.Comparator;

import unnamed.PromotionItem;

public final class VisitPointComparator implements Comparator {

    @Override
    public final int compare(Object arg0, Object arg1) {

        PromotionItem visitPoint1 = (PromotionItem) arg0;
        PromotionItem visitPoint2 = (PromotionItem) arg1;

        // Items are ordered by commerce name only when both have a commerce. Otherwise the
        // comparison uses promotion titles, and then both promotions and names must be non-null.
        if (visitPoint1.commerce != null && visitPoint2.commerce != null) {
            return visitPoint1.commerce.name.compareTo(visitPoint2.commerce.name);
        } else {
            return visitPoint1.promotion.name.compareTo(visitPoint2.promotion.name);
        }
    }
}
