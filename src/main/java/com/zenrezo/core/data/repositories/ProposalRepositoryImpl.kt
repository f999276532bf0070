/*
 * Serves proposals and coupons by reading the local proposal store through ProposalDao, calling
 * the remote service for coupon redemption and read marks, and writing events into the device
 * calendar through the ContentResolver. Most reads go through buildProposalFlow, which turns a
 * suspend DAO query into a cold Flow of Proposal wrapped by withRetries, so the query runs again
 * on each collection. The unread inbox count lives in one MutableStateFlow. It is filled at
 * construction on the given scope and refreshed by setProposalAsRead, and callers observe it
 * read-only through getUnreadCount. Calendar insertion first checks for a matching event, then
 * resolves a calendar id from the signed-in user's email.
 */
package com.zenrezo.core.data.repositories

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import android.util.Log
import com.zenrezo.core.data.db.*
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.datasources.proposal.ProposalNetworkDataSource
import com.zenrezo.core.domain.interactors.withRetries
import com.zenrezo.core.domain.model.exception.LocationNotEnabledException
import com.zenrezo.core.domain.model.exception.LocationPermissionDeniedException
import com.zenrezo.core.domain.poko.catalog.Proposal
import com.zenrezo.core.domain.poko.proposal.Coupon
import com.pelretia.salida.ProvidersAccuracy
import com.pelretia.salida.Salida
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.CenterInfo
import unnamed.ProposalDao
import unnamed.ProposalEntity
import unnamed.ProposalRepository
import unnamed.UserTypeRepository
import java.util.TimeZone

class ProposalRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val proposalDataSource: ProposalDao,
    private val userTypeDao: UserTypeRepository,
    private val userLocalDataSource: UserLocalDataSource,
    private val proposalNetworkDataSource: ProposalNetworkDataSource,
    private val locationPermissionGranted: () -> Boolean,
    private val locationProvider: Salida,
    private val contentResolver: ContentResolver
) : ProposalRepository {


    /**
     * Starts at 0 and keeps that value until the launch in init finishes its first DAO query, so
     * early observers of getUnreadCount see 0 first.
     */
    private val unreadCount = MutableStateFlow(0)

    init {
        // Runs asynchronously on the injected scope, so construction does not wait for the
        // database query.
        coroutineScope.launch {
            refreshUnreadCount()
        }
    }

    private fun buildProposalFlow(
        getProposalsFn: suspend () -> List<ProposalEntity>,
    ): Flow<List<Proposal>> {
        // Cold flow: getProposalsFn runs anew on every collection, and each entity is mapped to a
        // Proposal before the whole list is emitted once.
        return flow {
            val result = getProposalsFn().map { entity -> entity.toProposal() }
            emit(result)
        }.withRetries()
    }

    override fun updateLikeStatus(status: Proposal.LikeStatus, id: Long): Flow<Unit> {
        return flow {
            proposalDataSource.updateLikeStatus(status, id)
            emit(Unit)
        }.withRetries()
    }

    /**
     * The branch is chosen when called: true uses getHomeProposals and false uses getAllProposals,
     * and neither query runs until the returned flow is collected.
     */
    override suspend fun getProposals(showOnlyActives: Boolean): Flow<List<Proposal>> {
        return if (showOnlyActives) buildProposalFlow {
            proposalDataSource.getHomeProposals()
        } else buildProposalFlow {
            proposalDataSource.getAllProposals()
        }
    }

    override fun redeemCoupon(
        pin: Int,
        proposalId: Long,
        couponInsideBuilding: Boolean,
        locationModuleEnabled: Boolean
    ): Flow<Coupon> {
        return flow {
            // Location is checked only when both flags are true; otherwise redemption goes
            // straight to the server.
            if (locationModuleEnabled && couponInsideBuilding) {
                if (!locationPermissionGranted()) throw LocationPermissionDeniedException()
                val accuracy = locationProvider.enabledLocationProvidersAccuracy
                // For example, a device whose enabled providers report only LOW_INDOOR accuracy
                // fails here, before any network call is made.
                if (accuracy == ProvidersAccuracy.NONE || accuracy == ProvidersAccuracy.LOW_INDOOR) throw LocationNotEnabledException()
            }
            // Suspends until the redeem call completes; the response fields feed both the emitted
            // Coupon and the local store writes below.
            val couponResponse = awaitCall { proposalNetworkDataSource.proposalService.redeemCoupon(pin, proposalNetworkDataSource.token, proposalId, it) }
            // Status strings map one-to-one to CouponExchangeStatus; any other string becomes
            // UNKNOWN instead of failing the flow.
            val coupon = Coupon(
                when (couponResponse.status) {
                    "already_exchanged" -> Coupon.CouponExchangeStatus.ALREADY_EXCHANGED
                    "active" -> Coupon.CouponExchangeStatus.ACTIVE
                    "expired" -> Coupon.CouponExchangeStatus.EXPIRED
                    "invalid_pin" -> Coupon.CouponExchangeStatus.INVALID_PIN
                    "scheduled" -> Coupon.CouponExchangeStatus.SCHEDULED
                    "ok" -> Coupon.CouponExchangeStatus.OK
                    "exhausted" -> Coupon.CouponExchangeStatus.EXHAUSTED
                    else -> Coupon.CouponExchangeStatus.UNKNOWN
                },
                couponResponse.exchangeDate,
                couponResponse.remaining,
                couponResponse.couponUsageLimit,
                couponResponse.couponUsages
            )
            // Only a non-null exchange date marks the stored coupon used; a null date leaves that
            // part of the local row unchanged.
            couponResponse.exchangeDate?.let { proposalDataSource.setCouponUsed(it, proposalId) }
            // The stored coupon takes the uses the server counts, so its uses left show without another sync.
            if (couponResponse.couponUsages != null) proposalDataSource.setCouponUsages(couponResponse.couponUsageLimit, couponResponse.couponUsages, proposalId)
            // The local writes above finish before emission, so anything that reacts to the
            // emitted coupon reads the updated row.
            emit(coupon)
        }.withRetries()
    }

    override fun addEventToCalendar(centerInfo: CenterInfo): Flow<Unit> {
        return flow {
            // Every failure in this block is logged and then rethrown, so the collector still
            // receives the original exception. This includes the duplicate check and a missing
            // user or email.
            try {
                // The lookup matches the title and the same two values written below into DTSTART
                // and DTEND, so repeating a call with identical CenterInfo throws instead of
                // adding a second event.
                if (calendarEventExists(
                        centerInfo.centerId,
                        centerInfo.regionId,
                        centerInfo.name
                    )
                )
                    throw IllegalStateException("Event already exists")

                val me = userLocalDataSource.getMe()
                // Throws NullPointerException when no user is stored or the stored user has no
                // email.
                val calendarId = getCalendarId(me?.email!!)
                // The event is tagged with the device's current default zone id.
                val timeZone = TimeZone.getDefault()

                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
                values.put(CalendarContract.Events.TITLE, centerInfo.name)
                values.put(CalendarContract.Events.DESCRIPTION, centerInfo.description)
                values.put(CalendarContract.Events.EVENT_LOCATION, centerInfo.centerLabel)
                values.put(CalendarContract.Events.DTSTART, centerInfo.centerId)
                values.put(CalendarContract.Events.DTEND, centerInfo.regionId)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

                val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                uri?.lastPathSegment
            } catch (e: Exception) {
                Log.e("ProposalRepositoryImpl", "Error while adding event to the calendar: ", e)
                throw e
            }
            emit(Unit)
        }.withRetries()
    }

    override fun getProposalById(id: Long): Flow<Proposal> {
        return flow {
            val entity = proposalDataSource.getProposalById(id)
            emit(entity.toProposal())
        }.withRetries()
    }

    override suspend fun setProposalAsRead(proposal: Proposal) {
        // Order matters: the local flag is set first so refreshUnreadCount reads a count that
        // already excludes this proposal. The network call comes last, so if it fails the local
        // read mark and new count stay in place.
        proposalDataSource.setProposalAsRead(proposal.proposalId)
        refreshUnreadCount()
        proposalNetworkDataSource.setProposalAsRead(proposal.proposalId)
    }

    fun calendarEventExists(centerId: Long, regionId: Long, name: String): Boolean {
        val projection = arrayOf("_id", CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART)
        val query = "((${CalendarContract.Events.TITLE} = ?) AND (${CalendarContract.Events.DTSTART} = ? ) AND (${CalendarContract.Events.DTEND} = ? ))"
        val args = arrayOf(name, centerId.toString(), regionId.toString())
        val result = contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, query, args, null)
        // use closes the cursor even if reading count throws; one or more matching rows means the
        // event exists.
        return result!!.use { it.count > 0 }
    }

    fun getCalendarId(username: String): Long {
        // Fallback when no calendar matches the account, so events then go to the calendar whose
        // id is 1.
        var calendarId: Long = 1

        val projection = arrayOf("_id", CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.OWNER_ACCOUNT)
        // A calendar matches only when both ACCOUNT_NAME and OWNER_ACCOUNT equal the given name.
        val calendarCursor = contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, "((${CalendarContract.Calendars.ACCOUNT_NAME} = ?) AND (${CalendarContract.Calendars.OWNER_ACCOUNT} = ?))", arrayOf(username, username), null)

        if (calendarCursor?.count!! > 0) {
            // Only the first matching calendar is used; column 0 is _id, as listed first in the
            // projection.
            calendarCursor.moveToNext()
            calendarId = calendarCursor.getLong(0)
        }
        calendarCursor?.close()

        return calendarId
    }

    suspend fun refreshUnreadCount() {
        // Assigning to a StateFlow notifies collectors only when the number actually changes.
        unreadCount.value = proposalDataSource.getUnreadInboxCount()
    }

    override suspend fun getInboxProposals(): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.getInboxProposals() }
    }

    override suspend fun searchProposals(query: String): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.searchProposals(query) }
    }

    override suspend fun getFeaturedProposals(): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.getFeaturedProposals() }
    }

    override fun getUnreadCount(): StateFlow<Int> {
        // Read-only view; refreshUnreadCount in this class is the only writer.
        return unreadCount.asStateFlow()
    }

    override suspend fun getProposalsByCategory(categoryId: Long): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.getProposalsByCategory(categoryId) }
    }

    override suspend fun getEventProposals(): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.getEventProposals() }
    }

    override suspend fun getProposalsByCommerce(commerceID: Long): Flow<List<Proposal>> {
        return buildProposalFlow { proposalDataSource.getProposalsByCommerce(commerceID) }
    }

    override suspend fun getProposalsByUserType(userTypeName: String): Flow<List<Proposal>> {
        return buildProposalFlow {
            val userType = userTypeDao.findUserTypeByName(userTypeName)
            // The lookup runs inside the flow on each collection; an unknown name returns null,
            // and the !! raises a NullPointerException to the collector.
            proposalDataSource.getProposalsByUserType(userType!!.id)
        }
    }
}
