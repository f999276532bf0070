/*
 * Store-ticket repository adapter holding a UrlBuilder and a FileNetworkDataSource. Fetching
 * tickets returns a plain gi2. Uploading a ticket is wrapped in a retryWhen flow with its own
 * predicate.
 */
package com.zenrezo.core.data.repositories;

import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.UrlBuilder;
import unnamed.UserStoreTicketRepository;
import unnamed.UserStoreTicketRequest;
import unnamed.gi2;

final public class UserStoreTicketRepositoryAdapter implements UserStoreTicketRepository {

    public final UrlBuilder ticketDataSource;
    public final FileNetworkDataSource fileNetworkDataSource;

    public UserStoreTicketRepositoryAdapter(UrlBuilder ticketDataSource, FileNetworkDataSource fileNetworkDataSource) {
        this.ticketDataSource = ticketDataSource;
        this.fileNetworkDataSource = fileNetworkDataSource;
    }

    @Override
    public gi2 getUserStoreTicket(List categoryList) {
        // categoryList is a raw List passed through without checks. There is no retry wrapper,
        // unlike uploadUserStoreTicket.
        UserStoreTicketRepositoryImpl$getUserStoreTicket$2 block = new UserStoreTicketRepositoryImpl$getUserStoreTicket$2(this,
                categoryList, null);
        return new gi2<>(block);
    }


    // Flow built from the upload block, wrapped with the retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 uploadUserStoreTicket(
            UserStoreTicketRequest userStoreTicket
    ) {
        UserStoreTicketRepositoryImpl$uploadUserStoreTicket$2 block = new UserStoreTicketRepositoryImpl$uploadUserStoreTicket$2(this,
                userStoreTicket, null);
        // A new gi2 and predicate are created for each request, so separate uploads never share
        // retry state.
        gi2 flow = new gi2<>(block);
        UserStoreTicketRepositoryImpl$uploadUserStoreTicket$3 retryPredicate = new UserStoreTicketRepositoryImpl$uploadUserStoreTicket$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
