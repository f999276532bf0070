/*
 * Permission callback that, once permission is granted, asks the fragment's InboxViewModel to add
 * the captured proposal to the calendar; when permission is denied, it does nothing.
 */
package me.melnedor.base.ui.screens.inbox;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import unnamed.PermissionHelper;

public final class CalendarActionListener implements PermissionHelper.PermissionCallback {
    public final InboxFragment fragment;
    public final Proposal proposal;

    public CalendarActionListener(InboxFragment fragment, Proposal proposal) {
        this.fragment = fragment;
        this.proposal = proposal;
    }

    @Override
    public final void onGranted() {
        InboxViewModel viewModel = this.fragment.getViewModel();
        viewModel.addEventToCalendarIntent(this.proposal);
    }

    @Override
    public final void onDenied() {
    }
}
