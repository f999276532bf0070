/*
 * Defines the kinds of feedback events, each with a string code, for proposals, push notifications
 * and commerce contact or social-link actions.
 */
package com.zenrezo.core.data.db.entities

import kotlinx.serialization.Serializable

@Serializable
enum class FeedbackType(val value: String) {
    /**
     * The RECOMMENDED_ variants differ from the plain ones only by the proposal_my_ prefix in
     * value.
     */
    IMPRESSION("proposal_impressions"),
    RECOMMENDED_IMPRESSION("proposal_my_impressions"),
    VIEW("proposal_views"),
    RECOMMENDED_VIEW("proposal_my_views"),
    LIKE("proposal_liked"),
    DISLIKE("proposal_disliked"),
    SHARE("proposal_shared"),
    PHONE_CALL("proposal_called"),
    SEND_EMAIL("proposal_emailed"),
    PUSH_OPEN("push_open"),
    PUSH_RECEIVED_FOREGROUND("push_received_foreground"),
    PUSH_RECEIVED_BACKGROUND("push_received_background"),
    WHATSAPP("proposal_whatsapp"),
    COMMERCE_BROWSED("commerce_browsed"),
    COMMERCE_CALLED("commerce_called"),
    COMMERCE_VIEW("commerce_views"),
    COMMERCE_EMAILED("commerce_emailed"),
    COMMERCE_YOUTUBE("commerce_youtube"),
    COMMERCE_FACEBOOK("commerce_facebook"),
    COMMERCE_INSTAGRAM("commerce_instagram"),
    COMMERCE_LINKEDIN("commerce_linkedin"),
    COMMERCE_TWITTER("commerce_twitter"),
    COMMERCE_WHATSAPP("commerce_whatsapp"),
    PROPOSAL_QR_SCANNED("proposal_qr_scanned")
}
