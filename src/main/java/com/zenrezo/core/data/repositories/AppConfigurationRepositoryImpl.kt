/*
 * Fetches the app configuration from the remote API, converts the response into local models,
 * adapts it to the current user and stores it locally. getAppConfig wraps the single network path,
 * getAppConfigFromNetwork, in a cold flow that retries on IOException. That path runs in a fixed
 * order: map menu buttons and modules, rewrite web URLs through MenuButtonsUrlUtils, drop buttons
 * not meant for the user's tags, rewrite the tally module URL, then save. Menu buttons and the
 * tally module are mutated after construction, so the saved and returned config both carry the
 * rewritten URLs.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import com.zenrezo.core.data.local.poko.app_config.CallAlertLocal
import com.zenrezo.core.data.local.poko.app_config.CinemaLocal
import com.zenrezo.core.data.local.poko.app_config.CouponInsideBuildingLocal
import com.zenrezo.core.data.local.poko.app_config.DirectionsLocal
import com.zenrezo.core.data.local.poko.app_config.DiscountVipLocal
import com.zenrezo.core.data.local.poko.app_config.EventsLocal
import com.zenrezo.core.data.local.poko.app_config.FeaturedLocal
import com.zenrezo.core.data.local.poko.app_config.FlameLocal
import com.zenrezo.core.data.local.poko.app_config.LanguageLocal
import com.zenrezo.core.data.local.poko.app_config.LoginLocal
import com.zenrezo.core.data.local.poko.app_config.MenuButtonLocal
import com.zenrezo.core.data.local.poko.app_config.ModulesLocal
import com.zenrezo.core.data.local.poko.app_config.PacvLocal
import com.zenrezo.core.data.local.poko.app_config.PlayCenterLocal
import com.zenrezo.core.data.local.poko.app_config.ProposalInboxLocal
import com.zenrezo.core.data.local.poko.app_config.RegisterFieldLocal
import com.zenrezo.core.data.local.poko.app_config.RegisterFormFieldsLocal
import com.zenrezo.core.data.local.poko.app_config.ServicesLocal
import com.zenrezo.core.data.local.poko.app_config.SupportWhatsappLocal
import com.zenrezo.core.data.local.poko.app_config.TallyLocal
import com.zenrezo.core.data.local.poko.app_config.VisitListLocal
import com.zenrezo.core.data.local.poko.app_config.WelcomeLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.app_config.AppConfigurationResponse
import com.zenrezo.core.data.rest.responses.app_config.RegisterFieldResponse
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils
import com.zenrezo.core.domain.poko.appconfig.MenuButton
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import unnamed.AppConfigurationRemoteDataSource
import unnamed.AppConfigurationRepository

/**
 * Combines four collaborators: the remote source supplies the API and config key, the user source
 * supplies the tags used for filtering, the URL utils build final web URLs, and the configuration
 * source receives the finished result.
 */
