/*
 * Gives the app's screens callback-style access to configuration, catalog, proposals, commerces,
 * campaigns, receipts, the visit list and user-account operations, backed by the injected use
 * cases and three local stores. Most public methods start a coroutine, then either read a local
 * store directly or run a use case's flow. A flow's failure goes to a catch step and each emitted
 * value goes to a callback, so nothing useful is returned to the caller. Threading varies by
 * method: some callbacks are switched to the main thread, others run in scope's context. The user
 * store's flags tie methods together: setUserSessionAsNotExpired clears the expired-session flag
 * that isUserSessionExpired reads, and checkNecessaryData combines the token, that flag and the
 * fetched user into checkNecessaryDataResult outcomes. The last three methods launch in their own
 * IO scope instead of scope, and one of them reloads the catalog before reading a proposal again.
 */
package com.zenrezo.core

import android.content.Context
import android.location.Location
import com.zenrezo.core.data.db.entities.FeedbackType
import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils
import com.zenrezo.core.domain.parameters.file.FileType
import com.zenrezo.core.domain.poko.User
import com.zenrezo.core.domain.poko.campaign.Campaign
import com.zenrezo.core.domain.poko.catalog.Proposal
import com.zenrezo.core.domain.poko.proposal.Coupon
import com.zenrezo.core.domain.poko.proposal.ProposalParams
import com.zenrezo.core.domain.poko.ticket.UserStoreTicket
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.domain.poko.user.UserStatus
import com.pelretia.salida.Building
import com.pelretia.salida.Zone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfiguration
import unnamed.CalendarEvent
import unnamed.CampaignTicket
import unnamed.CatalogLocalDataSource
import unnamed.CatalogParameters
import unnamed.CatalogParameters as CatalogParams
import unnamed.CommerceCategory as Category
import unnamed.Commerce
import unnamed.FacebookLoginParams
import unnamed.Feedback
import unnamed.GoogleLoginParams
import unnamed.LikeStatusParams
import unnamed.LoginParams
import unnamed.Mapper
import unnamed.RegisterParams
import unnamed.UseCase
import unnamed.execute
import unnamed.UserStoreTicketParams
import unnamed.PromotionItem
import unnamed.VisitPoint
import unnamed.WeatherInfo
import java.io.File
import java.util.Calendar

/**
 * Each method launches a coroutine in scope and returns at once, so results arrive only through
 * callbacks. Flow-backed calls run their callbacks in scope's own context. The local-store readers
 * and the calls whose screens fill views or show dialogs from their answers or errors switch to
 * Dispatchers.Main first (the sign-ins, saveMe, the receipts list: through their flows in this
 * package; a receipt's photo). Where a flow is followed by an empty catch, errors are
 * dropped and the callback never fires on failure. Cancelling scope drops any callback still
 * pending.
 */
