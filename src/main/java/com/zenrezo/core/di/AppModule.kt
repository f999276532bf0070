package com.zenrezo.core.di

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.rd.sonae.zubiarte.R
import com.zenrezo.core.data.local.AuthLocalDataSource
import com.zenrezo.core.data.local.LocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.WeatherLocalDataSource
import com.zenrezo.core.data.repositories.CampaignsRepositoryImpl
import com.zenrezo.core.data.repositories.UserStoreTicketRepositoryImpl
import com.zenrezo.core.data.repositories.WeatherRepositoryImpl
import com.zenrezo.core.data.rest.datasources.file.FileNetworkDataSource
import com.zenrezo.core.data.rest.datasources.user.UserNetworkDataSource
import com.zenrezo.core.data.rest.services.UserService
import com.zenrezo.core.data.rest.services.FileService
import com.zenrezo.core.data.rest.services.UserStoreTicketService
import com.zenrezo.core.domain.interactors.ticket.GetUserStoreTicketsUseCase
import com.zenrezo.core.domain.interactors.ticket.UploadUserStoreTicketUseCase
import unnamed.UserStoreTicketDataSource
import com.zenrezo.core.data.rest.services.CampaignsService
import com.zenrezo.core.domain.interactors.campaign.GetCampaignByIdUseCase
import com.zenrezo.core.domain.interactors.campaign.GetCampaignTicketsUseCase
import com.zenrezo.core.domain.interactors.campaign.GetCrmCampaignsUseCase
import com.zenrezo.core.domain.interactors.campaign.GetUserCampaignsUseCase
import unnamed.CampaignsDataSource
import com.zenrezo.core.data.rest.services.WeatherService
import com.zenrezo.core.domain.interactors.weather.GetWeatherInfoUseCase
import java.util.Locale
import unnamed.WeatherRemoteDataSource
import unnamed.AppConfigurationRemoteDataSource
import unnamed.UrlBuilder
import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.repositories.AppConfigurationRepositoryImpl
import com.zenrezo.core.data.rest.services.AppConfigurationService
import com.zenrezo.core.data.utils.MenuButtonsUrlUtils
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import android.content.pm.PackageManager
import com.pelretia.salida.Salida
import com.zenrezo.core.data.db.KotlinDatabase
import com.zenrezo.core.data.db.KotlinDatabaseFactory
import com.zenrezo.core.data.repositories.CatalogRepositoryAdapter
import com.zenrezo.core.data.repositories.CommerceRepositoryImpl
import com.zenrezo.core.data.repositories.FeedbackRepositoryImpl
import com.zenrezo.core.data.repositories.ProposalRepositoryImpl
import com.zenrezo.core.data.repositories.UserRepositoryImpl
import com.zenrezo.core.data.rest.datasources.feedback.FeedbackNetworkDataSource
import com.zenrezo.core.data.rest.datasources.proposal.ProposalNetworkDataSource
import com.zenrezo.core.data.rest.services.CatalogService
import com.zenrezo.core.data.rest.services.FeedbackService
import com.zenrezo.core.data.rest.services.ProposalService
import android.Manifest
import android.provider.Settings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.zenrezo.core.data.repositories.BuildingRepositoryAdapter
import com.zenrezo.core.data.repositories.CategoriesRepositoryAdapter
import com.zenrezo.core.data.repositories.FileRepositoryAdapter
import com.zenrezo.core.data.repositories.LotteriesRepositoryAdapter
import com.zenrezo.core.data.repositories.VisitListRepositoryImpl
import com.zenrezo.core.data.rest.services.BuildingService
import com.zenrezo.core.data.rest.services.LotteriesService
import unnamed.CatalogHelper
import unnamed.BuildingRemoteDataSource
import unnamed.CatalogLocalDataSource

/**
 * Builds the core's data layer in one place: the local stores, the HTTP client and the Retrofit
 * services of the app's API. The DI graph calls it; each object is made once per process.
 */
object AppModule {

    /** The system property that, when set, replaces the string resource api_base_url. */
    const val API_URL_PROPERTY = "centre.api.url"

    private var localDataSource: LocalDataSource? = null
    private var retrofit: Retrofit? = null
    private var retrofitBaseUrl: String? = null

