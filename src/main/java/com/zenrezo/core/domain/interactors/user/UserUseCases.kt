package com.zenrezo.core.domain.interactors.user

import com.zenrezo.core.data.db.entities.UserTypeLocal
import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.data.repositories.UserRepositoryImpl
import com.zenrezo.core.data.repositories.changePassword
import com.zenrezo.core.data.repositories.deleteUser
import com.zenrezo.core.data.repositories.getMe
import com.zenrezo.core.data.repositories.getUserChildren
import com.zenrezo.core.domain.poko.User
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.domain.poko.user.UserStatus
import java.io.File
import kotlinx.coroutines.flow.Flow
import unnamed.FacebookLoginParams
import unnamed.GoogleLoginParams
import unnamed.LoginParams
import unnamed.RegisterParams
import unnamed.UseCase

/** Whether an email is registered, unregistered or must renew its password. */
class GetUserStatusUseCase(private val repository: UserRepositoryImpl) : UseCase<String, Flow<UserStatus>> {
    override suspend fun invoke(params: String): Flow<UserStatus> = repository.isUserRegistered(params)
}

class LoginUseCase(private val repository: UserRepositoryImpl) : UseCase<LoginParams, Flow<Unit>> {
    override suspend fun invoke(params: LoginParams): Flow<Unit> = repository.login(params.email, params.password)
}

class GoogleLoginUseCase(private val repository: UserRepositoryImpl) : UseCase<GoogleLoginParams, Flow<Unit>> {
    override suspend fun invoke(params: GoogleLoginParams): Flow<Unit> = repository.googleLogin(params.email, params.token)
}

class LoginWithFacebookUseCase(private val repository: UserRepositoryImpl) : UseCase<FacebookLoginParams, Flow<Unit>> {
    override suspend fun invoke(params: FacebookLoginParams): Flow<Unit> = repository.loginWithFacebook(params.token)
}

class RegisterUseCase(private val repository: UserRepositoryImpl) : UseCase<RegisterParams, Flow<Unit>> {
    override suspend fun invoke(params: RegisterParams): Flow<Unit> = repository.registerUser(params.email, params.password)
}

/** The stored user first (when there is one), then the user fetched from the API. */
class GetMeUseCase(private val repository: UserRepositoryImpl) : UseCase<Unit, Flow<User>> {
    override suspend fun invoke(params: Unit): Flow<User> = repository.getMe()
}

/** The user fetched from the API (and stored). */
class RefreshMeUseCase(private val repository: UserRepositoryImpl) : UseCase<Unit, Flow<User>> {
    override suspend fun invoke(params: Unit): Flow<User> = repository.refreshMe()
}

/** Sends the edited profile; the repository stores it once the API has it. */
class SaveMeUseCase(private val repository: UserRepositoryImpl) : UseCase<User, Flow<Unit>> {
    override suspend fun invoke(params: User): Flow<Unit> = repository.setUser(params.toUserLocal())
}

class ResetPasswordUseCase(private val repository: UserRepositoryImpl) : UseCase<String, Flow<Unit>> {
    override suspend fun invoke(params: String): Flow<Unit> = repository.resetPassword(params)
}

class ChangePasswordUseCase(private val repository: UserRepositoryImpl) : UseCase<String, Flow<Unit>> {
    override suspend fun invoke(params: String): Flow<Unit> = repository.changePassword(params)
}

class DeleteUserUseCase(private val repository: UserRepositoryImpl) : UseCase<Unit, Flow<Unit>> {
    override suspend fun invoke(params: Unit): Flow<Unit> = repository.deleteUser()
}

class GetUserChildrenUseCase(private val repository: UserRepositoryImpl) : UseCase<Unit, Flow<List<Child>>> {
    override suspend fun invoke(params: Unit): Flow<List<Child>> = repository.getUserChildren()
}

class RegisterNewChildUseCase(private val repository: UserRepositoryImpl) : UseCase<Child, Flow<Unit>> {
    override suspend fun invoke(params: Child): Flow<Unit> = repository.registerNewUserChildren(params)
}

class UploadUserImageUseCase(private val repository: UserRepositoryImpl) : UseCase<File, Flow<Unit>> {
    override suspend fun invoke(params: File): Flow<Unit> = repository.uploadUserImage(params)
}

/** Whether the stored user holds every field the centre's registration form requires. */
class IsUserDataCompleteUseCase(private val repository: UserRepositoryImpl) : UseCase<Unit, Flow<Boolean>> {
    override suspend fun invoke(params: Unit): Flow<Boolean> = repository.isUserDataCompleteWithMandatoryFields()
}

/** The stored form of a user: the inverse of UserLocal.toUser (gender H/M/O, visit type S/P/F, visible = 1). */
private fun User.toUserLocal() = UserLocal(
    id, name, email, code, jobTitle, lastName, birthDate,
    when (gender) { User.Gender.MALE -> "H"; User.Gender.FEMALE -> "M"; User.Gender.OTHER -> "O"; else -> null },
    zipCode,
    when (typeOfVisit) { User.VisitType.SINGLE -> "S"; User.VisitType.TAKEN -> "P"; User.VisitType.FAMILY -> "F"; else -> null },
    vatNumber, phoneNumber, imageUrl, commerceId, buildingRef, acceptedGdpr, eula, acceptedEmailCommunications,
    acceptedLocationForOffers, acceptedLocationForAnalysis, firebaseSubscriberId, userCodeTags,
    userTags?.let { tags -> ArrayList(tags.map { UserTypeLocal(it.id, it.name, it.code, if (it.visible) 1 else 0, it.imageUrl) }) },
    campaignIds
)