class AppConfigurationRepositoryImpl(
    private val remoteDataSource: AppConfigurationRemoteDataSource,
    internal val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val menuButtonsUrlUtils: MenuButtonsUrlUtils
): AppConfigurationRepository {
    /**
     * Builds the local config from one remote response. It also depends on the user stored locally
     * at call time, because buttons are filtered by that user's tags before saving.
     */
    internal suspend fun getAppConfigFromNetwork(): AppConfigurationLocal {
        // Suspends on the remote call made with the configured key; every later step reads fields
        // of this response.
        val appConfigResponse = awaitCall<AppConfigurationResponse> {
            remoteDataSource.api.getAppConfig(remoteDataSource.appConfigKey, it)
        }

        val menuButtons: List<MenuButtonLocal>? = appConfigResponse.menuButtons?.map {
            // Turns the string viewType into an enum, using subType only for "menu_static". For
            // example, "menu_static" with subType "loyalty" gives FIDELIZATION, while "deals" and
            // plain "proposals" both give PROPOSALS. Any unknown value gives null, and the filter
            // at the end of this map drops that button.
            val type = when (it.viewType) {
                "stores" -> MenuButton.MenuButtonType.STORES
                "qr_capture" -> MenuButton.MenuButtonType.QR_CAPTURE
                "video_capture" -> MenuButton.MenuButtonType.VIDEO_CAPTURE
                "gymkhana" -> MenuButton.MenuButtonType.GYMKHANA
                "delivery" -> MenuButton.MenuButtonType.DELIVERY
                "taowifi" -> MenuButton.MenuButtonType.TAO
                "categories" -> MenuButton.MenuButtonType.CATEGORIES
                "emotions" -> MenuButton.MenuButtonType.EMOTIONS
                "tally" -> MenuButton.MenuButtonType.TALLY
                "url" -> MenuButton.MenuButtonType.URL
                "proposals" -> MenuButton.MenuButtonType.PROPOSALS
                "external_url" -> MenuButton.MenuButtonType.EXTERNAL_URL
                "lotteries" -> MenuButton.MenuButtonType.LOTTERY
                "menu_static" -> when (it.subType) {
                    "home" -> MenuButton.MenuButtonType.HOME
                    "news" -> MenuButton.MenuButtonType.NEWS
                    "info" -> MenuButton.MenuButtonType.INFO
                    "deals" -> MenuButton.MenuButtonType.PROPOSALS
                    "restaurants" -> MenuButton.MenuButtonType.RESTAURANT
                    "search" -> MenuButton.MenuButtonType.SEARCH
                    "stores" -> MenuButton.MenuButtonType.STORES
                    "events" -> MenuButton.MenuButtonType.EVENTS
                    "loyalty" -> MenuButton.MenuButtonType.FIDELIZATION
                    "visit" -> MenuButton.MenuButtonType.VISIT_LIST
                    "services" -> MenuButton.MenuButtonType.SERVICES
                    "profile" -> MenuButton.MenuButtonType.MY_CLUB
                    "logout" -> MenuButton.MenuButtonType.LOGOUT
                    "check_zone" -> MenuButton.MenuButtonType.CHECK_ZONE
                    else -> null
                }
                else -> null
            }

            // Unknown permission strings are dropped, and a missing list becomes empty, so
            // permissions is never null.
            val permissions = it.permissions?.mapNotNull { permission ->
                when (permission) {
                    "external_storage" -> MenuButton.MenuButtonPermission.EXTERNAL_STORAGE
                    "camera" -> MenuButton.MenuButtonPermission.CAMERA
                    else -> null
                }
            } ?: listOf()
            // Arguments are positional, so their order must match the MenuButtonLocal constructor.
            // A missing languages list stays null rather than becoming empty.
            MenuButtonLocal(
                it.categoryId,
                type,
                it.name,
                it.urlImage,
                it.url,
                it.parametrizedUrl,
                it.urlParameters,
                permissions,
                it.userTypeCode,
                it.languages?.mapTo(ArrayList()) {
                    // Copies only the language code and name.
                    LanguageLocal(it.code, it.name)
                },
                it.campaignId
            )
        }?.filter { it.viewType != null }

        // login is read without null checks, so the response must always contain it.
        val login = appConfigResponse.login
        val loginLocal = LoginLocal(
            login.imageUrl,
            login.videoUrl,
            login.videoEnabled,
            login.startDate,
            login.endDate
        )

        val modules = appConfigResponse.modules
        // Modules read with a plain dot must be present in the response. Optional modules (flame,
        // call alert, register form fields, WhatsApp support, proposal inbox) become null when
        // absent. Tally URL parameters are turned into strings with toString.
        val modulesLocal = ModulesLocal(
            CinemaLocal(modules.cinema.enabled),
            DirectionsLocal(
                modules.directions.enabled,
                modules.directions.url
            ),
            DiscountVipLocal(modules.discountVip.enabled),
            EventsLocal(modules.events.enabled),
            FeaturedLocal(modules.featured.enabled),
            PlayCenterLocal(modules.playCenter.enabled),
            ServicesLocal(
                modules.services.enabled,
                modules.services.gridLayoutEnabled
            ),
            VisitListLocal(modules.visitList.enabled),
            WelcomeLocal(
                modules.welcome.enabled,
                modules.welcome.showWeatherEnabled
            ),
            PacvLocal(modules.pacv.enabled),
            TallyLocal(
                modules.tally.url,
                modules.tally.urlParameters?.mapTo(ArrayList()) { it.toString() },
                modules.tally.enabled
            ),
            CouponInsideBuildingLocal(modules.couponInsideBuilding.enabled),
            modules.flame?.let {
                FlameLocal(it.enabled, it.ssid, it.security)
            },
            modules.callAlert?.let {
                CallAlertLocal(it.enabled)
            },
            modules.registerFormFields?.let {
                // Each form field is converted only when present and otherwise stays null.
                RegisterFormFieldsLocal(
                    it.registerName?.toLocal(),
                    it.registerLastName?.toLocal(),
                    it.registerBirthDate?.toLocal(),
                    it.registerGender?.toLocal(),
                    it.registerVisitType?.toLocal(),
                    it.registerZipCode?.toLocal(),
                    it.registerPhone?.toLocal(),
                    it.registerVatNumber?.toLocal(),
                )
            },
            modules.supportWhatsapp?.let {
                SupportWhatsappLocal(it.enabled)
            },
            modules.proposalInbox?.let {
                ProposalInboxLocal(it.enabled)
            },
        )

        // A missing button list is stored as empty, so later steps see a list of zero buttons
        // rather than a missing one.
        var appConfigLocal = AppConfigurationLocal(
            appConfigResponse.catalog,
            appConfigResponse.policiesUrl,
            appConfigResponse.intranetPoliciesUrl,
            appConfigResponse.playCenterPoliciesUrl,
            menuButtons ?: listOf(),
            loginLocal,
            modulesLocal,
            appConfigResponse.appVersion
        )

        // Resolve the final URL of the buttons that open web content
        appConfigLocal.menuButtons?.forEach {
            // Narrows the button to the five kinds that get a rewritten URL. All other types give
            // null and keep whatever parametrizedUrl the response supplied.
            val type = when (it.viewType) {
                MenuButton.MenuButtonType.DELIVERY -> MenuButton.MenuButtonType.DELIVERY
                MenuButton.MenuButtonType.TALLY -> MenuButton.MenuButtonType.TALLY
                MenuButton.MenuButtonType.GYMKHANA -> MenuButton.MenuButtonType.GYMKHANA
                MenuButton.MenuButtonType.URL -> MenuButton.MenuButtonType.URL
                MenuButton.MenuButtonType.EXTERNAL_URL -> MenuButton.MenuButtonType.EXTERNAL_URL
                else -> null
            }
            val challengeDaytIds = it.campaignId
            // This is false when campaignId is null or empty. A rewrite happens only when it is
            // true, so buttons without a campaign keep the response's parametrizedUrl.
            val hasChallengeDayIds = challengeDaytIds?.isNotEmpty() ?: false
            if (type != null) {
                when(type) {
                    MenuButton.MenuButtonType.EXTERNAL_URL,
                    MenuButton.MenuButtonType.URL,
                    MenuButton.MenuButtonType.GYMKHANA -> {
                        // Both conditions must hold. A URL button with a campaignId but no
                        // urlParameters is left unchanged.
                        if (hasChallengeDayIds && it.urlParameters?.isNotEmpty() == true) {
                            it.parametrizedUrl = menuButtonsUrlUtils.insertParametersInUrl(it.url, it.urlParameters)
                        }
                    }
                    MenuButton.MenuButtonType.TALLY -> {
                        if (hasChallengeDayIds) {
                            // The url is force-unwrapped, so a tally button that has a campaign
                            // but no url throws NullPointerException. That exception is not an
                            // IOException, so it is not retried.
                            it.parametrizedUrl = menuButtonsUrlUtils.getDestinationUrl(it.url!!)
                        }
                    }
                    MenuButton.MenuButtonType.DELIVERY -> {
                        if (hasChallengeDayIds) {
                            // Delivery buttons get their own destination builder. The same rule
                            // applies: a missing url throws here.
                            it.parametrizedUrl = menuButtonsUrlUtils.getDeliveryDestinationUrl(it.url!!)
                        }
                    }
                    else -> {}
                }
            }
        }

        // Keep only the buttons without a user type or meant for one of the user's types
        val userTypeCodes = (userLocalDataSource.getMe()?.userTags?.map { it.code } ?: emptyList())
        // With user tags ["vip"], a button coded "vip" and an uncoded button stay, and a button
        // coded "staff" is removed. When no user is stored, only uncoded buttons remain.
        appConfigLocal.menuButtons = appConfigLocal.menuButtons?.filter {
            it.userTypeCode.isNullOrEmpty() || userTypeCodes.contains(it.userTypeCode)
        }

        val tallyModule = appConfigLocal.modules.tally
        // The tally module URL is rewritten only when the module is enabled. In that case a null
        // url throws, and a disabled module keeps its raw url.
        if (tallyModule.enabled) {
            tallyModule.url = menuButtonsUrlUtils
                .getDestinationUrl(tallyModule.url!!)
        }

        // Saving happens after user filtering, so the stored config reflects the tags of the user
        // present at fetch time.
        appConfigurationLocalDataSource.saveAppConfig(appConfigLocal)

        // Returns the same instance that was just saved.
        return appConfigLocal
    }
    /**
     * Cold flow: every collection fetches, transforms and saves afresh. An IOException thrown
     * anywhere in the fetch re-runs the whole block, up to 3 times like the other network flows;
     * other exceptions, and the last IOException, reach the collector.
     */
    override fun getAppConfig(): Flow<AppConfigurationLocal> =
        flow {
            // Emission follows the save inside getAppConfigFromNetwork, so a collector only
            // receives a config that has already been passed to the local data source.
            emit(getAppConfigFromNetwork())
        }.retryWhen { cause, attempt ->
            cause is IOException && attempt < 3
        }
}

/**
 * Copies only the visible and mandatory flags of a register form field.
 */
private fun RegisterFieldResponse.toLocal() = RegisterFieldLocal(visible, mandatory)
