/*
 * Implements the user repository by wrapping each account operation in a cold Flow, so nothing
 * runs until a collector subscribes. getMeFromNetwork fetches the current user, converts the
 * response and its tags into local types, and persists both through the local user source and the
 * user-type store. Many operations hand their body to helper blocks, mappers and predicates, with
 * catch and retryWhen layered around them. Five flows share one inline retry rule, others use
 * their own predicates, and one has none. Because retryWhen re-collects its upstream, a retry
 * repeats the whole body, including any network call and local save.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.db.KotlinDatabase
import com.zenrezo.core.data.db.entities.UserTypeLocal
import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.local.AuthLocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.data.rest.datasources.user.UserNetworkDataSource
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.domain.poko.User
import com.zenrezo.core.domain.poko.user.UserStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.UserRepository
import com.zenrezo.core.data.db.saveUserTypes
import unnamed.UserTypeRepository
import java.io.File

/**
 * All dependencies are public vals, so helpers that receive this repository, as the blocks below
 * do via this@UserRepositoryImpl, can reach them.
 */
class UserRepositoryImpl(
    val networkDataSource: UserNetworkDataSource,
    val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    val userLocalDataSource: UserLocalDataSource,
    val authLocalDataSource: AuthLocalDataSource,
    val appDatabase: KotlinDatabase,
    val userTypeStore: UserTypeRepository
): UserRepository {
    
    /**
     * Fetches the current user once, with no retry of its own, saves it locally and returns that
     * same object; any network or storage failure propagates to the caller.
     */
    suspend fun getMeFromNetwork(): UserLocal {
        val UserResponse = networkDataSource.getMe()
        // A null tag list becomes empty, so the user is still saved, just with no types.
        val userTypes = UserResponse.userTags.orEmpty().map {
            // A tag with null visibility is stored with visibility 0.
            UserTypeLocal(it.userId, it.name, it.code, it.visibility ?: 0, it.imageUrl)
        }
        // The types are stored twice on the user: as their codes in tag order, and as a fresh
        // ArrayList of the full entries.
        val localUser = UserLocal(
            UserResponse.id, UserResponse.name, UserResponse.email, UserResponse.code, UserResponse.jobTitle,
            UserResponse.lastName, UserResponse.birthDate, UserResponse.gender, UserResponse.zipCode,
            UserResponse.typeOfVisit, UserResponse.vatNumber, UserResponse.phoneNumber, UserResponse.imageUrl,
            UserResponse.commerceId, UserResponse.buildingRef, UserResponse.acceptedGdpr, UserResponse.eula,
            UserResponse.acceptedEmailCommunications, UserResponse.acceptedLocationForOffers,
            UserResponse.acceptedLocationForAnalysis, UserResponse.firebaseSubscriberId,
            userTypes.map { it.code }, ArrayList(userTypes), UserResponse.campaignIds
        )
        // The user is saved before its types are stored.
        userLocalDataSource.saveMe(localUser)
        userTypeStore.saveUserTypes(userTypes)
        return localUser
    }

    /**
     * Retries only failures that are neither AppHandledException nor an HTTP error below 500, and
     * only while attempt is 0, 1 or 2, so the body runs at most four times. For example, an HTTP
     * 503 on the first run is retried, while a 404 goes straight to the collector.
     */
    override fun logout(): Flow<Unit> = logoutFlow().retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }

    /** Network failures reach the collector; a user is emitted only after a successful fetch. */
    override fun refreshMe(): Flow<User> = refreshMeFlow().retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }

    override fun isUserRegistered(email: String): Flow<UserStatus> = flow {
        IsUserRegisteredBlock(this@UserRepositoryImpl, email).run { emit(it) }
    }.retryWhen { cause, attempt -> IsUserRegisteredRetryPredicate().shouldRetry(cause, attempt) }

    /**
     * catch sits before retryWhen, so a failure reaches the retry rule only if the mapper call
     * throws. If the mapper returns normally, the flow completes without emitting.
     */
    override fun login(email: String, password: String): Flow<Unit> = flow {
        LoginBlock(this@UserRepositoryImpl, email, password).run { emit(Unit) }
    }.catch { LoginErrorMapper().map(it) }.retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }

    override fun registerUser(email: String, password: String): Flow<Unit> = flow {
        registerUserFlow(this, email, password)
    }.catch { registerUserErrorMapped(it) }.retryWhen { cause, attempt -> registerUserShouldRetry(cause, attempt) }

    override fun loginWithFacebook(token: String): Flow<Unit> = loginWithFacebookFlow(token).retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }

    override fun googleLogin(idToken: String, authToken: String): Flow<Unit> = flow {
        GoogleLoginBlock(this@UserRepositoryImpl, idToken, authToken).run { emit(Unit) }
    }.retryWhen { cause, attempt -> GoogleLoginRetryPredicate().shouldRetry(cause, attempt) }

    /**
     * There is no retry or catch here, so any failure from the block goes straight to the
     * collector.
     */
    override fun isUserDataCompleteWithMandatoryFields(): Flow<Boolean> = flow {
        IsUserDataCompleteBlock(this@UserRepositoryImpl).run { emit(it) }
    }

    override fun resetPassword(email: String): Flow<Unit> = flow {
        resetPasswordFlow(this, email)
    }.catch { resetPasswordErrorMapped(it) }.retryWhen { cause, attempt -> resetPasswordShouldRetry(cause, attempt) }

    override fun setUser(user: UserLocal): Flow<Unit> = flow {
        setUserFlow(this, user)
    }.catch { setUserErrorMapped(it) }.retryWhen { cause, attempt -> setUserShouldRetry(cause, attempt) }

    override fun registerNewUserChildren(child: Child): Flow<Unit> = registerNewUserChildrenFlow(child).retryWhen { cause, attempt ->
        cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
    }

    /**
     * The upload helper receives this FlowCollector, so it alone decides what is emitted and when.
     */
    override fun uploadUserImage(file: File): Flow<Unit> = flow {
        emitUploadedUserImage(file, this)
    }.retryWhen { cause, attempt -> shouldRetryUserImageUpload(cause, attempt) }
}
