/*
 * Lists the variants TopBarView.configure switches on, each holding a distinct int from 0 to 10.
 */
package me.melnedor.base.ui.commonviews;

public enum TopBarType {
    EMPTY(0), HOME(1), SUBSCREEN(2), PROPOSALS(3), HOME_WITH_SEARCH(4), VISIT_POINT(5),
    FIDELIZATION(6), PACV_TICKET(7), LOYALTY_ROOT(8), HOME_INBOX(9), INBOX(10);

    private int value;

    TopBarType(int i) {
        value = i;
    }
}
