package unnamed

import com.zenrezo.core.data.local.poko.user.UserLocal
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.domain.poko.User
import com.zenrezo.core.domain.poko.user.UserStatus
import java.io.File
import kotlinx.coroutines.flow.Flow

/** The signed-in user: sign-in, registration, profile and children against the API, kept in the local store. */
interface UserRepository {
    fun logout(): Flow<Unit>
    fun refreshMe(): Flow<User>
    fun isUserRegistered(email: String): Flow<UserStatus>
    fun login(email: String, password: String): Flow<Unit>
    fun registerUser(email: String, password: String): Flow<Unit>
    fun loginWithFacebook(token: String): Flow<Unit>
    fun googleLogin(idToken: String, authToken: String): Flow<Unit>
    fun isUserDataCompleteWithMandatoryFields(): Flow<Boolean>
    fun resetPassword(email: String): Flow<Unit>
    fun setUser(user: UserLocal): Flow<Unit>
    fun registerNewUserChildren(child: Child): Flow<Unit>
    fun uploadUserImage(file: File): Flow<Unit>
}
