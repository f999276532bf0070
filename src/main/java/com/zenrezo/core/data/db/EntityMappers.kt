package com.zenrezo.core.data.db

import com.zenrezo.core.data.db.entities.catalog.CommerceLocal
import com.zenrezo.core.domain.poko.catalog.Proposal
import unnamed.Commerce
import unnamed.CommerceCategory
import unnamed.ProposalEntity

/** A stored commerce as the domain shows it, with its categories and the number of its proposals. */
fun CommerceLocal.toCommerce(categories: List<CommerceCategory> = emptyList(), proposals: Long = 0): Commerce =
    Commerce(
        id, name, description, phone, address, webUrl, latitude, longitude, email, imageUrl, zoneCode,
        zoneDescription, extras.orEmpty().mapTo(ArrayList()) { it.toExtraAttribute() }, categories, proposals,
        whatsappPhone, whatsappMessage, twitter, instagram, youtube, facebook, linkedin, bookTableUrl
    )

/** A stored proposal row as the domain shows it; the type column holds "center" or "commerce". */
fun ProposalEntity.toProposal(): Proposal =
    Proposal(
        proposalId, name, Proposal.ProposalType.valueOf(type.uppercase()), startDate, endDate, eventStartDate,
        eventEndDate, description, imageUrl, couponUsageLimit, couponUsages, couponText, commerceId,
        commerce?.toCommerce(), categoryId, category?.toModel(), campaignId, zoneCode, featured, event, priority,
        hideHome, likeStatus, lastUpdateTime, couponUsed, userTypes, extras.orEmpty().mapTo(ArrayList()) { it.toExtraAttribute() },
        couponBuildings, position, showInInbox, read, (multiExchange ?: 0) != 0, exchangeLimitByUser, exchangesByUserDates
    )
