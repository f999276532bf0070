/*
 * Fetches the user's children from the network, converts each response into a Child and emits the
 * whole list once; getUserChildrenShouldRetry decides which failures rerun the request.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.user.ChildResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

internal fun UserRepositoryImpl.getUserChildren(): Flow<List<Child>> = flow {
    val getUserChildrenResponses = awaitCall<List<ChildResponse>> { networkDataSource.userService.getUserChildren(it) }
    // Kinship strings other than the three listed map to OTHER, and gender is MALE only for
    // exactly "H", with every other value becoming FEMALE.
    val children = getUserChildrenResponses.map { response ->
        Child(
            response.name,
            response.lastName,
            response.dateOfBirth,
            when (response.kinship) {
                "child" -> Child.Kinship.CHILD
                "grandchild" -> Child.Kinship.GRANDCHILD
                "nephew_niece" -> Child.Kinship.NIBLING
                else -> Child.Kinship.OTHER
            },
            if (response.gender == "H") Child.Gender.MALE else Child.Gender.FEMALE,
            response.additionalInfo,
        )
    }
    emit(children)
}.retryWhen { cause, attempt ->
    getUserChildrenShouldRetry(cause, attempt)
}
