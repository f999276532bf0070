package com.zenrezo.core.di

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.pelretia.salida.Salida
import com.rd.sonae.zubiarte.R
import com.zenrezo.core.CoreWrapper
import com.zenrezo.core.data.repositories.CategoriesRepositoryAdapter
import com.zenrezo.core.data.repositories.LocationRepositoryImpl
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.data.repositories.SalidaLauncher
import com.zenrezo.core.data.repositories.VisitListRepositoryImpl
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils
import com.zenrezo.core.domain.interactors.appconfig.GetAppConfigurationUseCase
import com.zenrezo.core.domain.interactors.appconfig.IsCouponInsideBuildingUseCase
import com.zenrezo.core.domain.interactors.catalog.RefreshContentUseCase
import com.zenrezo.core.domain.interactors.commerce.*
import com.zenrezo.core.domain.interactors.feedback.SaveFeedbackUseCase
import com.zenrezo.core.domain.interactors.file.DownloadImageUseCase
import com.zenrezo.core.domain.interactors.location.*
import com.zenrezo.core.domain.interactors.proposal.*
import com.zenrezo.core.domain.interactors.tao.ConnectToTaoNetworkUseCase
import com.zenrezo.core.domain.interactors.user.*
import com.zenrezo.core.domain.interactors.visitlist.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.ResolverImpl
import unnamed.UrlBuilder

/**
 * Builds the core facade with every use case over its repositories, in the constructor's order.
 * The repositories that keep state for the process (proposals and their unread count, the in/out
 * SDK's instance) are made once; each facade gets its own scope.
 */
object CoreWrapperFactory {
    private var proposalRepository: ProposalRepositoryImpl? = null
    private var locationRepository: LocationRepositoryImpl? = null
    private val processScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun centerId(context: Context): Int = context.resources.getInteger(R.integer.center_id)

    @Synchronized
    fun proposalRepository(context: Context): ProposalRepositoryImpl = proposalRepository ?: AppModule.provideProposalRepository(
        context, processScope,
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
        { ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED },
        Salida(context)
    ).also { proposalRepository = it }

    @Synchronized
    private fun locationRepository(context: Context): LocationRepositoryImpl = locationRepository ?: LocationRepositoryImpl(
        AppModule.provideUserLocalDataSource(context), context.getString(R.string.salida_zone),
        context.resources.getBoolean(R.bool.modules_location), SalidaLauncher(context)
    ).also { locationRepository = it }

    fun create(context: Context): CoreWrapper {
        val app = context.applicationContext
        val m = AppModule
        val centerId = centerId(app)
        val users = m.provideUserRepository(app, centerId)
        val proposals = proposalRepository(app)
        val commerces = m.provideCommerceRepository(app)
        val campaigns = m.provideCampaignsRepository(app)
        val location = locationRepository(app)
        val database = m.provideDatabase(app)
        val visitList = VisitListRepositoryImpl(database.notificationDao(), database.bookDao(), database.inboxDao())
        val userLocal = m.provideUserLocalDataSource(app)
        return CoreWrapper(
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            m.provideAppConfigurationLocalDataSource(app),
            m.provideCatalogLocalDataSource(app),
            userLocal,
            MenuButtonsUrlUtils(userLocal, centerId, UrlBuilder()),
            app,
            app.getString(R.string.center_name),
            GetAppConfigurationUseCase(m.provideAppConfigurationRepository(app, centerId)),
            GetUserStatusUseCase(users),
            LoginUseCase(users),
            GoogleLoginUseCase(users),
            GetMeUseCase(users),
            GetMeUseCase(users),
            SaveMeUseCase(users),
            IsCouponInsideBuildingUseCase(m.provideAppConfigurationLocalDataSource(app), app),
            RefreshContentUseCase(m.provideCatalogRepository(app, proposals), users),
            GetProposalsUseCase(proposals),
            GetInboxProposalsUseCase(proposals),
            GetCommerceByIdUseCase(commerces),
            GetProposalByIdUseCase(proposals),
            GetProposalsByUserTypeUseCase(proposals),
            GetProposalsByCategoryUseCase(proposals),
            GetProposalsByCommerceUseCase(proposals),
            SetProposalAsReadUseCase(proposals),
            m.provideGetCrmCampaignsUseCase(app),
            m.provideGetCampaignByIdUseCase(app),
            GetCommercesUseCase(commerces),
            RefreshMeUseCase(users),
            RegisterUseCase(users),
            GetFeaturedProposalsUseCase(proposals),
            GetEventProposalsUseCase(proposals),
            SetLikeStatusUseCase(proposals),
            BindLocationUseCase(location),
            m.provideGetWeatherInfoUseCase(app),
            GetSalidaBuildingsUseCase(location),
            GetLastLocationUseCase(location),
            RedeemCouponUseCase(proposals),
            GetLastInBuildingUseCase(location),
            SaveFeedbackUseCase(m.provideFeedbackRepository(app)),
            LogoutUseCase(users, location),
            GetUserChildrenUseCase(users),
            RegisterNewChildUseCase(users),
            IsUserDataCompleteUseCase(users),
            ResetPasswordUseCase(users),
            m.provideGetUserCampaignsUseCase(app),
            m.provideGetCampaignTicketsUseCase(app),
            m.provideGetUserStoreTicketsUseCase(app),
            DownloadImageUseCase(m.provideFileNetworkDataSource(app)),
            m.provideGetUserStoreTicketsUseCase(app),
            m.provideUploadUserStoreTicketUseCase(app),
            GetCommercesByCategoriesUseCase(commerces),
            GetCommercesByZoneUseCase(commerces),
            ManageVisitListUseCase(visitList),
            GetVisitListUseCase(visitList),
            ExistCommerceInVisitListUseCase(visitList),
            ExistProposalInVisitListUseCase(visitList),
            GetRootCategoriesUseCase(CategoriesRepositoryAdapter(database.commerceDao()), database.commerceDao()),
            AddEventToCalendarUseCase(proposals),
            UploadUserImageUseCase(users),
            DeleteUserUseCase(users),
            LoginWithFacebookUseCase(users),
            UploadUserImageUseCase(users),
            GetCurrentZoneUseCase(location),
            GetUserStatusUseCase(users),
            ConnectToTaoNetworkUseCase(ResolverImpl(app)),
            ChangePasswordUseCase(users),
            DeleteUserUseCase(users)
        )
    }
}
