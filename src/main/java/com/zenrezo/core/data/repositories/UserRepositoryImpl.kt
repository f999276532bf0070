package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.db.KotlinDatabase
import com.zenrezo.core.data.db.entities.UserTypeLocal
import com.zenrezo.core.data.local.AppConfigurationLocalDataSource
import com.zenrezo.core.data.local.AuthLocalDataSource
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.data.local.poko.auth.Token
import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.data.rest.datasources.user.UserNetworkDataSource
import com.zenrezo.core.data.rest.requests.user.PutUserRequest
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.exceptions.NoConnectionException
import com.zenrezo.core.domain.exceptions.UserAlreadyRegistered
import com.zenrezo.core.domain.exceptions.WrongCredentialsException
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.domain.poko.user.IsUserRegistered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.NetworkException
import unnamed.UserRepository
import unnamed.UserTypeStore
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every network flow here shares one retry rule: at most 3 retries (4 runs). There is no retry for
 * AppHandledException or for HTTP status below 500.
 */
class UserRepositoryImpl(
    val networkDataSource: UserNetworkDataSource,
    val appConfigurationLocalDataSource: AppConfigurationLocalDataSource,
    val userLocalDataSource: UserLocalDataSource,
    val authLocalDataSource: AuthLocalDataSource,
    val appDatabase: KotlinDatabase,
    val userTypeStore: UserTypeStore
): UserRepository {
    
    /**
     * The network call comes before any local write, so a failed fetch leaves the saved user and
     * user types unchanged.
     */
    suspend fun getMeFromNetwork(): UserLocal {
        val UserResponse = networkDataSource.getMe()
        // rightToDrive is built from the user type descriptions, so it is null exactly when
        // userTypes is null.
        val localUser = UserLocal(
            id = UserResponse.id,
            lastName = UserResponse.lastName,
            firstName = UserResponse.firstName,
            name = UserResponse.name,
            email =  UserResponse.email,
            photo =  UserResponse.photo,
            shortBio =  UserResponse.shortBio,
            birthdate =  UserResponse.birthdate,
            city =  UserResponse.city,
            docId =  UserResponse.docId,
            docType =  UserResponse.docType,
            driverId =  UserResponse.driverId,
            driverType =  UserResponse.driverType,
            gender =  UserResponse.gender,
            phoneCell =  UserResponse.phoneCell,
            phoneHome =  UserResponse.phoneHome,
            phoneOther =  UserResponse.phoneOther,
            phoneWork =  UserResponse.phoneWork,
            racialGroup =  UserResponse.racialGroup,
            status =  UserResponse.status,
            userType =  UserResponse.userType,
            rightToDrive =  UserResponse.userTypes?.map { it.description },
            userTypes = UserResponse.userTypes?.map {
                // A user type with a null code throws NullPointerException before anything is
                // saved. Inside login that exception becomes WrongCredentialsException.
                UserTypeLocal(
                    id =  it.id,
                    name  = it.name,
                    description = it.description,
                    code = it.code!!,
                    category = it.category
                )
            },
            children =  UserResponse.children
        )
        // The user is saved before its types are published. Null userTypes leaves the type store
        // untouched.
        userLocalDataSource.saveMe(localUser)
        localUser.userTypes?.let {
            userTypeStore.saveUserTypes(it)
        }
        return localUser
    }
    
    /**
     * Network logout runs first. If it throws, no local state is cleared, and each retry repeats
     * the whole sequence from the network call.
     */
    override fun logout(): Flow<Any> {
        return flow<Any> {
            networkDataSource.logout()
            appDatabase.clear()
            appConfigurationLocalDataSource.clearIdentityServerUrl()
            authLocalDataSource.clearTokenFromStore()
            userLocalDataSource.clearUserFromStore()
            userTypeStore.saveUserTypes(listOf())
            appConfigurationLocalDataSource.deleteServerConfigurationPreferences()
            userTypeStore.clear()
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
       
    }
    
    /**
     * catch sits upstream of retryWhen, so only the errors it rethrows reach the retry rule. A
     * connection failure with a cached user emits that user and is never retried.
     */
    override fun getMe(): Flow<Any> {
        return flow<Any> {
            val resposne = getMeFromNetwork()
            emit(resposne)
        }.catch {
            when (it) {
                is NoConnectionException, is NetworkException -> {
                    val savedUser = userLocalDataSource.getMe()
                    if (savedUser != null) {
                        // The cached user's types are republished so the type store matches the
                        // emitted user.
                        savedUser.userTypes?.let {
                            userTypeStore.saveUserTypes(it)
                        }
                        emit(savedUser)
                    }else{
                        // With no cached user, the original connection error goes on to the retry
                        // rule.
                        throw it
                    }
                    
                }
                else -> throw  it
            }

        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    /**
     * Same fallback and retry behaviour as getMe.
     */
    override fun refreshMe(): Flow<Any> {
        return flow<Any> {
            val response = getMeFromNetwork()
            emit(response)
        } .catch {
            when (it) {
                is NoConnectionException, is NetworkException -> {
                    val savedUser = userLocalDataSource.getMe()
                    if (savedUser != null) {
                        savedUser.userTypes?.let {
                            userTypeStore.saveUserTypes(it)
                        }
                        emit(savedUser)
                    }else{
                        throw it
                    }

                }
                else -> throw it
            }

        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun changePassword(password: String): Flow<Any> {
        return flow {
            networkDataSource.changePassword(password)
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun isUserRegistered(email: String): Flow<Any> {
        return flow {
            val response = networkDataSource.userExists(email)
            emit(
                    IsUserRegistered(
                      response.isRegistered,
                      response.isActive,
                    response.loginProvider
                    )
            )
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun deleteUser(): Flow<Any> {
        return flow {
            networkDataSource.deleteUser()
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun login(email: String, password: String): Flow<Any> {
        return flow<Any> {
           // The server expects the form keys "username" and "password".
           val response = networkDataSource.login(mapOf(Pair<String, Any?>("username", email), Pair("password", password)))
            val token = Token(
                    response.accessToken,
                   response.refreshToken,
                    response.expiresIn
            )
            // The token is stored before the profile fetch and stays stored if that fetch fails.
            authLocalDataSource.saveTokenInStore(token)
            getMeFromNetwork()
            emit(Unit)
        }.catch {
            // NoSuchElementException and NullPointerException become WrongCredentialsException. A
            // CancellationException is absorbed, so the flow ends without emitting.
            when (it) {
                is NoSuchElementException , is NullPointerException -> throw WrongCredentialsException()
                is CancellationException -> {}
                else -> throw it
            }
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun registerUser( email: String, password: String): Flow<Any> {
        return flow<Any> {
            networkDataSource.registerUser(
                    mapOf(
                            Pair<String, Any?>("email", email),
                            Pair<String, Any?>("password", password)
                    )
            )
            emit(Unit)
        }.catch {
            // Status 400 becomes UserAlreadyRegistered. Any other failure is absorbed here, so the
            // flow completes without emitting and retryWhen never sees it.
            if (it is retrofit2.HttpException && it.code() == 400) {
                throw UserAlreadyRegistered()
            }
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun loginWithFacebook(token: String): Flow<Any> {
        return flow<Any> {
            val response = networkDataSource.facebookLogin(mapOf(Pair<String, Any?>("access_token", token)))
           
            val authToken = Token(
                    response.accessToken,
                    response.refreshToken,
                    response.expiresIn
            )
             // As in login, the token is saved first and survives a failed profile fetch.
             authLocalDataSource.saveTokenInStore(authToken)
             getMeFromNetwork()
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    override fun googleLogin(idToken: String, authToken: String): Flow<Any> {
        return flow<Any> {
            val response = networkDataSource.googleLogin(
                     mapOf(
                    Pair<String, Any?> ("idToken", idToken),
                    Pair<String, Any?>("authToken", authToken)
                     )
            )
            
         
             val token =  Token(
                     response.accessToken,
                     response.refreshToken,
                   response.expiresIn
            )
              // The token is saved before the profile fetch, as in the other logins.
              authLocalDataSource.saveTokenInStore(token)
               getMeFromNetwork()
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    /**
     * Children are mapped field by field from the response list. An empty list emits an empty
     * result.
     */
    override fun getUserChildren(): Flow<Any> {
        return flow<Any> {
            val response = networkDataSource.getUserChildren()
            val children: MutableList<Child> = arrayListOf()
            response.list.forEach {
                val child = Child(
                        birthdate = it.birthdate,
                  firstName = it.firstName,
                        gender =  it.gender,
                        id = it.id,
                        lastName = it.lastName,
                        level_Grade = it.levelGrade,
                        level_SchoolPhase = it.levelSchoolPhase
                )
                 children.add(
                            child
                 )
            }
             // The grade level is stored only after every child maps, and before the list is
             // emitted.
             appConfigurationLocalDataSource.saveGradeLevel(response.teacherGradeLevel)
            emit(children)
        }
            .retryWhen { cause, attempt ->
                cause !is AppHandledException && (cause !is retrofit2.HttpException || cause.code() >= 500) && attempt < 3L
            }
    }
    
    /**
     * This is a local read, so it has no retry rule.
     */
    override fun isUserDataCompleteWithMandatoryFields(): Flow<Any> {
        return flow<Any> {
            emit(userLocalDataSource.isUserDataCompleteWithMandatoryFields())
        }
            
    }
    
    override fun resetPassword(email: String): Flow<Any> {
        return flow<Any> {
            networkDataSource.resetPassword(
                    mapOf(
                    Pair<String,Any?>("email", email)
                    )
            )
        
            emit(Unit)
        }.catch {
            // Only NoConnectionException propagates to the retry rule. Every other failure
            // completes the flow with no emission.
            if (it !is NoConnectionException){
                  return@catch
            }else{
                throw  it
            }
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    
    override fun setUser(user: UserLocal): Flow<Any> {
        return flow<Any> {
            // The update call takes a list, which here always holds one request.
            val request =  arrayListOf<PutUserRequest>()
            // rightToDrive entries are joined with ";", for example ["A","B","C"] gives "A;B;C". A
            // null or empty list sends null, which also keeps reduce off an empty list, where it
            // would throw. Null names and a null email are sent as empty strings.
            request.add(
                    PutUserRequest(
                            RightToDrive = if (user.rightToDrive.isNullOrEmpty()) null else user.rightToDrive?.reduce { start, next -> "$start;$next" },
                            racialGroup = user.racialGroup,
                            phoneWork = user.phoneWork,
                            phoneOther = user.phoneOther,
                            phoneHome = user.phoneHome,
                            phoneCell = user.phoneCell,
                            name = user.name.orEmpty(),
                            lastName = user.lastName.orEmpty(),
                            gender = user.gender,
                            firstName = user.firstName.orEmpty(),
                            driverType = user.driverType,
                            driverId = user.driverId,
                            city = user.city,
                            birthdate = user.birthdate,
                            shortBio = user.shortBio,
                            docType = user.docType,
                            docId = user.docId,
                            children = user.children,
                            photo = user.photo,
                            email = user.email.orEmpty()
                    )
                
            
            )

            networkDataSource.updateUser(user.id, request)
            emit(Unit)
        }.catch {
            // As in resetPassword, only NoConnectionException propagates. Other failures end the
            // flow without emitting.
            if (it !is NoConnectionException){
                return@catch
             }else{
                throw  it
            }
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    
    override fun registerNewUserChildren(child: Child): Flow<Any> {
        return flow<Any> {
            networkDataSource.registerNewUserChildren(child)
            emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
    
    
    override fun uploadUserImage(file: File): Flow<Any> {
        return flow<Any> {
            networkDataSource.uploadUserImage(file)
             emit(Unit)
        }.retryWhen { cause, attempt ->
            cause !is AppHandledException && (cause !is HttpException || cause.code() >= 500) && attempt < 3L
        }
    }
}
