package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.pelretia.salida.Salida
import com.rd.sonae.zubiarte.R
import com.zenrezo.core.CoreWrapper
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils
import com.zenrezo.core.di.AppModule
import com.zenrezo.core.domain.interactors.appconfig.GetAppConfigurationUseCase
import com.zenrezo.core.domain.interactors.appconfig.IsCouponInsideBuildingUseCase
import com.zenrezo.core.domain.interactors.campaign.GetCampaignByIdUseCase
import com.zenrezo.core.domain.interactors.campaign.GetCampaignTicketsUseCase
import com.zenrezo.core.domain.interactors.campaign.GetCrmCampaignsUseCase
import com.zenrezo.core.domain.interactors.campaign.GetUserCampaignsUseCase
import com.zenrezo.core.domain.interactors.catalog.RefreshContentUseCase
import com.zenrezo.core.domain.interactors.commerce.GetCommerceByIdUseCase
import com.zenrezo.core.domain.interactors.commerce.GetCommercesByCategoriesUseCase
import com.zenrezo.core.domain.interactors.commerce.GetCommercesByZoneUseCase
import com.zenrezo.core.domain.interactors.commerce.GetCommercesUseCase
import com.zenrezo.core.domain.interactors.feedback.SaveFeedbackUseCase
import com.zenrezo.core.domain.interactors.file.DownloadImageUseCase
import com.zenrezo.core.domain.interactors.proposal.AddEventToCalendarUseCase
import com.zenrezo.core.domain.interactors.proposal.GetEventProposalsUseCase
import com.zenrezo.core.domain.interactors.proposal.GetFeaturedProposalsUseCase
import com.zenrezo.core.domain.interactors.proposal.GetProposalByIdUseCase
import com.zenrezo.core.domain.interactors.proposal.GetProposalsByCategoryUseCase
import com.zenrezo.core.domain.interactors.proposal.GetProposalsByCommerceUseCase
import com.zenrezo.core.domain.interactors.proposal.GetProposalsByUserTypeUseCase
import com.zenrezo.core.domain.interactors.proposal.GetProposalsUseCase
import com.zenrezo.core.domain.interactors.proposal.RedeemCouponUseCase
import com.zenrezo.core.domain.interactors.proposal.SetLikeStatusUseCase
import com.zenrezo.core.domain.interactors.proposal.SetProposalAsReadUseCase
import com.zenrezo.core.domain.interactors.tao.ConnectToTaoNetworkUseCase
import com.zenrezo.core.domain.interactors.ticket.GetUserStoreTicketsUseCase
import com.zenrezo.core.domain.interactors.ticket.UploadUserStoreTicketUseCase
import com.zenrezo.core.domain.interactors.user.ChangePasswordUseCase
import com.zenrezo.core.domain.interactors.user.DeleteUserUseCase
import com.zenrezo.core.domain.interactors.user.GetMeUseCase
import com.zenrezo.core.domain.interactors.user.GetUserChildrenUseCase
import com.zenrezo.core.domain.interactors.user.GetUserStatusUseCase
import com.zenrezo.core.domain.interactors.user.GoogleLoginUseCase
import com.zenrezo.core.domain.interactors.user.LoginUseCase
import com.zenrezo.core.domain.interactors.user.LoginWithFacebookUseCase
import com.zenrezo.core.domain.interactors.user.RefreshMeUseCase
import com.zenrezo.core.domain.interactors.user.RegisterNewChildUseCase
import com.zenrezo.core.domain.interactors.user.RegisterUseCase
import com.zenrezo.core.domain.interactors.user.ResetPasswordUseCase
import com.zenrezo.core.domain.interactors.user.SaveMeUseCase
import com.zenrezo.core.domain.interactors.user.UploadUserImageUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The core's bindings of the application component: the scope and the repositories that live as
 * long as the application (one proposal repository, whose unread count the catalog download
 * refreshes and the main view model shows), and the facade built over its use cases.
 */
