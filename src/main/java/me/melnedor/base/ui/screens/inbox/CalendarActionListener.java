package me.melnedor.base.ui.screens.inbox;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import kotlinx.coroutines.b_2;

import unnamed.PermissionHelper;
import unnamed.ScopeProvider;

public final class CalendarActionListener implements PermissionHelper.PermissionCallback {
    public final InboxFragment fragment;
    public final Proposal proposal;

    public CalendarActionListener(InboxFragment fragment, Proposal proposal) {
        this.fragment = fragment;
        this.proposal = proposal;
    }

    @Override
    public final void onGranted() {
        // The fragment's view model is read when permission is granted, not when this listener is
        // created.
        InboxViewModel viewModel = this.fragment.getViewModel();
        Proposal proposal = this.proposal;
        b_2.a(ScopeProvider.scopeOf(viewModel), null, null, new InboxViewModel$addEventToCalendarIntent$1(viewModel, proposal, null), 3);
    }

    @Override
    public final void onDenied() {
    }
}
