/*
 * Adapter exposing campaign queries backed by CampaignsDataSource. Every method follows the same
 * pattern. It builds a block for that method, bound to this adapter and the call's arguments, and
 * hands it to gi2. It then uses that as the upstream of a retryWhen flow with the method's own
 * retry predicate. Nothing is cached, so each call builds a new, independent pipeline.
 */
package com.zenrezo.core.data.repositories;

import com.zenrezo.core.domain.poko.campaign.Campaign;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.CampaignFlowSource;
import unnamed.CampaignsDataSource;
import unnamed.gi2;

final public class CampaignsRepositoryAdapter implements CampaignFlowSource {

    public final CampaignsDataSource dataSource;

    public CampaignsRepositoryAdapter(CampaignsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    // Each call wraps the flow of its suspend block with a retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaigns(
    ) {
        // The block receives this adapter so it can reach dataSource through the public field.
        CampaignsRepositoryImpl$getCampaigns$2 block = new CampaignsRepositoryImpl$getCampaigns$2(this, null);
        gi2 flow = new gi2<>(block);
        // Each method has its own predicate class, so retry rules can differ per query. Change
        // them in the predicate, not in this adapter.
        CampaignsRepositoryImpl$getCampaigns$3 retryPredicate = new CampaignsRepositoryImpl$getCampaigns$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignsTickets(
            long campaignId
    ) {
        // campaignId is captured at call time, so each id gets its own pipeline.
        CampaignsRepositoryImpl$getCampaignsTickets$2 block = new CampaignsRepositoryImpl$getCampaignsTickets$2(this,
                campaignId, null);
        gi2 flow = new gi2<>(block);
        CampaignsRepositoryImpl$getCampaignsTickets$3 retryPredicate = new CampaignsRepositoryImpl$getCampaignsTickets$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignById(
            long id
    ) {
        // id is captured at call time, so each id gets a separate pipeline and predicate instance.
        CampaignsRepositoryImpl$getCampaignById$2 block = new CampaignsRepositoryImpl$getCampaignById$2(this, id, null);
        gi2 flow = new gi2<>(block);
        CampaignsRepositoryImpl$getCampaignById$3 retryPredicate = new CampaignsRepositoryImpl$getCampaignById$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignsByType(
            Campaign.CampaignType type
    ) {
        // type is passed into the block without a null check here.
        CampaignsRepositoryImpl$getCampaignsByType$2 block = new CampaignsRepositoryImpl$getCampaignsByType$2(this,
                type, null);
        gi2 flow = new gi2<>(block);
        CampaignsRepositoryImpl$getCampaignsByType$3 retryPredicate = new CampaignsRepositoryImpl$getCampaignsByType$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCrmCampaigns(
    ) {
        // Same shape as getCampaigns, with its own block and retry predicate classes.
        CampaignsRepositoryImpl$getCrmCampaigns$2 block = new CampaignsRepositoryImpl$getCrmCampaigns$2(this, null);
        gi2 flow = new gi2<>(block);
        CampaignsRepositoryImpl$getCrmCampaigns$3 retryPredicate = new CampaignsRepositoryImpl$getCrmCampaigns$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
