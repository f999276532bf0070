package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.responses.user.ChildResponse
import com.zenrezo.core.domain.poko.user.Child
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.registerNewUserChildrenFlow(child: Child) = flow {

    val parsedParams = ChildResponse(
        name = child.name,
        lastName = child.lastName,
        birthdate = child.dateOfBirth,
        kinship = when (child.kinship) {
            Child.Kinship.CHILD -> "child"
            Child.Kinship.GRANDCHILD -> "grandchild"
            // Any kinship besides these three is sent as "others".
            Child.Kinship.NIBLING -> "nephew_niece"
            else -> "others"
        },
        sex = when (child.gender) {
            // Only MALE sends "H"; every other gender value sends "M".
            Child.Gender.MALE -> "H"
            else -> "M"
        },
        additionalData = child.additionalInfo
    )

    // A null lastName or additionalData throws here, before any request is sent.
    networkDataSource.userService.registerNewUserChildren(
        parsedParams.name,
        parsedParams.lastName!!,
        formatIso(parsedParams.birthdate),
        parsedParams.sex,
        parsedParams.kinship,
        parsedParams.additionalData!!
    )
    emit(Unit)
}
