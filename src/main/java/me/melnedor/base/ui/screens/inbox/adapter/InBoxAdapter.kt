/*
 * Binds one Proposal into an inbox row. It sets fonts, picks which action icons and date fields to
 * show from three facts: whether the proposal is an event, whether its type is CENTER, and whether
 * a WhatsApp contact exists. It sizes the icon container's weightSum to match, then fills the
 * image, texts, like marks and read state. Like and dislike taps first retint the icons through
 * updateLikeStatus and then report through notifyItemAction. Because a row can be rebound, bind
 * sets both states of each toggle it handles.
 */
package me.melnedor.base.ui.screens.inbox.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.zenrezo.core.CoreWrapper
import com.zenrezo.core.domain.poko.catalog.Proposal
import com.zenrezo.core.domain.poko.catalog.Proposal.LikeStatus

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import me.melnedor.base.utils.HtmlTextView

import net.cachapa.expandablelayout.ExpandableLayout

import unnamed.AppConstants
import unnamed.AppFonts
import unnamed.ImageLoader
import unnamed.InBoxExpandListener

import com.rd.sonae.zubiarte.R

@AndroidEntryPoint
open class InBoxAdapter(context: Context) : Hilt_InBoxAdapter<Any?>(context) {
    /**
     * bind dereferences these views directly, so every view it uses must be assigned before it
     * runs, or a lateinit access exception is thrown.
     */
    lateinit var name: TextView
    lateinit var description: HtmlTextView
    lateinit var contentEventPanel: ExpandableLayout
    lateinit var dislike: ImageView
    lateinit var like: ImageView

    //Icons
    lateinit var promotionsPhone: LinearLayout
    lateinit var promotionsEmail: LinearLayout
    lateinit var promotionsShare: LinearLayout
    lateinit var promotionsWhatsapp: LinearLayout
    lateinit var promotionsCalendar: LinearLayout

    lateinit var containerIcons: LinearLayout
    lateinit var promotionsCalendarTitle: TextView
    lateinit var promotionShareTitle: TextView
    lateinit var promotionPhoneImage: ImageView
    lateinit var promotionEmailTitle: TextView
    lateinit var promotionWhatsappTitle: TextView
    lateinit var promotionsCalendarImage: ImageView
    lateinit var promotionShareImage: ImageView
    lateinit var promotionsPhoneTitle: TextView
    lateinit var eventImage: ImageView
    lateinit var proposalNameText: TextView
    lateinit var dateTextFrom: TextView
    lateinit var dateTextTo: TextView
    lateinit var dateTextStart: TextView
    lateinit var dateTextEnd: TextView
    lateinit var cellContainer: ConstraintLayout
    lateinit var readIndicator: CardView
    lateinit var proposalExpandClick: TextView

    /**
     * Injected by Hilt and used only to ask for the center's WhatsApp info when binding a
     * non-event CENTER proposal.
     */
    @Inject
    lateinit var coreWrapper: CoreWrapper

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getOrientation(): Int {
        return LinearLayout.VERTICAL
    }

