/*
 * Wraps the user service calls for the user identified by userId: deleting the account, fetching
 * the profile, checking registration, resetting the password and saving the profile. Each call
 * goes through awaitCall. Calls that return Response<Unit> turn an unsuccessful status into an
 * HttpException, except isUserRegistered, which first maps two statuses to UserStatus values.
 * setUser flattens a UserLocal into a string-keyed map and sends it together with device details.
 */
package com.zenrezo.core.data.rest.datasources.user

import com.pelretia.common.Zenrezo
import android.os.Build
import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.UserResponse
import com.zenrezo.core.data.rest.responses.user.UserTypeResponse
import com.zenrezo.core.data.rest.services.UserService
import com.zenrezo.core.domain.poko.user.UserStatus
import retrofit2.HttpException
import retrofit2.Response
import java.util.Locale

class UserNetworkDataSource(val userService: UserService, val userId: Int) {

    suspend fun deleteUser() {
        val response = awaitCall<Response<Unit>> { userService.deleteUser(it) }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    /**
     * Passes the default locale's language code, for example "es" for a Spanish locale.
     */
    suspend fun getMe(): UserResponse = awaitCall { userService.getMe(Locale.getDefault().language, it) }

    suspend fun isUserRegistered(deviceId: String): UserStatus {
        val response = awaitCall<Response<Unit>> { userService.isUserRegistered(userId, deviceId, it) }

        if (!response.isSuccessful) {
            // A 404 gives UNREGISTERED and a 418 gives MUST_RENEW_PASSWORD. Any other failure
            // status throws, and any successful status counts as REGISTERED.
            return when (response.code()) {
                SC_NOT_FOUND -> {
                    UserStatus.UNREGISTERED
                }
                SC_IM_A_TEAPOT -> {
                    UserStatus.MUST_RENEW_PASSWORD
                }
                else -> {
                    throw HttpException(response)
                }
            }
        }

        return UserStatus.REGISTERED
    }

    suspend fun resetPassword(deviceId: String) {
        val response: Response<Unit> = awaitCall { userService.resetPassword(userId, deviceId, it) }

        if (!response.isSuccessful) throw HttpException(response)
    }

    suspend fun setUser(data: UserLocal) {
        val name = data.name
        val lastName = data.lastName
        val birthDate = data.birthDate
        val sex = data.gender
        val zipCode = data.zipCode
        val mStatus = data.visitType
        val dni = data.vatNumber
        val phone = data.phoneNumber
        val imageUrl = data.imageUrl
        val appEmailNotifications = data.acceptedEmailCommunications
        val userTypes = data.userTags?.map {
            UserTypeResponse(it.id, it.name, it.code, it.visibility, it.imageUrl)
        }
        val businessIds = data.campaignIds
        val userTags = data.userCodeTags

        // The text fields are always sent, with null replaced by an empty string, so the map keeps
        // every key even for an empty profile.
        val userData = hashMapOf<String, Any?>(
            "name" to (name ?: ""),
            "last_name" to (lastName ?: ""),
            "bdate" to (birthDate ?: ""),
            "sex" to (sex ?: ""),
            "cp" to (zipCode ?: ""),
            "mstatus" to (mStatus ?: ""),
            "dni" to (dni ?: ""),
            "phone" to (phone ?: "")
        )

        // Optional fields are added only when set. An empty image URL, or a building or commerce
        // id of 0, is left out of the map instead of being sent.
        imageUrl?.takeIf { it.isNotEmpty() }?.let { userData["image_url"] = it }

        data.buildingId?.let { buildingAux ->
            if (buildingAux.toLong() != 0L) userData["building_id"] = buildingAux
        }

        data.commerceId?.let { commerceAux ->
            if (commerceAux.toLong() != 0L) userData["commerce_id"] = commerceAux
        }

        // The consent and notification flags are put in as they are, without the empty-string
        // default used for the text fields.
        userData["accepted_gdpr_disclaimer"] = data.acceptedGdpr
        userData["eula"] = data.eula
        userData["app_email_notifications"] = appEmailNotifications
        userData["accepted_location_for_offers"] = data.acceptedLocationForOffers
        userData["accepted_location_for_analysis"] = data.acceptedLocationForAnalysis
        data.firebaseSubscriberId?.let { userData["subscriber_id"] = it }

        // These device details go with every profile save: the Android release string (such as
        // "13"), the SDK version, the manufacturer and the model.
        val lang = Build.VERSION.RELEASE
        val sdkVersion = Zenrezo.getSdkVersion()
        val deviceManufacturer = Build.MANUFACTURER
        val deviceModel = Build.MODEL
        val constraintsVersion = CONSTRAINTS_VERSION

        // businessIds and userTags are sent as separate arguments, not inside userData. A non-2xx
        // reply throws an HttpException that holds the response.
        val response = awaitCall<Response<Unit>> { userService.setUser(
            userData,
            businessIds,
            userTags,
            OS_NAME,
            lang,
            sdkVersion,
            deviceModel,
            deviceManufacturer,
            constraintsVersion,
            it
        ) }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    companion object {
        private const val SC_NOT_FOUND = 404
        private const val SC_IM_A_TEAPOT = 418
        private const val OS_NAME = "and"
        private const val CONSTRAINTS_VERSION = "v3"
    }

}
