/*
 * Shows the inbox list of proposals, turns taps on a proposal into view-model calls, and reacts to
 * the events the view model sends back. onCreateView inflates the data-bound layout. onViewCreated
 * then sets up the top bar, starts collecting view-model events while the view is started,
 * requests the data, and rebuilds the list adapter on every proposals update. Actions such as
 * share, phone, WhatsApp and email go out through the view model and return as events that this
 * fragment turns into intents or messages.
 */
package me.melnedor.base.ui.screens.inbox

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrezo.core.CoreWrapper
import com.zenrezo.core.domain.poko.catalog.Proposal

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

import com.rd.sonae.zubiarte.R

import me.melnedor.base.ui.commonviews.TopBarType
import me.melnedor.base.ui.commonviews.TopBarView
import me.melnedor.base.ui.screens.inbox.adapter.InBoxAdapter_
import me.melnedor.base.ui.screens.main.MainActivity

import unnamed.AnalyticsHelper
import unnamed.FragmentNavigator
import unnamed.HiltFragmentBase
import unnamed.InboxBinding
import unnamed.IntentUtils
import unnamed.ItemActionListener
import unnamed.ListCallback
import unnamed.PermissionHelper
import unnamed.ProposalAdapter2
import unnamed.TypeRegistry

@AndroidEntryPoint
class InboxFragment :
    HiltFragmentBase(),
    TopBarView.TopBarCallback,
    ItemActionListener<Proposal>
{

    /**
     * Injected by Hilt; here it is only passed on when placing a phone call.
     */
    @Inject
    lateinit var coreWrapper: CoreWrapper

    private lateinit var binding: InboxBinding

    /**
     * Replaced by a new instance every time the proposals list changes, so these hold only the
     * latest callback and adapter.
     */
    var itemListener : ListCallback? = null
    var adapter: ProposalAdapter2? = null
    val viewModel: InboxViewModel by viewModels()

    /**
     * MIME types for the share intent: the image type when the event carries an image URI,
     * otherwise plain text.
     */
    private val imageMimeType = "image/jpeg"
    private val textMimeType = "text/plain"


    override fun onItemAction(action: Int, item: Any?) {
        // The cast needs a non-null Proposal; a null or any other item type makes it throw before
        // any action runs.
        val proposal = item as Proposal
        // Codes 5 and 6 pass both the current like status and the requested one, so the view model
        // can compare them; codes outside 5 to 12 are ignored.
        when (action) {
            5 -> viewModel.manageLikeButtonClick(proposal, proposal.likeStatus, Proposal.LikeStatus.LIKE)
            6 -> viewModel.manageLikeButtonClick(proposal, proposal.likeStatus, Proposal.LikeStatus.DISLIKE)
            7 -> FragmentNavigator.showPromotionDetail(requireActivity(), proposal.proposalId, false)
            // The listener keeps this fragment and the proposal, so the calendar step can go on
            // once permission is settled.
            8 -> PermissionHelper.requestCalendarPermissions(activity, context, CalendarActionListener(this, proposal))
            9 -> viewModel.shareProposal(proposal)
            10 -> viewModel.setPhone(proposal)
            11 -> viewModel.setWhatsapp(proposal)
            12 -> viewModel.setEmail(proposal)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, because onViewCreated reads binding.recyclerView later.
        binding = DataBindingUtil.inflate(inflater, R.layout.screen_inbox, container, false)
        binding.bindViewModel(viewModel)
        // Binding to the view lifecycle stops LiveData updates in the layout once the view is
        // destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the context is gone, the title falls back to an empty string; the next line asserts
        // that both the activity and its action bar exist.
        TopBarView.configure((activity as MainActivity?), TopBarType.INBOX, context?.getString(R.string.inbox_title) ?: "", false, this)
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops. collectLatest also cancels handling of an event when a newer one arrives
            // first.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scope.collectLatest { event ->
                    when (event) {
                        is InboxViewModel.InboxEvent.LoadEvent -> AnalyticsHelper.onLoadStarted(context)
                        is InboxViewModel.InboxEvent.ProposalsLoadedEvent -> AnalyticsHelper.onLoadFinished()
                        is InboxViewModel.InboxEvent.LikedEvent -> AnalyticsHelper.showMessage(activity, R.string.view_proposal_liked_title, R.string.view_proposal_liked)
                        is InboxViewModel.InboxEvent.DislikedEvent -> AnalyticsHelper.showMessage(activity, R.string.view_proposal_disliked_title, R.string.view_proposal_disliked)
                        is InboxViewModel.InboxEvent.EmptyEvent -> AnalyticsHelper.showMessage(activity, R.string.success, R.string.view_proposal_event_added)
                        is InboxViewModel.InboxEvent.CalendarEvent -> AnalyticsHelper.showMessage(activity, R.string.error_dialog_title, R.string.view_proposal_event_not_added)
                        is InboxViewModel.InboxEvent.ShareEvent -> {
                            // Builds an ACTION_SEND intent; name, text and image are each added
                            // only when present.
                            val intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                event.name?.let {
                                    putExtra(Intent.EXTRA_TITLE, it)
                                    putExtra(Intent.EXTRA_SUBJECT, it)
                                }
                                // For example, "<p>Hi<img src=x></p>" loses the img tag and
                                // becomes the plain text "Hi".
                                event.text?.let {
                                    // Image tags are stripped before converting the HTML to plain text
                                    putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(it.replace("<img[^>]+>".toRegex(), ""), HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                                }

                                // With an image URI the intent is typed image/jpeg and carries the
                                // URI as a stream; without one it falls back to text/plain.
                                event.imageUri?.let {
                                    type = imageMimeType
                                    putExtra(Intent.EXTRA_STREAM, it)
                                } ?: run {
                                    type = textMimeType
                                }
                            }
                            // If the chooser cannot be started, the failure is logged and a short
                            // toast is shown, so the app does not crash.
                            try {
                                startActivity(Intent.createChooser(intent, resources.getText(R.string.view_proposal_share_to)))
                            } catch (ex: java.lang.Exception) {
                                Log.e("Share Proposal", "Error sharing proposal: ", ex)
                                Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
                            }
                        }
                        is InboxViewModel.InboxEvent.PhoneEvent -> IntentUtils.callPhone(activity, context, coreWrapper, event.phoneNumber)
                        is InboxViewModel.InboxEvent.WhatsappEvent -> IntentUtils.openWhatsapp(activity, event.phoneNumber, event.message)
                        is InboxViewModel.InboxEvent.EmailEvent -> IntentUtils.sendEmail(activity, getString(R.string.intent_send_email_title), event.email)
                    }
                }
            }
        }
        // The results come back through the proposals observer below, and the load progress comes
        // back through the event flow above.
        viewModel.loadData()

        // Each update builds a new ListCallback and adapter, registers InBoxAdapter_ for Proposal
        // items, and sets this fragment as the factory.
        viewModel.proposals.observe(viewLifecycleOwner) { proposals ->
            itemListener = ListCallback()
            val registry = TypeRegistry(proposals)
            registry.register(Proposal::class.java, InBoxAdapter_::class.java)
            registry.defaultAdapter = itemListener
            registry.factory = this@InboxFragment
            adapter = registry.build()

            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = layoutManager
            // Fixed size tells the RecyclerView that adapter changes do not alter its own
            // dimensions.
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
        }
    }

    override fun onTitleClick() {
        // Tapping the title goes to the home screen.
        FragmentNavigator.showHome(activity, false)
    }

    override fun onActionClick() {
    }

    override fun onBackClick() {
        // Back only runs pending fragment transactions on the host activity.
        FragmentNavigator.executePendingTransactions(requireActivity())
    }
}
