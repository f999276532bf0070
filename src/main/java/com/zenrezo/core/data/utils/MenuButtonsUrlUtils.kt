/*
 * Fills web links with the stored user's profile data, and also reads profile changes back out of
 * a link's query string. getDestinationUrl and getDeliveryDestinationUrl turn the user from
 * UserLocalDataSource.getMe into a map of names to values and pass it to UrlBuilder.build.
 * insertParametersInUrl fills numbered placeholders through getParameterCognitoValue.
 * queryParamsFromUrl works in the other direction: it reads the query parameters, updates fields,
 * tags and campaign ids on the user, and stores the user again with saveMe. Apart from the local
 * user store, the only state shared by these calls is the center id given at construction.
 */
package com.zenrezo.core.data.utils

import android.net.Uri
import android.util.Log
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.poko.user.UserLocal
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.UrlBuilder

class MenuButtonsUrlUtils(
    private val userLocalDataSource: UserLocalDataSource,
    private val centerId: Int,
    private val urlBuilder: UrlBuilder
) {
    suspend fun getDestinationUrl(uri: String): String {
        val neededParams = arrayListOf(
            "centeridh", "emailh", "useridh", "nameh",
            "lastnameh", "phoneh", "genderh", "visittypeh",
            "vatidh", "communicationsh", "zipcodeh", "birthdateh"
        )
        // When no user is stored, the map stays empty and the URL is built without prefilled
        // values. Otherwise every listed key gets an entry, and some of those entries may be null.
        val userRealm = userLocalDataSource.getMe()

        val prefilledParams = hashMapOf<String, String?>()

        neededParams.forEach { neededParam ->

            if (userRealm != null) {
                // communicationsh holds "true" only when the user accepted email communications,
                // and null in every other case.
                prefilledParams[neededParam] = when (neededParam) {
                    "nameh" -> userRealm.name
                    "lastnameh" -> userRealm.lastName
                    "vatidh" -> userRealm.vatNumber
                    "zipcodeh" -> userRealm.zipCode
                    "visittypeh" -> userRealm.visitType
                    "useridh" -> userRealm.userId.toString()
                    "emailh" -> userRealm.email
                    "phoneh" -> userRealm.phoneNumber
                    "birthdateh" -> userRealm.birthDate
                    "genderh" -> userRealm.gender
                    "communicationsh" -> if (userRealm.acceptedEmailCommunications) "true" else null
                    "centeridh" -> centerId.toString()
                    else -> null
                }
            }
        }

        // build runs twice with the same arguments, once for the log line and once for the
        // returned value.
        Log.i("MENUURLUTILS TALLY", urlBuilder.build(uri, prefilledParams))

        return urlBuilder.build(uri, prefilledParams)
    }

    suspend fun getDeliveryDestinationUrl(uri: String): String {
        val neededParams = arrayListOf(
            "customerName", "customerEmail", "customerPhone"
        )
        // Only the three customer fields are mapped here. With no stored user the map is empty.
        val userRealm = userLocalDataSource.getMe()

        val prefilledParams = hashMapOf<String, String?>()
        neededParams.forEach { neededParam ->
            if (userRealm != null) {
                prefilledParams[neededParam] = when (neededParam) {
                    "customerName" -> userRealm.name
                    "customerEmail" -> userRealm.email
                    "customerPhone" -> userRealm.phoneNumber
                    else -> null
                }
            }
        }

        Log.i("MENUURLUTILS DELIVERY", urlBuilder.build(uri, prefilledParams))

        return urlBuilder.build(uri, prefilledParams)
    }

    /**
     * email is read from the key-value store under USER_EMAIL_KEY rather than from the user
     * object, and app_check is a constant. Unknown names give null, which makes
     * insertParametersInUrl return null.
     */
    suspend fun getParameterCognitoValue(param: String): String? =
        when (param) {
            "center_id" -> centerId.toString()
            "name" -> userLocalDataSource.getMe()?.name
            "email" -> userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_EMAIL_KEY)
            "app_check" -> "true"
            else -> null
        }

    // Replaces each "%{n}" placeholder with the value of the n-th action parameter
    suspend fun insertParametersInUrl(action: String, actionParams: List<String>): String? {
        var modifiedUrl = action
        val regexPatternParam = "(%\\{[0-9]+\\})"
        var paramMatcher = Pattern.compile(regexPatternParam).matcher(modifiedUrl)

        var index = 0

        // The search resumes at index, so text that has already been substituted is not scanned
        // again. Example: "p?c=%{0}&n=%{1}" with params ["center_id","name"] and center 7 first
        // becomes "p?c=7&n=%{1}", index moves to 5, and then the name is inserted.
        while (paramMatcher.find(index)) {
            val paramStr = paramMatcher.group()

            val paramNumberMatcher = Pattern
                .compile("([0-9]+)")
                .matcher(paramStr)

            // This find cannot fail, because the outer match always contains digits.
            paramNumberMatcher.find()

            val paramNumberStr = paramNumberMatcher.group()
            val paramNumber = paramNumberStr.toInt()

            if (paramNumber >= actionParams.size)
                return null

            val paramsToGet = actionParams[paramNumber]

            // Uri.encode percent-encodes the value, so it cannot contain % or braces and cannot
            // form a new placeholder. A missing value turns the whole result into null.
            val resultGetParam = getParameterCognitoValue(paramsToGet)?.let { Uri.encode(it) } ?: return null

            // replaceFirst resets the matcher and replaces the first placeholder in the whole
            // string. That is the one just found, because every earlier placeholder has already
            // been replaced. quoteReplacement keeps $ and backslashes literal, and start still
            // points at this match afterwards.
            modifiedUrl = paramMatcher.replaceFirst(Matcher.quoteReplacement(resultGetParam))
            val pos = paramMatcher.start()

            index = pos + resultGetParam.length
            paramMatcher = Pattern.compile(regexPatternParam).matcher(modifiedUrl)
        }

        return modifiedUrl
    }

    suspend fun queryParamsFromUrl(url: String) {
        // With no user stored (signed out) there is nothing to update.
        val user = userLocalDataSource.getMe() ?: return

        val newTags = arrayListOf<String>()
        val tagsToRemove = arrayListOf<String>()
        val campaigns = arrayListOf<Long>()

        Log.i("Params", Uri.parse(url).queryParameterNames.toString())

        val paramsValues = hashMapOf<String, String?>()
        Uri.parse(url).queryParameterNames.forEach {
            paramsValues[it] = Uri.parse(url).getQueryParameter(it)
        }

        for ((key, value) in paramsValues) {
            // Empty values and any value containing @ are skipped, so email-like values never
            // reach the user.
            if (value.isNullOrEmpty() || value.contains("@")) {
                continue
            }

            // Keys not listed here are ignored. A gender other than H, M or O is stored as O.
            // communications is set only when the value is an integer, and a nonzero value means
            // accepted.
            when (key) {
                "name" -> user?.name = value
                "lastname" -> user?.lastName = value
                "birthdate" -> user?.birthDate = value
                "gender" -> user?.gender = if (value == "H" || value == "M" || value == "O") {
                    value
                } else {
                    "O"
                }
                "phone" -> user?.phoneNumber = value
                "vatid" -> user?.vatNumber = value
                "zipcode" -> user?.zipCode = value
                "visittype" -> user?.visitType = value
                "communications" -> value.toIntOrNull()?.let { user?.acceptedEmailCommunications = it != 0 }
            }

            // Every occurrence of TAG_ is stripped to get the tag code. A nonzero integer adds the
            // tag, zero removes it, and a non-integer value is ignored.
            if (key.contains("TAG_")) {
                val resultValue = key.replace("TAG_", "")
                val tagFlag = value.toIntOrNull()
                if (tagFlag != null) {
                    if (tagFlag != 0) {
                        newTags.add(resultValue)
                    } else {
                        tagsToRemove.add(resultValue)
                    }
                }
            }

            // Any key containing CAMPAIGN adds its value when the value parses as a Long.
            if (key.contains("CAMPAIGN")) {
                value.toLongOrNull()?.let { campaigns.add(it) }
            }

        }
        val lastUserTags = arrayListOf<String>()
        user.userTags.map {
            lastUserTags.add(it.code)
        }

        // With no existing tags, the new ones are taken as they are, so removals are ignored and
        // duplicate codes are kept. Example: existing [A, B] with TAG_C=1 and TAG_A=0 gives [B,
        // C].
        if (lastUserTags.isEmpty()) {
            lastUserTags.addAll(newTags)
        } else {
            newTags.forEach {
                if (!lastUserTags.contains(it)) {
                    lastUserTags.add(it)
                }
            }
            tagsToRemove.forEach {
                if (lastUserTags.contains(it)) {
                    lastUserTags.remove(it)
                }
            }
        }
        user.userCodeTags = lastUserTags

        // Campaigns from the URL are only merged when the user already has a campaign list
        var lastUserCampaigns: MutableList<Long> = arrayListOf()
        // A null campaign list becomes an empty list and the URL campaigns are dropped. An empty
        // list is replaced by the URL campaigns, duplicates included. Otherwise each new id is
        // appended once.
        user.campaignIds?.let { userCampaigns ->
            lastUserCampaigns = userCampaigns.toMutableList()
            if (userCampaigns.isEmpty()) {
                lastUserCampaigns = ArrayList(campaigns)
            } else {
                campaigns.forEach {
                    if (!lastUserCampaigns.contains(it)) {
                        lastUserCampaigns.add(it)
                    }
                }
            }
        }
        user.campaignIds = lastUserCampaigns
        // The changes reach storage only through this save.
        userLocalDataSource.saveMe(user)
    }
}
