package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.local.poko.app_config.AppConfigurationLocal
import com.zenrezo.core.data.local.poko.app_config.RegisterFieldLocal
import com.zenrezo.core.data.local.poko.user.UserLocal

class IsUserDataCompleteBlock(
    private val repository: UserRepositoryImpl,
) {

    suspend fun run(emit: suspend (Boolean) -> Unit) {
        // A missing user or app config reports false instead of throwing.
        val user = repository.userLocalDataSource.getMe() ?: return emit(false)
        val appConfig = repository.appConfigurationLocalDataSource.getAppConfig()
            ?: return emit(false)
        emit(isSurveyComplete(user = user, config = appConfig))
    }

    private fun isSurveyComplete(user: UserLocal, config: AppConfigurationLocal): Boolean {
        // When requiresMandatoryData is false, the result is false before any field is checked.
        if (!user.requiresMandatoryData) return false
        val survey = config.modules.registerFormFields
        // Complete means no enabled field has a null or empty value. A null registerFormFields
        // makes every check pass.
        return !(isMissing(survey?.dniField, user.dni) ||
            isMissing(survey?.lastNameField, user.lastName) ||
            isMissing(survey?.phoneField, user.phone) ||
            isMissing(survey?.birthDateField, user.birthDate) ||
            isMissing(survey?.addressField, user.address) ||
            isMissing(survey?.cityField, user.city))
    }

    private fun isMissing(field: RegisterFieldLocal?, value: String?): Boolean {
        // A null field counts as disabled, so it never marks data missing.
        val isEnabled = field?.enabled ?: false
        // Whitespace such as " " counts as present.
        val isValueEmpty = value.isNullOrEmpty()
        return isEnabled && isValueEmpty
    }
}