class CoreWrapper(
    val scope: CoroutineScope,
    val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    val cataloglocalDataSource: CatalogLocalDataSource,
    val userLocalDataSource: UserLocalDataSource,
    val menuButtonsUrlUtils: MenuButtonsUrlUtils,
    val context: Context,
    value: String,
    val getAppConfigurationUseCase: UseCase<Unit, Flow<AppConfiguration>>,
    val getUserStatusUseCase: UseCase<String, Flow<UserStatus>>,
    val loginUseCase: UseCase<LoginParams, Flow<Unit>>,
    val googleLoginUseCase: UseCase<GoogleLoginParams, Flow<Unit>>,
    val getMeUseCase: UseCase<Unit, Flow<User>>,
    val getUserUseCase: UseCase<Unit, Flow<User>>,
    val saveMeUseCase: UseCase<User, Flow<Unit>>,
    val isCouponInsideBuildingUseCase: UseCase<Unit, Flow<Boolean>>,
    val getCatalogUseCase: UseCase<CatalogParams, Flow<Unit>>,
    val getProposalsUseCase: UseCase<Boolean, Flow<List<Proposal>>>,
    unusedUseCase: UseCase<*, *>,
    val getCommerceByIdUseCase: UseCase<Long, Flow<Commerce>>,
    val getProposalByIdUseCase: UseCase<Long, Flow<Proposal>>,
    val getProposalsByUserTypeUseCase: UseCase<String, Flow<List<Proposal>>>,
    val getProposalsByCategoryUseCase: UseCase<Long, Flow<List<Proposal>>>,
    val getProposalsByCommerceUseCase: UseCase<Long, Flow<List<Proposal>>>,
    val setProposalAsReadUseCase: Mapper<Proposal, Unit>,
    val getCrmCampaignsUseCase: UseCase<Unit, Flow<List<Campaign>>>,
    val getCampaignByIdUseCase: UseCase<Long, Flow<Campaign>>,
    val getCommercesUseCase: UseCase<Unit, Flow<List<Commerce>>>,
    unusedLoginUseCase: UseCase<*, *>,
    val registerUseCase: UseCase<RegisterParams, Flow<Unit>>,
    val getFeaturedProposalsUseCase: UseCase<Unit, Flow<List<Proposal>>>,
    val getEventProposalsUseCase: UseCase<Unit, Flow<List<Proposal>>>,
    val setLikeStatusUseCase: UseCase<LikeStatusParams, Flow<Unit>>,
    val bindLocationUseCase: UseCase<Boolean, Flow<Boolean>>,
    val getWeatherInfoUseCase: UseCase<Unit, Flow<WeatherInfo>>,
    val getSalidaBuildingsUseCase: UseCase<Unit, Flow<List<Building>>>,
    val getLastLocationUseCase: UseCase<Unit, Flow<Location>>,
    val redeemCouponUseCase: UseCase<ProposalParams, Flow<Coupon>>,
    val getLastInBuildingUseCase: UseCase<Unit, Flow<Building>>,
    val saveFeedbackUseCase: UseCase<Feedback, Flow<Unit>>,
    val logoutUseCase: UseCase<Unit, Flow<Unit>>,
    val getUserChildrenUseCase: UseCase<Unit, Flow<List<Child>>>,
    val registerNewChildUseCase: UseCase<Child, Flow<Unit>>,
    unusedCatalogUseCase: UseCase<*, *>,
    val resetPasswordUseCase: UseCase<String, Flow<Unit>>,
    val getUserCampaignsUseCase: UseCase<Unit, Flow<List<Campaign>>>,
    val getCampaignTicketsUseCase: UseCase<Long, Flow<List<CampaignTicket>>>,
    val getUserStoreTicketsUseCase: UseCase<List<Long>?, Flow<List<UserStoreTicket>>>,
    val downloadImageUseCase: UseCase<String, Flow<String>>,
    unusedTicketUseCase: UseCase<*, *>,
    val uploadUserStoreTicketUseCase: UseCase<UserStoreTicketParams, Flow<Unit>>,
    val getCommercesByCategoriesUseCase: UseCase<List<Long>, Flow<List<Commerce>>>,
    val getCommercesByZoneUseCase: UseCase<String, Flow<List<Commerce>>>,
    val manageVisitListUseCase: UseCase<VisitPoint, Flow<Unit>>,
    val getVisitListUseCase: UseCase<Unit, Flow<List<PromotionItem>>>,
    val existCommerceInVisitListUseCase: UseCase<Long, Flow<Boolean>>,
    val existProposalInVisitListUseCase: UseCase<Long, Flow<Boolean>>,
    val getRootCategoriesUseCase: UseCase<Unit, Flow<List<Category>>>,
    val addEventToCalendarUseCase: UseCase<CalendarEvent, Flow<Unit>>,
    unusedUploadUseCase: UseCase<*, *>,
    val deleteUserUseCase: UseCase<Unit, Flow<Unit>>,
    val loginWithFacebookUseCase: UseCase<FacebookLoginParams, Flow<Unit>>,
    val uploadUserImageUseCase: UseCase<File, Flow<Unit>>,
    val getCurrentZoneUseCase: UseCase<Unit, Flow<Zone>>,
    unusedExtraUseCase: UseCase<*, *>,
    val connectToTaoNetworkUseCase: Mapper<String, Unit>,
    val changePasswordUseCase: UseCase<String, Flow<Unit>>,
    unusedLastUseCase: UseCase<*, *>
) {
    // Outcomes that checkNecessaryData hands to its first callback. USER_NEW_PASSWORD means the
    // local store asks for a password change. USER_NOT_TOKEN means the stored token is null or
    // empty, or the user fetch failed while the session was flagged expired. USER_NOT_COMPLETE
    // means the fetched user lacks mandatory fields. One run can deliver more than one of them.
    enum class checkNecessaryDataResult {
        USER_NOT_TOKEN,
        USER_NOT_COMPLETE,
        USER_NEW_PASSWORD
    }

    // common
    fun getLocalAppConfiguration(callback: (AppConfiguration) -> Unit) {
        // Delegates with no error callback, so an empty store leads to no callback at all.
        getLocalAppConfiguration(callback, null)
    }

    fun getLocalAppConfiguration(callback: (AppConfiguration) -> Unit, exceptionCallback: ((Unit) -> Unit)?) {
        scope.launch {
            // Reads only the stored configuration, never the network; getAppConfiguration is the
            // fetching counterpart.
            val local = appConfigurationLocalDataSource.getAppConfig()
            if (local != null) {
                withContext(Dispatchers.Main) {
                    callback(local.toAppConfiguration())
                }
            } else {
                // Nothing is stored, and there is no exception to pass, so the optional error
                // callback receives Unit rather than a Throwable.
                withContext(Dispatchers.Main) {
                    exceptionCallback?.invoke(Unit)
                }
            }
        }
    }

    fun getAppConfiguration(callback: (AppConfiguration) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // catch only sees failures upstream of it. An exception thrown by callback inside
            // collect therefore never reaches exceptionCallback; it ends the launched coroutine
            // instead. The same holds for every catch/collect pair in this class.
            getAppConfigurationUseCase.execute(Unit)
                .catch { exceptionCallback(it) }
                .collect { callback(it) }
        }
    }

    fun getCommercesByZone(zone: String, callback: (List<Commerce>) -> Unit) {
        scope.launch {
            // The wrapper itself is passed in, and null takes the place of an error callback,
            // since this method offers none.
            collectCommercesByZone(this@CoreWrapper, zone, null, callback)
        }
    }

    fun getProposalsByCommerce(commerceId: Long, callback: (List<Proposal>) -> Unit) {
        scope.launch {
            // This method offers no error callback; null is passed in its place.
            loadCommerceProposals(commerceId, null, callback)
        }
    }

    fun getProposalsByUserType(usertypeCode: String, callback: (List<Proposal>) -> Unit) {
        scope.launch {
            // collect calls the callback once per emission, so callback runs again if the use
            // case's flow emits more than one list.
            getProposalsByUserTypeUseCase.execute(usertypeCode)
                .catch { }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun setProposalRead(proposal: Proposal) {
        scope.launch {
            // The Mapper is a suspend function called directly with no catch around it. A failure
            // is therefore thrown into the coroutine launched in scope, and no callback of any
            // kind runs.
            setProposalAsReadUseCase(proposal)
        }
    }

    fun getProposalById(id: Long, callback: (Proposal) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Failures go through handleProposalByIdError together with exceptionCallback, and the
            // proposal itself is delivered on the main thread. The getProposalByIdOrLoad variant
            // below reloads the catalog when the read fails.
            getProposalByIdUseCase.execute(id)
                .catch { handleProposalByIdError(exceptionCallback, it) }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun getCrmCampaigns(callback: (List<Campaign>) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // The error reaches exceptionCallback on the main thread. Each campaign list instead
            // goes through a new CrmCampaignsCallback wrapping callback.
            getCrmCampaignsUseCase.execute(Unit)
                .catch { withContext(Dispatchers.Main) { exceptionCallback(it) } }
                .collect { CrmCampaignsCallback(callback)(it) }
        }
    }

    fun getCenterPhone(callback: (String) -> Unit) {
        scope.launch {
            val phone = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_PHONE)
            // A missing value gives no callback at all, so a caller cannot tell "not stored" apart
            // from "not answered yet". The other center and image getters below behave the same
            // way.
            if (phone != null) {
                withContext(Dispatchers.Main) {
                    callback(phone)
                }
            }
        }
    }

    fun getAppHeaderImage(callback: (String) -> Unit) {
        scope.launch {
            val image = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.APP_HEADER_IMAGE)
            if (image != null) {
                withContext(Dispatchers.Main) {
                    callback(image)
                }
            }
        }
    }

    fun addEvenToCalentar(
        stardDate: Long,
        endDate: Long,
        name: String,
        description: String,
        centerName: String,
        callback: (Unit) -> Unit,
        exceptionCallback: (Throwable) -> Unit,
    ) {
        scope.launch {
            // The five arguments go into CalendarEvent exactly in the order received. The start
            // and end dates are taken as given.
            addEventToCalendarUseCase.execute(CalendarEvent(stardDate, endDate, name, description, centerName))
                .catch { addEventErrorHandler(exceptionCallback, it) }
                .collect { addEventSuccessHandler(callback, it) }
        }
    }

    fun getDestinationUrl(url: String, callback: (String) -> Unit) {
        scope.launch {
            // The result is handed to callback in scope's context; it is not switched to the main
            // thread.
            callback(menuButtonsUrlUtils.getDestinationUrl(url))
        }
    }

    fun getCenterWhatsappInfo(callback: (List<String>) -> Unit) {
        scope.launch {
            // With no WhatsApp phone stored, the method ends here with no callback.
            val phone = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_WHATSAPP_PHONE)
                ?: return@launch
            val info = arrayListOf(phone)
            // Both values are needed. A phone with no message delivers nothing, while a phone plus
            // a message delivers a two-element list, phone first and message second.
            val message = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_WHATSAPP_MESSAGE)
            if (message != null) {
                withContext(Dispatchers.Main) {
                    // The message is added on the main thread just before delivery, so callback
                    // always receives exactly two entries.
                    info.add(message)
                    callback(info)
                }
            }
        }
    }

    fun setLikeStatusToProposal(status: Proposal.LikeStatus, proposalId: Long) {
        scope.launch {
            // With no catch and an empty collect, the call runs only for its effect. A failure
            // propagates into the coroutine launched in scope rather than reaching any callback.
            setLikeStatusUseCase.execute(LikeStatusParams(status, proposalId))
                .collect { }
        }
    }

    fun setUserSessionAsNotExpired() {
        scope.launch {
            // Clears the expired-session flag that isUserSessionExpired reads. checkNecessaryData
            // calls this when it sends a refused session back to the login.
            userLocalDataSource.localDataSource.setValue(UserLocalDataSource.EXPIRED_SESSION_KEY, false)
        }
    }

    // The helper takes exceptionCallback before callback, the reverse of this method's parameter
    // order, so keep the two in that order when editing the call.
    fun uploadUserStoreTicket(
        file: File,
        fileType: FileType,
        userStoreTicket: UserStoreTicket,
        callback: (Unit) -> Unit,
        exceptionCallback: (Throwable) -> Unit
    ) {
        scope.launch {
            // The form's handlers touch its views: UploadUserStoreTicket.kt answers on the main thread.
            uploadUserStoreTicket(file, fileType, userStoreTicket, exceptionCallback, callback)
        }
    }


    // Login & users

    /** The venue wifi's connection (StatusChangeBroadcastReceiver, through MenuActions.listenerRef) is told to this listener. */
    fun addConnectionListener(listener: unnamed.MenuActions.ConnectionListener) {
        // The listener is held only through a WeakReference, so this reference alone does not keep
        // it alive; the caller must keep its own strong reference. Each call replaces whatever
        // listener was stored before.
        unnamed.MenuActions.listenerRef = java.lang.ref.WeakReference(listener)
    }

    fun connectToTaoNetwork(name: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            try {
                // The suspend Mapper is invoked directly, and success is reported only after it
                // returns without throwing.
                connectToTaoNetworkUseCase(name)
                withContext(Dispatchers.Main) { callback(Unit) }
            } catch (e: Exception) {
                // The screen shows the outcome: both callbacks run on the main thread.
                withContext(Dispatchers.Main) { exceptionCallback(e) }
            }
        }
    }

    // Results come in scope's context, except for the expired-session USER_NOT_TOKEN. That one
    // arrives through isUserSessionExpired's callback, which runs on the main thread.
    fun checkNecessaryData(callback: (checkNecessaryDataResult) -> Unit, successCallback: (Unit) -> Unit) {
        scope.launch {
            // The checks run in order. A pending password change is reported first and skips the
            // token check; otherwise a null or empty token is reported. Neither check returns
            // early, so the user fetch below always follows.
            if (userLocalDataSource.isForcePasswordChange()) {
                callback(checkNecessaryDataResult.USER_NEW_PASSWORD)
            } else {
                val token = userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_TOKEN_KEY)
                if (token.isNullOrEmpty()) {
                    callback(checkNecessaryDataResult.USER_NOT_TOKEN)
                }
            }
            // The user is fetched in every case; an incomplete profile is reported separately
            getUserUseCase.execute(Unit)
                // A token the server refused (the session marked expired) goes back to the login.
                .catch { isUserSessionExpired { if (it) { setUserSessionAsNotExpired(); callback(checkNecessaryDataResult.USER_NOT_TOKEN) } } }
                .collect { user ->
                    if (user.hasMandatoryFieldsCompleted()) {
                        // If getUserUseCase fails for another reason, the error is dropped, so after
                        // any early result no further callback arrives.
                        successCallback(Unit)
                    } else {
                        // Example: with a forced change pending and a server profile missing
                        // mandatory fields, callback fires twice, first USER_NEW_PASSWORD and then
                        // USER_NOT_COMPLETE. With no token but a complete profile, USER_NOT_TOKEN
                        // is followed by successCallback.
                        callback(checkNecessaryDataResult.USER_NOT_COMPLETE)
                    }
                }
        }
    }

    fun getMe(callback: (User) -> Unit) {
        getMe(callback, null)
    }

    fun getMe(callback: (User) -> Unit, exceptionCallback: ((Throwable) -> Unit)?) {
        scope.launch {
            // GetMeErrorHandler is built with exceptionCallback, which may be null; the
            // one-argument getMe always passes null.
            getMeUseCase.execute(Unit)
                .catch { GetMeErrorHandler(exceptionCallback).handle(it) }
                .collect { dispatchMeCallback(callback, it) }
        }
    }

    fun checkUserCompleteMandatoryFields(callback: (Boolean) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Only a Boolean leaves this method; the fetched user itself is not handed back. Both
            // callbacks run in scope's context.
            getUserUseCase.execute(Unit)
                .catch { exceptionCallback(it) }
                .collect { user -> callback(user.hasMandatoryFieldsCompleted()) }
        }

    }

    // Reorders the arguments into the isUserRegisteredOrFail method below, which delivers both
    // results and errors on the main thread.
    fun isUserRegistered(email: String, callback: (UserStatus) -> Unit, exceptionCallback: (Throwable) -> Unit) =
        isUserRegistered(email, exceptionCallback, callback)

    fun login(email: String, password: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // collectLogin takes exceptionCallback before callback, the reverse of this method's
            // order.
            collectLogin(email, password, exceptionCallback, callback)
        }
    }

    fun resetPassword(email: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Success is switched to the main thread here before resetPasswordCallback runs. The
            // error path goes to resetPasswordErrorHandler with no thread switch at this level.
            resetPasswordUseCase.execute(email)
                .catch { resetPasswordErrorHandler(exceptionCallback, it) }
                .collect { withContext(Dispatchers.Main) { resetPasswordCallback(callback, it) } }
        }
    }

    fun setForcePasswordChange() {
        scope.launch {
            // Takes no argument, so the value written under this key is always false.
            userLocalDataSource.localDataSource.setValue(UserLocalDataSource.FORCE_PASSWORD_CHANGE_KEY, false)
        }
    }

    fun googleLoginBackend(email: String, token: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // googleLoginFlow also takes exceptionCallback before callback.
            googleLoginFlow(email, token, exceptionCallback, callback)
        }
    }

    fun loginWithFacebook(facebookToken: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit)  {
        scope.launch {
            collectFacebookLogin(facebookToken, exceptionCallback, callback)
        }
    }

    fun register(email: String, password: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Email and password are wrapped as given in RegisterParams. The error and the Unit
            // result go to registerErrorHandler and registerCollector, each of which receives the
            // caller's callback.
            registerUseCase.execute(RegisterParams(email, password))
                .catch { registerErrorHandler(exceptionCallback, it) }
                .collect { registerCollector(callback, it) }
        }
    }

    fun saveMe(user: User, callback: (Unit) -> Unit, exceptionCallback: ((Throwable) -> Unit)?) {
        scope.launch {
            // saveMeErrorHandler(exceptionCallback) is evaluated once, before the flow runs. The
            // function it returns is what catch invokes on failure.
            saveMeUseCase.execute(user)
                .catch(saveMeErrorHandler(exceptionCallback))
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun logout(callback: (Unit) -> Unit) {
        scope.launch {
            // With no catch, a failing logout throws into the coroutine and callback never runs.
            // On success, callback runs in scope's context.
            logoutUseCase.execute(Unit)
                .collect { callback(it) }
        }
    }

    fun getUserToken(callback: (String?) -> Unit) {
        scope.launch {
            // Passes the stored token as read, null included, in scope's context.
            callback(userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_TOKEN_KEY))
        }
    }

    fun getFacebookToken(callback: (String?) -> Unit) {
        scope.launch {
            // A missing Facebook token still produces a callback, with null as its argument.
            callback(userLocalDataSource.localDataSource.getValue(UserLocalDataSource.FB_TOKEN_KEY))
        }
    }

    fun getGoogleToken(callback: (String?) -> Unit) {
        scope.launch {
            // Same contract for the Google token: null when none is stored, delivered in scope's
            // context.
            callback(userLocalDataSource.localDataSource.getValue(UserLocalDataSource.GOOGLE_TOKEN_KEY))
        }
    }

    fun uploadUserImage(file: File, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            uploadUserImageUseCase.execute(file)
                .catch { uploadUserImageCatch(exceptionCallback, it) }
                .collect { uploadUserImageCollect(callback, it) }
        }
    }

    fun deleteUserLocalDataStore() {
        scope.launch {
            // Clears only the local user store. This method makes no server call, unlike logout
            // and deleteUser.
            userLocalDataSource.clearUser()
        }
    }

    fun getLocalEmail(callback: (String) -> Unit) {
        scope.launch {
            // Either no stored user or a stored user with a null email gives no callback.
            val email = userLocalDataSource.getMe()?.email
            if (email != null) {
                withContext(Dispatchers.Main) {
                    callback(email)
                }
            }
        }
    }

    fun getLocalUserName(callback: (String) -> Unit) {
        scope.launch {
            val name = userLocalDataSource.getMe()?.name
            if (name != null) {
                withContext(Dispatchers.Main) {
                    callback(name)
                }
            }
        }
    }

    fun getLocalUser(callback: (User) -> Unit) {
        scope.launch {
            // The stored entity is converted with toUser before delivery; an empty store gives no
            // callback.
            val local = userLocalDataSource.getMe()
            if (local != null) {
                withContext(Dispatchers.Main) {
                    callback(local.toUser())
                }
            }
        }
    }

    // Survey/Feedback
    fun saveFeedback(feedbackType: FeedbackType, objectId: String) {
        scope.launch {
            // The timestamp is taken when the coroutine runs, not when saveFeedback is called, and
            // the type is sent as feedbackType.value. The bare collect() runs the flow only for
            // its effect, and without a catch a failure ends the coroutine.
            saveFeedbackUseCase.execute(Feedback(Calendar.getInstance(), feedbackType.value, objectId))
                .collect()
        }
    }

    // Proposal/promotion
    fun manageVisitList(visitPoint: PromotionItem, callback: (Unit) -> Unit, exceptionCallback: ((Throwable) -> Unit)?) {
        scope.launch {
            // Only the date and the commerce and proposal ids are taken from visitPoint. Each id
            // is null when that side of the visit point is absent.
            val item = VisitPoint(0L, visitPoint.date, visitPoint.commerce?.id, visitPoint.promotion?.proposalId)
            // When exceptionCallback is null a failure is dropped. Both callbacks run in scope's
            // context.
            manageVisitListUseCase.execute(item)
                .catch { exceptionCallback?.invoke(it) }
                .collect { callback(it) }
        }
    }

    fun downloadImage(imageUrl: String, callback: (String) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Both outcomes are switched to the main thread. callback receives the String that the
            // use case emits for imageUrl.
            downloadImageUseCase.execute(imageUrl)
                .catch { withContext(Dispatchers.Main) { exceptionCallback(it) } }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun getCatalog(callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        // The catalog is taken from the stored configuration first. If there is no stored
        // configuration, or it has no catalog, the first configuration emitted by the use case is
        // used. Example: with an empty store and a network error, exceptionCallback runs once on
        // the main thread, firstOrNull yields null, and return@launch skips the catalog load. A
        // flow that completes empty also ends the method silently.
        scope.launch {
            // With no stored app configuration (a first start) the configuration is fetched first.
            val catalog = appConfigurationLocalDataSource.getAppConfig()?.catalog
                ?: getAppConfigurationUseCase.execute(Unit)
                    .catch { withContext(Dispatchers.Main) { exceptionCallback(it) } }.firstOrNull()?.catalog
                ?: return@launch
            // The second CatalogParams argument is null here; getProposalByIdOrLoad puts a
            // proposal id in that position instead.
            getCatalogUseCase.execute(CatalogParams(catalog, null))
                .catch { withContext(Dispatchers.Main) { exceptionCallback(it) } }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun getCurrentZone(callback: (Zone) -> Unit) {
        scope.launch {
            getCurrentZoneUseCase.execute(Unit)
                .catch { }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun getEventProposals(callback: (List<Proposal>) -> Unit) {
        scope.launch {
            // A new EventProposalsFetch is built on each call and given null as its error
            // callback.
            EventProposalsFetch(this@CoreWrapper, null, callback).fetch()
        }
    }

    fun getFeaturedProposals(callback: (List<Proposal>) -> Unit) {
        scope.launch {
            FeaturedProposalsFetch(this@CoreWrapper, null, callback).fetch()
        }
    }

    fun getLastLocation(callback: (Location) -> Unit) {
        scope.launch {
            // The location is delivered in scope's context, not on the main thread.
            getLastLocationUseCase.execute(Unit)
                .catch { }
                .collect { callback(it) }
        }
    }

    fun getProposalByCategory(categoryId: Long, callback: (List<Proposal>) -> Unit) {
        scope.launch {
            // ProposalByCategory.kt: the home's rows are filled on the main thread.
            getProposalByCategory(categoryId, null, callback)
        }
    }

    fun getProposals(callback: (List<Proposal>) -> Unit, forceUpdate: Boolean) {
        scope.launch {
            // forceUpdate is passed straight to the use case. The getProposals overload that takes
            // exceptionCallback first always passes false.
            getProposalsUseCase.execute(forceUpdate)
                .catch { }
                .collect { deliverProposals(callback, it) }
        }
    }

    fun getRootCategories(callback: (List<Category>) -> Unit) {
        scope.launch {
            getRootCategoriesUseCase.execute(Unit)
                .catch { }
                .collect { withContext(Dispatchers.Main) { callback(it) } }
        }
    }

    fun getSalidaBuildings(callback: (List<Building>) -> Unit) {
        scope.launch {
            // Buildings are delivered in scope's context, not on the main thread.
            getSalidaBuildingsUseCase.execute(Unit)
                .catch { }
                .collect { callback(it) }
        }
    }

    fun getUserCampaigns(callback: (List<Campaign>) -> Unit, exceptionCallback: ((Throwable) -> Unit)?) {
        scope.launch {
            // exceptionCallback may be null and is passed on unchanged; collectUserCampaigns also
            // takes it before callback.
            collectUserCampaigns(exceptionCallback, callback)
        }
    }

    fun getUserChildren(callback: (List<Child>) -> Unit) {
        scope.launch {
            getUserChildrenUseCase.execute(Unit)
                .catch { }
                .collect { deliverChildren(callback, it) }
        }
    }

    /** No ids (null): the receipts of every campaign. */
    fun getUserStoreTickets(
        ids: ArrayList<Long>?,
        callback: (List<UserStoreTicket>) -> Unit,
        exceptionCallback: (Throwable) -> Unit
    ) {
        scope.launch {
            UserStoreTicketsFetch(this@CoreWrapper, ids, exceptionCallback, callback)()
        }
    }

    fun getVisitList(callback: (List<PromotionItem>) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            VisitListFetch(this@CoreWrapper, exceptionCallback, callback)()
        }
    }

    fun bindLocation(callback: (Boolean) -> Unit, enabled: Boolean) {
        scope.launch {
            // callback receives the Boolean that the use case emits, not enabled itself, and it
            // runs in scope's context.
            bindLocationUseCase.execute(enabled)
                .catch { }
                .collect { callback(it) }
        }
    }

    fun getWalletImage(callback: (String) -> Unit) {
        scope.launch {
            val image = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.WALLET_IMAGE)
            if (image != null) {
                withContext(Dispatchers.Main) {
                    callback(image)
                }
            }
        }
    }

    fun changePassword(password: String, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // runChangePassword takes exceptionCallback before callback, the reverse of this
            // method's order.
            runChangePassword(password, exceptionCallback, callback)
        }
    }

    fun getWeatherInfo(callback: (WeatherInfo) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // GetWeatherInfoFlow.kt: the weather and its error on the main thread.
            getWeatherInfoFlow(exceptionCallback, callback)
        }
    }

    fun isCouponInsideBuilding(callback: (Boolean) -> Unit) {
        scope.launch {
            isCouponInsideBuildingUseCase.execute(Unit)
                .catch { }
                .collect { callback(it) }
        }
    }

    fun deleteUser(callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // A new DeleteUserErrorHandler wraps exceptionCallback on each failure, and success
            // runs callback in scope's context. This method does not itself call
            // deleteUserLocalDataStore.
            deleteUserUseCase.execute(Unit)
                .catch { DeleteUserErrorHandler(exceptionCallback)(it) }
                .collect { callback(it) }
        }
    }

    fun isUserSessionExpired(callback: (Boolean) -> Unit) {
        scope.launch {
            val expired = userLocalDataSource.localDataSource.getValue(UserLocalDataSource.EXPIRED_SESSION_KEY)
            withContext(Dispatchers.Main) {
                // The comparison expired == true turns both a stored false and a missing (null)
                // value into false.
                callback(expired == true)
            }
        }
    }

    fun existCommerceInVisitList(commerceId: Long, callback: (Boolean) -> Unit) {
        scope.launch {
            existCommerceInVisitListUseCase.execute(commerceId)
                .catch { }
                .collect { callback(it) }
        }
    }

    fun existProposalInVisitList(proposalId: Long, callback: (Boolean) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // Unlike existCommerceInVisitList, errors here reach exceptionCallback, which runs in
            // scope's context.
            existProposalInVisitListUseCase.execute(proposalId)
                .catch { exceptionCallback(it) }
                .collect { callback(it) }
        }
    }

    fun redeemCoupon(quantity: Int, couponId: Long, callback: (Coupon) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            // redeemCouponFlow receives quantity, then couponId, then exceptionCallback before
            // callback.
            redeemCouponFlow(quantity, couponId, exceptionCallback, callback)
        }
    }

    fun getCampaignById(campaignId: Long, callback: (Campaign) -> Unit) {
        scope.launch {
            // This method offers no error callback; null is passed in its place.
            runCampaignById(campaignId, null, callback)
        }
    }

    fun registerNewChild(child: Child, callback: (Unit) -> Unit, exceptionCallback: (Throwable) -> Unit) {
        scope.launch {
            registerNewChildUseCase.execute(child)
                .catch { registerNewChildErrorHandler(exceptionCallback, it) }
                .collect { registerNewChildCollector(callback, it) }
        }
    }

    fun getCampaignTickets(campaignId: Long, callback: (List<CampaignTicket>) -> Unit) {
        scope.launch {
            // An empty lambda is passed where other loaders here pass null or a caller's error
            // callback, so this method gives the caller no error signal.
            loadCampaignTickets(campaignId, { }, callback)
        }
    }

    fun salidaGetLastInBuilding(callback: (Building?) -> Unit) {
        scope.launch {
            // SalidaGetLastInBuildingCollect.kt: the building (null when none) on the main thread.
            salidaGetLastInBuildingCollect(null, callback)
        }
    }

    fun getCenterAddress(callback: (String) -> Unit) {
        scope.launch {
            val address = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_ADDRESS)
            if (address != null) {
                withContext(Dispatchers.Main) {
                    callback(address)
                }
            }
        }
    }

    fun getCenterEmail(callback: (String) -> Unit) {
        scope.launch {
            val email = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_EMAIL)
            if (email != null) {
                withContext(Dispatchers.Main) {
                    callback(email)
                }
            }
        }
    }

    fun getCenterInfo(callback: (String) -> Unit) {
        scope.launch {
            val info = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_INFO)
            if (info != null) {
                withContext(Dispatchers.Main) {
                    callback(info)
                }
            }
        }
    }

    fun getCenterWeb(callback: (String) -> Unit) {
        scope.launch {
            val web = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_WEB)
            if (web != null) {
                withContext(Dispatchers.Main) {
                    callback(web)
                }
            }
        }
    }

    fun getCommerceById(commerceId: Long, callback: (Commerce) -> Unit) {
        scope.launch {
            // As with getCampaignTickets, {} stands in for an error handler, so this method offers
            // no error callback.
            loadCommerceById(this@CoreWrapper, commerceId, {}, callback)
        }
    }

    fun updateUserTally(tally: String, callback: () -> Unit) {
        scope.launch {
            // The return value of queryParamsFromUrl is not used. callback takes no argument and
            // runs on the main thread once that call returns.
            menuButtonsUrlUtils.queryParamsFromUrl(tally)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    fun getCommerces(callback: (List<Commerce>) -> Unit) {
        scope.launch {
            loadCommerces(this@CoreWrapper, null, callback)
        }
    }

    fun getCommercesByCategories(categoryIds: ArrayList<Long>, callback: (List<Commerce>) -> Unit) {
        scope.launch {
            loadCommercesByCategories(this@CoreWrapper, categoryIds, null, callback)
        }
    }

    // What the first two copies of this class read, over the use cases above.
    private val proposalsMapper = object : Mapper<Unit, Flow<List<Proposal>>> {
        // Adapts getProposalsUseCase to a Unit input with forceUpdate always false, so
        // getProposals(exceptionCallback, callback) never forces an update.
        override suspend fun invoke(arg: Unit) = getProposalsUseCase.execute(false)
    }
    // The same object as getProposalByIdUseCase, called below with invoke rather than execute.
    private val proposalByIdMapper = getProposalByIdUseCase
    // Holds getCatalogUseCase, so its input is a CatalogParameters (CatalogParams is the same type
    // under an import alias).
    private val campaignTicketsMapper = getCatalogUseCase
    // Wraps the status use case as a suspend lambda that takes the email, for use by
    // isUserRegisteredOrFail.
    private val userStatusFlow: suspend (email: String) -> Flow<UserStatus> = { getUserStatusUseCase.execute(it) }

    fun getProposals(exceptionCallback: ThrowableCallback?, callback: (List<Proposal>) -> Unit) {
        // Runs in a new CoroutineScope on Dispatchers.IO, not in scope. Cancelling scope does not
        // stop it, and nothing here keeps that new scope's job.
        CoroutineScope(Dispatchers.IO).launch {
            proposalsMapper
                .invoke(Unit)
                .catch {
                    withContext(Dispatchers.Main) {
                        exceptionCallback?.invoke(it)
                    }
                }
                .collectLatest { result: List<Proposal> ->
                    withContext(Dispatchers.Main) {
                        callback(result)
                    }
                }
        }
    }

    // Java callers see this method as getProposalByIdOrLoad. Its error callback comes before the
    // success callback, the reverse of the getProposalById above.
    @JvmName("getProposalByIdOrLoad")
    fun getProposalById(id: Long, exceptionCallback: ThrowableCallback?, callback: (Proposal) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            proposalByIdMapper
                .invoke(id)
                .catch { e ->
                    if (e !is NullPointerException) {
                        withContext(Dispatchers.Main) {
                            exceptionCallback?.invoke(e)
                        }
                        return@catch
                    }

                    // The proposal could not be read: load the catalog's campaign tickets, then read it again
                    val appConfig = appConfigurationLocalDataSource.getAppConfig() ?: return@catch

                    // With no stored configuration, the return@catch above ends the call with no
                    // callback of either kind. Otherwise the catalog use case runs with the
                    // configured catalog and this proposal's id.
                    val parameters = CatalogParameters(appConfig.catalog, id)
                    campaignTicketsMapper
                        .invoke(parameters)
                        .catch {
                            withContext(Dispatchers.Main) {
                                exceptionCallback?.invoke(it)
                            }
                        }
                        .collectLatest {
                            // Each value the catalog flow emits triggers a fresh read of the
                            // proposal. Example: reading id 7 throws NullPointerException, loading
                            // (catalog, 7) emits once, the second read succeeds, and callback gets
                            // the proposal. If that second read fails, even with
                            // NullPointerException, the error goes straight to exceptionCallback,
                            // so there is one retry per catalog emission.
                            proposalByIdMapper
                                .invoke(id)
                                .catch {
                                    withContext(Dispatchers.Main) {
                                        exceptionCallback?.invoke(it)
                                    }
                                }
                                .collectLatest { result: Proposal ->
                                    withContext(Dispatchers.Main) {
                                        callback(result)
                                    }
                                }
                        }
                }
                .collectLatest { result: Proposal ->
                    withContext(Dispatchers.Main) {
                        // Reached only when the first read succeeds; on the reload path, callback
                        // is called from inside the catch above instead.
                        callback(result)
                    }
                }
        }
    }

    // The JVM name avoids a clash with the three-argument isUserRegistered above, since both erase
    // to a String and two function parameters.
    @JvmName("isUserRegisteredOrFail")
    fun isUserRegistered(
        email: String,
        exceptionCallback: ((Throwable) -> Unit)?,
        callback: (UserStatus) -> Unit
    ) {
        scope.launch {
            // Both outcomes are switched to the main thread. When exceptionCallback is null, the
            // error is dropped.
            userStatusFlow(email).catch{e ->
                withContext(Dispatchers.Main) {
                    exceptionCallback?.invoke(e)
                }
            }.collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
