/*
 * Decides whether the stored user has filled every register field that the app configuration marks
 * mandatory, and emits the answer once. run loads the user and the config, and emits false if
 * either is null. isSurveyComplete checks eight field and value pairs with isMissing and negates
 * their OR.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import com.zenrezo.core.data.local.poko.app_config.RegisterFieldLocal
import com.zenrezo.core.data.local.poko.user.UserLocal

class IsUserDataCompleteBlock(
    private val repository: UserRepositoryImpl,
) {

    suspend fun run(emit: suspend (Boolean) -> Unit) {
        // return emit(false) both emits and leaves run, so run emits at most one value.
        val user = repository.userLocalDataSource.getMe() ?: return emit(false)
        val appConfig = repository.appConfigurationLocalDataSource.getAppConfig()
            ?: return emit(false)
        emit(isSurveyComplete(user = user, config = appConfig))
    }

    private fun isSurveyComplete(user: UserLocal, config: AppConfigurationLocal): Boolean {
        val survey = config.modules.registerFormFields
        return !(isMissing(survey?.registerVatNumber, user.vatNumber) ||
            isMissing(survey?.registerLastName, user.lastName) ||
            isMissing(survey?.registerPhone, user.phoneNumber) ||
            isMissing(survey?.registerBirthDate, user.birthDate) ||
            isMissing(survey?.registerZipCode, user.zipCode) ||
            isMissing(survey?.registerName, user.name) ||
            isMissing(survey?.registerGender, user.gender) ||
            isMissing(survey?.registerVisitType, user.visitType))
    }

    private fun isMissing(field: RegisterFieldLocal?, value: String?): Boolean {
        // A null form, a null field or a non-mandatory field never counts as missing. For example,
        // mandatory=true with value "" counts as missing.
        val isEnabled = field?.mandatory ?: false
        val isValueEmpty = value.isNullOrEmpty()
        return isEnabled && isValueEmpty
    }
}
