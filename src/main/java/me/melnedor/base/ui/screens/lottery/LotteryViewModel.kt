/*
 * Runs a scan-and-check lottery screen: a scanned code, read only while capturing, loads the
 * campaign's lottery, and a later check sends that same code to decide a win or loss. Requests
 * move state to LOTTERY, then CHECKING and one of three results, or back to START when either
 * request fails. One-off commands for the screen, such as opening the camera, the terms or a prize
 * prompt, go out through a shared flow, while data and state go out as LiveData. campaignId must
 * be set before either request runs.
 */
package me.melnedor.base.ui.screens.lottery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenrezo.core.BaseViewModel
import com.zenrezo.core.domain.interactors.lotteries.CheckLotteryUseCase
import com.zenrezo.core.domain.interactors.lotteries.GetLotteryByIdUseCase
import com.zenrezo.core.domain.models.lotteries.CheckLotteryRequest
import com.zenrezo.core.domain.models.lotteries.LotteryByIdRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.Lottery
import unnamed.LotteryCheckResult as CheckResult

class LotteryViewModel(
	private val lotteryUseCase: GetLotteryByIdUseCase,
	private val checkUseCase: CheckLotteryUseCase
) : BaseViewModel() {

	/**
	 * Read by both requests; reading it before it is set throws.
	 */
	lateinit var campaignId: String

	/**
	 * With no replay, an event emitted while nothing collects is lost.
	 */
	private val _events = MutableSharedFlow<Event>()
	val publicEvents = _events.asSharedFlow()

	/** The loading flag that execute() keeps (BaseViewModel.isLoading). */
	val loading: LiveData<Boolean> get() = isLoading
	val state = MutableLiveData<State>()

	val lottery = MutableLiveData<Lottery>()
	val prize = MutableLiveData<CheckResult.Winner>()
	val prizeChecked = MutableLiveData(false)

	var scannedCode: String = ""

	fun readQR(code: String) {
		scannedCode = code
		// The code is stored before this check, so a later prize check can still send it.
		if (state.value != State.CAPTURING) return
		viewModelScope.launch {
			val request = LotteryByIdRequest(campaignId = campaignId, tag = code)
			lotteryUseCase(request).execute({ data: Lottery ->
				state.value = State.LOTTERY
				lottery.postValue(data)
			}) { error ->
				state.value = State.START
				viewModelScope.launch { _events.emit(Event.Reset) }
				true
			}
		}
	}

	fun viewTerms() {
		val lottery = lottery.value ?: return
		viewModelScope.launch {
			val url = lottery.termsUrl ?: ""
			val text = lottery.termsText ?: ""
			// Terms text takes priority over a URL; with both blank nothing is emitted.
			when {
				text.isNotBlank() -> _events.emit(Event.OpenTermsText(text))
				url.isNotBlank() -> _events.emit(Event.OpenTermsUrl(url))
				else -> Unit
			}
		}
	}

	fun capture() {
		viewModelScope.launch {
			_events.emit(Event.Capture)
		}
	}

	fun checkPremio() {
		viewModelScope.launch {
			// A null flag counts as unchecked and sends CheckPrize instead.
			if (prizeChecked.value == true) {
				viewModelScope.launch {
					state.value = State.CHECKING
					// CHECKING shows for five seconds before the request is sent.
					delay(5_000L)
					val request = CheckLotteryRequest(campaignId = campaignId, result = scannedCode)
					checkUseCase(request).execute({ data: CheckResult ->
						state.value = when {
							// For example, isValid true, isUsed false and isWinner false falls
							// through to LOSER.
							data.isWinner -> State.WINNER
							// A code that is no ticket and was not used lets the user try again;
							// any other loss (a ticket that did not win, one used before) is final.
							!data.isValid && !data.isUsed -> State.LOSER_TRY_AGAIN
							else -> State.LOSER
						}
						// A winner result without a winner object changes state but posts no
						// prize.
						if (data.isWinner) data.winner?.let { prize.postValue(it) }
					}) { error ->
						state.value = State.START
						viewModelScope.launch { _events.emit(Event.Reset) }
						true
					}
				}
			} else {
				_events.emit(Event.CheckPrize)
			}
		}
	}

	sealed class Event {
		data object Capture : Event()
		data object Reset : Event()
		class OpenTermsUrl(val url: String) : Event()
		class OpenTermsText(val text: String) : Event()

		data object CheckPrize : Event()
	}

	enum class State {
		START,
		CAPTURING,
		LOTTERY,
		CHECKING,
		WINNER,
		LOSER_TRY_AGAIN,
		LOSER
	}

}