class CoreGraph(private val context: Context) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The shopping centre the app serves (the cid the API reads). */
    val centerId: Int get() = context.resources.getInteger(R.integer.center_id)

    val proposalRepository: ProposalRepositoryImpl by lazy {
        AppModule.provideProposalRepository(
            context, scope,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
            Salida(context)
        )
    }

    /** A facade of its own per call (unscoped), over the application's repositories. */
    fun coreWrapper(): CoreWrapper {
        val m = AppModule
        val users = m.provideUserRepository(context, centerId)
        val proposals = proposalRepository
        val commerces = m.provideCommerceRepository(context)
        val campaigns = m.provideCampaignsRepository(context)
        val tickets = m.provideUserStoreTicketRepository(context)
        val visits = m.provideVisitListRepository(context)
        val buildings = m.provideBuildingRepository(context)
        val configLocal = m.provideAppConfigurationLocalDataSource(context)
        val userLocal = m.provideUserLocalDataSource(context)
        return CoreWrapper(
            scope, configLocal, m.provideCatalogLocalDataSource(context), userLocal,
            MenuButtonsUrlUtils(userLocal, centerId, UrlBuilder()), context, "",
            GetAppConfigurationUseCase(m.provideAppConfigurationRepository(context, centerId)),
            GetUserStatusUseCase(users), LoginUseCase(users), GoogleLoginUseCase(users), GetMeUseCase(users),
            RefreshMeUseCase(users), SaveMeUseCase(users), IsCouponInsideBuildingUseCase(configLocal, context),
            RefreshContentUseCase(m.provideCatalogRepository(context, proposals), users), GetProposalsUseCase(proposals),
            GetProposalsUseCase(proposals), GetCommerceByIdUseCase(commerces), GetProposalByIdUseCase(proposals),
            GetProposalsByUserTypeUseCase(proposals), GetProposalsByCategoryUseCase(proposals),
            GetProposalsByCommerceUseCase(proposals), SetProposalAsReadUseCase(proposals),
            GetCrmCampaignsUseCase(campaigns), GetCampaignByIdUseCase(campaigns), GetCommercesUseCase(commerces),
            LoginUseCase(users), RegisterUseCase(users), GetFeaturedProposalsUseCase(proposals),
            GetEventProposalsUseCase(proposals), SetLikeStatusUseCase(proposals), BindLocationUseCase(users),
            m.provideGetWeatherInfoUseCase(context), GetSalidaBuildingsUseCase(buildings), GetLastLocationUseCase(context),
            RedeemCouponUseCase(proposals), GetLastInBuildingUseCase(context), SaveFeedbackUseCase(m.provideFeedbackRepository(context)),
            LogoutUseCase(users), GetUserChildrenUseCase(users), RegisterNewChildUseCase(users),
            GetProposalsUseCase(proposals), ResetPasswordUseCase(users), GetUserCampaignsUseCase(campaigns),
            GetCampaignTicketsUseCase(campaigns), GetUserStoreTicketsUseCase(tickets),
            DownloadImageUseCase(m.provideFileNetworkDataSource(context)), GetUserStoreTicketsUseCase(tickets),
            UploadUserStoreTicketUseCase(tickets), GetCommercesByCategoriesUseCase(commerces),
            GetCommercesByZoneUseCase(commerces), ManageVisitListUseCase(visits), GetVisitListUseCase(visits),
            ExistCommerceInVisitListUseCase(visits), ExistProposalInVisitListUseCase(visits),
            GetRootCategoriesUseCase(m.provideCategoriesRepository(context)), AddEventToCalendarUseCase(proposals),
            UploadUserStoreTicketUseCase(tickets), DeleteUserUseCase(users), LoginWithFacebookUseCase(users),
            UploadUserImageUseCase(users), GetCurrentZoneUseCase(context), GetUserStatusUseCase(users),
            ConnectToTaoNetworkUseCase(ResolverImpl(context)), ChangePasswordUseCase(users), ChangePasswordUseCase(users)
        )
    }
}
