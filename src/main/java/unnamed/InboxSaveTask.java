/*
 * Holds three untyped slots whose meaning depends on which interface method is called. As a
 * DeferredTask the slots must be an EventDispatcher, EventContext and EventRecord, and execute
 * stores the record before scheduling work for the context. As a BitmapCallback they must be an
 * InboxViewModel, Proposal and String, passed with the ready file to
 * InboxViewModel.onProposalFile.
 */
package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.io.File;

import me.melnedor.base.ui.screens.inbox.InboxViewModel;

public final class InboxSaveTask implements TaskGuard.DeferredTask, FileFetcher.BitmapCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object execute() {
        // A wrong slot type fails here with ClassCastException, e.g. an instance built for the
        // file callback.
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        EventContext context = (EventContext) this.second;
        EventRecord record = (EventRecord) this.third;
        dispatcher.store.persist(context, record);
        dispatcher.workScheduler.schedule(context, 1);
        // The deferred result is always null.
        return null;
    }

    public InboxSaveTask(Object object1, Object object2, Object object3) {
        this.first = object1;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final void onFileReady(File file) {
        InboxViewModel.onProposalFile((InboxViewModel)this.first, (Proposal)this.second, (String)this.third, file);
    }
}