    /** The API server's base URL: the system property centre.api.url, else the api_base_url resource. */
    fun apiBaseUrl(context: Context): String =
        System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.api_base_url)

    fun provideJson(): Json = Json(builderAction = JsonConfig)

    /** One DataStore per process: a second store on the same file is refused by DataStore. */
    @Synchronized
    fun provideLocalDataSource(context: Context): LocalDataSource =
        localDataSource ?: LocalDataSource(context.applicationContext).also { localDataSource = it }

    fun provideUserLocalDataSource(context: Context) = UserLocalDataSource(provideLocalDataSource(context))

    fun provideWeatherLocalDataSource(context: Context) = WeatherLocalDataSource(provideLocalDataSource(context))

    fun provideAuthLocalDataSource(context: Context) =
        AuthLocalDataSource(provideUserLocalDataSource(context), context.applicationContext)

    /**
     * Every call carries the stored token and the app's User-Agent. A 401 answer to a call that
     * carried a token marks the session as expired (read by CoreWrapper.isUserSessionExpired).
     */
    fun provideOkHttpClient(context: Context): OkHttpClient {
        val auth = provideAuthLocalDataSource(context)
        val userLocalDataSource = provideUserLocalDataSource(context)
        return OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val token = auth.getAccessToken()
                val request = chain.request().newBuilder().header("User-Agent", auth.getUserAgent())
                if (!token.isNullOrEmpty()) {
                    request.header("Authorization", token)
                }
                val response = chain.proceed(request.build())
                if (response.code == 401 && !token.isNullOrEmpty()) {
                    runBlocking {
                        userLocalDataSource.localDataSource.setValue(UserLocalDataSource.EXPIRED_SESSION_KEY, true)
                    }
                }
                response
            })
            .build()
    }

    /** Made again only when the base URL setting changes (tests point it at a new stand-in). */
    @Synchronized
    fun provideRetrofit(context: Context): Retrofit {
        val baseUrl = apiBaseUrl(context)
        retrofit?.takeIf { retrofitBaseUrl == baseUrl }?.let { return it }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(provideOkHttpClient(context))
            .addConverterFactory(provideJson().asConverterFactory("application/json".toMediaType()))
            .build()
            .also {
                retrofit = it
                retrofitBaseUrl = baseUrl
            }
    }

    fun <T> provideService(context: Context, service: Class<T>): T = provideRetrofit(context).create(service)

    fun provideWeatherRepository(context: Context) = WeatherRepositoryImpl(
        WeatherRemoteDataSource(provideService(context, WeatherService::class.java), Locale.getDefault().language),
        provideWeatherLocalDataSource(context)
    )

    fun provideGetWeatherInfoUseCase(context: Context) = GetWeatherInfoUseCase(provideWeatherRepository(context))

    fun provideCampaignsRepository(context: Context) = CampaignsRepositoryImpl(
        CampaignsDataSource(provideService(context, CampaignsService::class.java), Locale.getDefault().language)
    )

    fun provideGetUserCampaignsUseCase(context: Context) = GetUserCampaignsUseCase(provideCampaignsRepository(context))

    fun provideGetCrmCampaignsUseCase(context: Context) = GetCrmCampaignsUseCase(provideCampaignsRepository(context))

    fun provideGetCampaignByIdUseCase(context: Context) = GetCampaignByIdUseCase(provideCampaignsRepository(context))

    fun provideGetCampaignTicketsUseCase(context: Context) = GetCampaignTicketsUseCase(provideCampaignsRepository(context))

    /** Downloaded images go to the app's cache folder. */
    fun provideFileNetworkDataSource(context: Context) =
        FileNetworkDataSource(provideService(context, FileService::class.java), context.cacheDir.absolutePath)

    fun provideUserStoreTicketRepository(context: Context) = UserStoreTicketRepositoryImpl(
        UserStoreTicketDataSource(provideService(context, UserStoreTicketService::class.java)),
        provideFileNetworkDataSource(context)
    )

    fun provideGetUserStoreTicketsUseCase(context: Context) = GetUserStoreTicketsUseCase(provideUserStoreTicketRepository(context))

    fun provideUploadUserStoreTicketUseCase(context: Context) = UploadUserStoreTicketUseCase(provideUserStoreTicketRepository(context))

    /** User calls for the shopping centre centerId (the cid the API reads). */
    fun provideUserNetworkDataSource(context: Context, centerId: Int) =
        UserNetworkDataSource(provideService(context, UserService::class.java), centerId)

    fun provideAppConfigurationLocalDataSource(context: Context) =
        AppConfigurationLocalDataSource(provideLocalDataSource(context))

    /** The app configuration of the shopping centre centerId, fetched and kept in the local store. */
    fun provideAppConfigurationRepository(context: Context, centerId: Int) = AppConfigurationRepositoryImpl(
        AppConfigurationRemoteDataSource(provideService(context, AppConfigurationService::class.java), centerId),
        provideAppConfigurationLocalDataSource(context),
        provideUserLocalDataSource(context),
        MenuButtonsUrlUtils(provideUserLocalDataSource(context), centerId, UrlBuilder())
    )

    /** The app's Room database, built once per process by KotlinDatabaseFactory. */
    fun provideDatabase(context: Context): KotlinDatabase = KotlinDatabaseFactory.getDatabase(context)

    fun provideCatalogLocalDataSource(context: Context) = CatalogLocalDataSource(provideLocalDataSource(context))

    fun provideFeedbackRepository(context: Context) = FeedbackRepositoryImpl(
        provideDatabase(context).exchangeDao(),
        FeedbackNetworkDataSource(provideService(context, FeedbackService::class.java))
    )

    fun provideCommerceRepository(context: Context) = provideDatabase(context).let {
        CommerceRepositoryImpl(it.bookDao(), it.commerceDao(), it.inboxDao())
    }

    /** The signed-in user of the shopping centre centerId. */
    fun provideUserRepository(context: Context, centerId: Int) = provideDatabase(context).let {
        UserRepositoryImpl(
            provideUserNetworkDataSource(context, centerId), provideAppConfigurationLocalDataSource(context),
            provideUserLocalDataSource(context), provideAuthLocalDataSource(context), it, it.userDao()
        )
    }

    /**
     * Keep one per process: it holds the inbox's unread count, which the catalog download refreshes.
     * deviceId goes with each coupon redeemed; the location check of a coupon redeemed inside a
     * building reads salida.
     */
    fun provideProposalRepository(
        context: Context,
        scope: CoroutineScope,
        deviceId: String,
        locationPermissionGranted: () -> Boolean,
        salida: Salida = Salida(context)
    ) = ProposalRepositoryImpl(
        scope, provideDatabase(context).inboxDao(), provideDatabase(context).userDao(), provideUserLocalDataSource(context),
        ProposalNetworkDataSource(provideService(context, ProposalService::class.java), deviceId),
        locationPermissionGranted, salida, context.contentResolver
    )

    private var proposalRepository: ProposalRepositoryImpl? = null

    /**
     * The process's proposal repository: its coroutines run in a process-wide scope, the device id
     * sent with a redeemed coupon is ANDROID_ID, and the location permission is read when a coupon is redeemed.
     */
    @Synchronized
    fun provideProposalRepository(context: Context): ProposalRepositoryImpl = proposalRepository
        ?: provideProposalRepository(
            context.applicationContext,
            CoroutineScope(SupervisorJob() + Dispatchers.IO),
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            context.applicationContext.let { app -> { ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED } },
            Salida.getInstance(context)
        ).also { proposalRepository = it }

    /** The catalog download over the process's proposal repository. */
    fun provideCatalogRepository(context: Context) = provideCatalogRepository(context, provideProposalRepository(context))

    /** The catalog download, in the app's language and version; it refreshes proposalRepository's unread count. */
    fun provideCatalogRepository(context: Context, proposalRepository: ProposalRepositoryImpl) = provideDatabase(context).let {
        CatalogRepositoryAdapter(
            it.proposalDao(), it.bookDao(), it.inboxDao(), it.commerceDao(),
            CatalogHelper(provideService(context, CatalogService::class.java), Locale.getDefault().language, appVersion(context)),
            provideCatalogLocalDataSource(context), proposalRepository
        )
    }

    fun provideCategoriesRepository(context: Context) = CategoriesRepositoryAdapter(provideDatabase(context).commerceDao())

    fun provideVisitListRepository(context: Context) = provideDatabase(context).let {
        VisitListRepositoryImpl(it.notificationDao(), it.bookDao(), it.inboxDao())
    }

    fun provideLotteriesRepository(context: Context) =
        LotteriesRepositoryAdapter(provideService(context, LotteriesService::class.java), provideUserLocalDataSource(context))

    fun provideBuildingRepository(context: Context) =
        BuildingRepositoryAdapter(BuildingRemoteDataSource(provideService(context, BuildingService::class.java)))

    fun provideFileRepository(context: Context) = FileRepositoryAdapter(provideFileNetworkDataSource(context))

    private fun appVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
