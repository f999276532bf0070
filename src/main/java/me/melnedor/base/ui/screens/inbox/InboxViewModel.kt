/*
 * Runs an inbox screen of proposals. loadData collects proposal lists into LiveData and a State,
 * and user actions each launch a coroutine in viewModelScope that emits one-off InboxEvent values
 * on a shared flow for the screen to act on. Most actions also record a Feedback entry through
 * addFeedbackUseCase. Sharing with an image takes two steps: the one-argument shareProposal passes
 * the image to ImageLoader with an InboxSaveTask, and the companion's onProposalFile forwards a
 * file to the three-argument overload.
 */
package me.melnedor.base.ui.screens.inbox

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrezo.core.BaseViewModel
import com.zenrezo.core.data.db.entities.FeedbackType
import com.zenrezo.core.domain.poko.catalog.Proposal
import com.rd.sonae.zubiarte.R
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.melnedor.base.main.ActivaPlayer
import unnamed.BitmapCacheSaver
import unnamed.CenterInfo
import unnamed.CatalogLocalDataSource
import unnamed.Feedback
import unnamed.ImageLoader
import unnamed.InboxSaveTask
import unnamed.LikeStatusParams
import unnamed.Mapper

class InboxViewModel(
    private val context: Context,
    private val cataloglocalDataSource: CatalogLocalDataSource,
    private val loadProposals: Mapper<Unit, Flow<List<Proposal>>>,
    private val setLikeUseCase: Mapper<LikeStatusParams, Flow<Unit>>,
    private val addFeedbackUseCase: Mapper<Feedback, Flow<Unit>>,
    private val addCalendarEventUseCase: Mapper<CenterInfo, Flow<Unit>>
) : BaseViewModel() {

    val proposals = MutableLiveData<List<Proposal>>()

    /**
     * With the default settings (no replay, no buffer), emit waits for the current collectors and
     * drops the event when nothing is collecting, so events sent before the screen subscribes are
     * lost.
     */
    val events = MutableSharedFlow<InboxEvent>()
    val scope = events.asSharedFlow()
    val state = MutableLiveData<State>()

    /**
     * loadProposals may emit several lists, and each one is handled in turn; ProposalsLoadedEvent
     * follows every list, empty or not.
     */
    fun loadData() {
        viewModelScope.launch {
            events.emit(InboxEvent.LoadEvent)
            loadProposals(Unit).collect { value ->
                if(value.isEmpty()) state.value = State.NO_CONTENT
                else {
                    // An empty list sets NO_CONTENT but leaves proposals holding the previous
                    // list. Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    state.value = State.START
                    proposals.value = value
                }
                events.emit(InboxEvent.ProposalsLoadedEvent)
            }
        }
    }

    /**
     * Shares the proposal's description, with its image once the image is saved to a file.
     */
    fun shareProposal(proposal: Proposal) {
        // The saver gets an empty string when imageUrl is null, while ImageLoader receives the
        // nullable URL as is. The description becomes the share text.
        ImageLoader.load(context, BitmapCacheSaver(context, InboxSaveTask(this, proposal, proposal.description), proposal.imageUrl ?: ""), proposal.imageUrl)
    }

    fun shareProposal(proposal: Proposal, text: String, image: File?) {
        // uri stays null when no file is given or the file does not exist, so the share then
        // carries text only. The authority must match a FileProvider declared by the app.
        val uri = image?.let {
            if (it.exists()) {
                FileProvider.getUriForFile(
                    ActivaPlayer.appContext,
                    "${ActivaPlayer.appContext.packageName}.provider",
                    it
                )
            } else null
        }
        // Two separate coroutines are used, so recording feedback does not delay the share event,
        // and their order is not fixed.
        viewModelScope.launch {
            events.emit(InboxEvent.ShareEvent(proposal.name, uri, text))
        }
        viewModelScope.launch {
            addFeedbackUseCase(Feedback(
                Calendar.getInstance(),
                FeedbackType.SHARE.value,
                proposal.proposalId.toString()
            )).collect()
        }
    }

    fun addEventToCalendarIntent(proposal: Proposal) {
        viewModelScope.launch {
            // Both dates are force-unwrapped, so a proposal without a start or end date throws
            // here. A failure in the use case's flow becomes CalendarEvent, and each value it
            // emits becomes EmptyEvent.
            addCalendarEventUseCase(
                CenterInfo(
                    proposal.eventStartDate!!.timeInMillis,
                    proposal.eventEndDate!!.timeInMillis,
                    proposal.name,
                    proposal.description,
                    context.resources.getString(R.string.center_name)
                )
            ).catch {
                events.emit(InboxEvent.CalendarEvent)
            }.collectLatest { events.emit(InboxEvent.EmptyEvent) }
        }
    }

    fun manageLikeButtonClick(proposal: Proposal,
                              currentLikeStatus: Proposal.LikeStatus,
                              newLikeStatus: Proposal.LikeStatus,) {
        // Nothing happens when the status is unchanged. For example, tapping like on an already
        // liked proposal sends no request.
        if(currentLikeStatus != newLikeStatus) {
            // The proposal is changed in place before anything is stored, so the new status shows
            // even if a later step fails.
            proposal.likeStatus = newLikeStatus
            // Any other LikeStatus value only updates the field.
            when(newLikeStatus) {
                Proposal.LikeStatus.LIKE-> {
                    viewModelScope.launch {
                        // These steps run in order: store the status, record the feedback, then
                        // emit the event. If either flow fails, the coroutine ends before the
                        // event is sent.
                        setLikeUseCase(LikeStatusParams(
                            Proposal.LikeStatus.LIKE,
                            proposal.proposalId)).collectLatest { }
                        addFeedbackUseCase(Feedback(
                            Calendar.getInstance(),
                            FeedbackType.LIKE.value,
                            proposal.proposalId.toString()
                        )).collect()
                        events.emit(InboxEvent.LikedEvent)
                    }
                }
                Proposal.LikeStatus.DISLIKE-> {
                    viewModelScope.launch {
                        setLikeUseCase(LikeStatusParams(
                            Proposal.LikeStatus.DISLIKE,
                            proposal.proposalId)).collectLatest { }
                        addFeedbackUseCase(Feedback(
                            Calendar.getInstance(),
                            FeedbackType.DISLIKE.value,
                            proposal.proposalId.toString()
                        )).collect()
                        events.emit(InboxEvent.DislikedEvent)
                    }
                }
                else -> {}
            }
        }
    }

    fun setEmail(proposal: Proposal) {
        viewModelScope.launch {
            // A missing commerce or email throws here, before any feedback is recorded.
            events.emit(InboxEvent.EmailEvent(proposal.commerce?.email!!))
            addFeedbackUseCase(Feedback(
                Calendar.getInstance(),
                FeedbackType.SEND_EMAIL.value,
                proposal.proposalId.toString()
            )).collect()
        }
    }

    fun setPhone(proposal: Proposal) {
        viewModelScope.launch {
            // Proposals that are not of type CENTER use the commerce phone, which must be present.
            // CENTER proposals read the stored centre phone and emit nothing if it is absent.
            // Feedback is recorded in both cases.
            if(proposal.type != Proposal.ProposalType.CENTER) {
                events.emit(InboxEvent.PhoneEvent(proposal.commerce?.phone!!))
            } else {
                cataloglocalDataSource.dataStore.get(
                    CatalogLocalDataSource.CENTER_PHONE
                )?.let {
                    events.emit(InboxEvent.PhoneEvent(it))
                }
            }
            addFeedbackUseCase(Feedback(
                Calendar.getInstance(),
                FeedbackType.PHONE_CALL.value,
                proposal.proposalId.toString()
            )).collect()
        }
    }

    fun setWhatsapp(proposal: Proposal) {
        viewModelScope.launch {
            if(proposal.type != Proposal.ProposalType.CENTER) {
                events.emit(InboxEvent.WhatsappEvent(
                    proposal.commerce?.whatsappPhone!!,
                    proposal.commerce?.whatsappMessage!!
                )
                )
            } else {
                // For CENTER proposals, both the stored phone and the stored message are required;
                // if either is missing, the coroutine returns without an event. Unlike the other
                // contact actions, no feedback is recorded here.
                val phone = cataloglocalDataSource.dataStore.get(
                    CatalogLocalDataSource.CENTER_WHATSAPP_PHONE
                )
                if(phone == null) return@launch
                val message = cataloglocalDataSource.dataStore.get(
                    CatalogLocalDataSource.CENTER_WHATSAPP_MESSAGE
                )
                if(message == null) return@launch
                events.emit(InboxEvent.WhatsappEvent(phone, message))
            }
        }
    }

    /**
     * One-off instructions to the screen, emitted on events.
     */
    sealed class InboxEvent {
        object ProposalsLoadedEvent: InboxEvent()
        class ShareEvent(val name: String, val imageUri: Uri?, val text: String): InboxEvent()
        object CalendarEvent: InboxEvent()
        object LoadEvent: InboxEvent()
        object EmptyEvent: InboxEvent() {
            const val DEFAULT_CODE = 0
        }
        object LikedEvent: InboxEvent()
        object DislikedEvent: InboxEvent()
        class PhoneEvent(val phoneNumber: String?): InboxEvent()
        class EmailEvent(val email: String?): InboxEvent()
        class WhatsappEvent(val phoneNumber: String, val message: String?): InboxEvent()
    }

    /**
     * START means the last list had items, and NO_CONTENT means it was empty. state stays null
     * until the first list arrives.
     */
    enum class State { START, NO_CONTENT }

    companion object {
        /** The proposal's image is saved (or could not be): share it now. */
        @JvmStatic
        fun onProposalFile(viewModel: InboxViewModel, proposal: Proposal, text: String, file: File?) {
            // Because of @JvmStatic, Java callers can use this as a static method.
            viewModel.shareProposal(proposal, text, file)
        }
    }
}