    /**
     * Any object that is not a Proposal fails the cast with a ClassCastException.
     */
    override fun bind(`object`: Any?) {
        val proposal = `object` as Proposal

        //Fonts
        proposalNameText.typeface = AppFonts.ubuntuBold
        name.typeface = AppFonts.ubuntuBold
        dateTextTo.typeface = AppFonts.ubuntuRegular
        dateTextEnd.typeface = AppFonts.ubuntuRegular
        dateTextFrom.typeface = AppFonts.ubuntuRegular
        dateTextStart.typeface = AppFonts.ubuntuRegular
        description.typeface = AppFonts.ubuntuRegular
        promotionsPhoneTitle.typeface = AppFonts.ubuntuRegular
        promotionEmailTitle.typeface = AppFonts.ubuntuRegular
        promotionShareTitle.typeface = AppFonts.ubuntuRegular
        promotionWhatsappTitle.typeface = AppFonts.ubuntuRegular
        promotionsCalendarTitle.typeface = AppFonts.ubuntuRegular

        // Visibility and weightSum are chosen by event first, then by type. For example, a
        // non-event, non-CENTER proposal whose commerce has whatsappPhone "" shows phone, email
        // and share, hides WhatsApp and gets weightSum 6.
        val isEvent = proposal.event
        val commerce = proposal.commerce
        val type = proposal.type
        // Both event branches set the same visibilities, so for events the proposal type changes
        // nothing here. Only events hide the description.
        description.visibility = View.VISIBLE
        if (isEvent) {
            if (type === Proposal.ProposalType.CENTER) {
                promotionsPhone.visibility = View.GONE
                promotionsEmail.visibility = View.GONE
                promotionsShare.visibility = View.VISIBLE
                promotionsWhatsapp.visibility = View.GONE
                promotionsCalendar.visibility = View.VISIBLE
                dateTextTo.visibility = View.VISIBLE
                dateTextEnd.visibility = View.VISIBLE
                dateTextFrom.visibility = View.VISIBLE
                dateTextStart.visibility = View.VISIBLE
                description.visibility = View.GONE
                containerIcons.weightSum = 4f
            } else {
                promotionsPhone.visibility = View.GONE
                promotionsEmail.visibility = View.GONE
                promotionsShare.visibility = View.VISIBLE
                promotionsWhatsapp.visibility = View.GONE
                promotionsCalendar.visibility = View.VISIBLE
                dateTextTo.visibility = View.VISIBLE
                dateTextEnd.visibility = View.VISIBLE
                dateTextFrom.visibility = View.VISIBLE
                dateTextStart.visibility = View.VISIBLE
                description.visibility = View.GONE
                containerIcons.weightSum = 4f
            }
        } else if (type === Proposal.ProposalType.CENTER) {
            promotionsPhone.visibility = View.VISIBLE
            promotionsEmail.visibility = View.GONE
            promotionsShare.visibility = View.VISIBLE
            promotionsWhatsapp.visibility = View.GONE
            promotionsCalendar.visibility = View.GONE
            dateTextTo.visibility = View.GONE
            dateTextEnd.visibility = View.GONE
            dateTextFrom.visibility = View.GONE
            dateTextStart.visibility = View.GONE
            // In this branch weightSum is not set before the callback runs, so until then WhatsApp
            // stays hidden and the container keeps whatever weightSum it had. The callback shows
            // WhatsApp with weightSum 6 when the first list entry is non-empty, otherwise it hides
            // it with 4.
            coreWrapper.getCenterWhatsappInfo { list: List<String>? ->
                if (list != null && list[0].isNotEmpty()) {
                    promotionsWhatsapp.visibility = View.VISIBLE
                    containerIcons.weightSum = 6f
                } else {
                    promotionsWhatsapp.visibility = View.GONE
                    containerIcons.weightSum = 4f
                }
            }
        } else {
            promotionsPhone.visibility = View.VISIBLE
            promotionsEmail.visibility = View.VISIBLE
            promotionsShare.visibility = View.VISIBLE
            promotionsCalendar.visibility = View.GONE
            dateTextTo.visibility = View.GONE
            dateTextEnd.visibility = View.GONE
            dateTextFrom.visibility = View.GONE
            dateTextStart.visibility = View.GONE
            // A missing commerce is treated like an empty WhatsApp number, so both give weightSum
            // 6; a non-empty number gives 8.
            if (commerce != null) {
                val whatsappPhone = commerce.whatsappPhone
                if (whatsappPhone != null && whatsappPhone.length != 0) {
                    promotionsWhatsapp.visibility = View.VISIBLE
                    containerIcons.weightSum = 8f
                } else {
                    promotionsWhatsapp.visibility = View.GONE
                    containerIcons.weightSum = 6f
                }
            } else {
                promotionsWhatsapp.visibility = View.GONE
                containerIcons.weightSum = 6f
            }
        }
        ImageLoader.loadImage(eventImage, proposal.imageUrl, null)
        proposalNameText.text = proposal.name
        if (isEvent) {
            // Event proposals must carry both a start and an end date, or the non-null assertion
            // throws.
            dateTextStart.text = AppConstants.formatDate(proposal.startDate!!.time)
            dateTextEnd.text = AppConstants.formatDate(proposal.endDate!!.time)
        }
        // Non-CENTER proposals must have a commerce here, even when the earlier branch tolerated a
        // null one, because its name is read with a non-null assertion.
        if (type === Proposal.ProposalType.CENTER) {
            name.text = resources.getString(R.string.center_name)
        } else {
            name.text = commerce!!.name
        }
        val string = proposal.description
        // An empty description empties the view, so a reused row keeps no other row's text.
        description.setHtmlFromString(string, false)
        // Any other status clears both icons, so a reused row shows no other row's mark.
        when (proposal.likeStatus) {
            // Only one icon is tinted at a time, and the opposite icon is cleared.
            LikeStatus.LIKE -> {
                ImageLoader.setTint(R.color.imageview_like_status, like)
                dislike.colorFilter = null
            }
            LikeStatus.DISLIKE -> {
                ImageLoader.setTint(R.color.imageview_like_status, dislike)
                like.colorFilter = null
            }
            else -> {
                like.colorFilter = null
                dislike.colorFilter = null
            }
        }
        // The listeners are replaced on every bind and capture this proposal. Its likeStatus is
        // read when the tap happens, and it is passed as the first argument, the status whose icon
        // gets cleared.
        like.setOnClickListener { updateLikeStatus(proposal.likeStatus, LikeStatus.LIKE); setLike() }
        dislike.setOnClickListener { updateLikeStatus(proposal.likeStatus, LikeStatus.DISLIKE); setDisLike() }
        // Collapses without animation, so a rebound row never starts expanded.
        contentEventPanel.setExpanded(false, false)
        contentEventPanel.setOnExpansionUpdateListener(InBoxExpandListener(this))
        // Unread proposals show the indicator and their background; read ones hide the indicator
        // (a reused row may still show it).
        if (!proposal.read) {
            readIndicator.visibility = View.VISIBLE
            cellContainer.setBackgroundColor(resources.getColor(R.color.inbox_background, null))
        } else {
            readIndicator.visibility = View.GONE
            cellContainer.background = null
        }
    }

    /**
     * Reports a like tap to the base class's notifyItemAction with code 5; setDisLike uses 6.
     */
    fun setLike() {
        notifyItemAction(5)
    }

    fun setDisLike() {
        notifyItemAction(6)
    }

    /**
     * Clears the tint on the icon for likeStatus, then tints the icon for previousStatus; the
     * proposal itself is not changed. Example: the status is DISLIKE and the user taps like, so
     * the call is (DISLIKE, LIKE): dislike is cleared and like is tinted. With a null status, only
     * the tapped icon is tinted.
     */
    fun updateLikeStatus(likeStatus: LikeStatus?, previousStatus: LikeStatus?) {
        var previousImage: ImageView? = null
        var currentImage: ImageView? = null
        when (previousStatus) {
            LikeStatus.LIKE -> previousImage = like
            LikeStatus.DISLIKE -> previousImage = dislike
            else -> {}
        }
        when (likeStatus) {
            LikeStatus.LIKE -> currentImage = like
            LikeStatus.DISLIKE -> currentImage = dislike
            else -> {}
        }
        // The clear must come before the tint. When both arguments name the same icon, for example
        // LIKE tapped on an already liked proposal, the icon is cleared and then tinted again, so
        // it ends tinted.
        currentImage?.colorFilter = null
        previousImage?.let {
            ImageLoader.setTint(R.color.imageview_like_status, it)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
