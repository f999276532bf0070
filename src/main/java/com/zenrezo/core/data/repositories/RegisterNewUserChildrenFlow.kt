/*
 * Registers a child with the user service: the Child is copied into a ChildResponse, with kinship
 * and gender turned into string codes, and then sent.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.responses.user.ChildResponse
import com.zenrezo.core.domain.poko.user.Child
import com.zenrezo.core.data.rest.awaitCall
import unnamed.DateUtils
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.registerNewUserChildrenFlow(child: Child) = flow {

    val parsedParams = ChildResponse(
        child.name,
        child.lastName,
        child.dateOfBirth,
        when (child.kinship) {
            Child.Kinship.CHILD -> "child"
            Child.Kinship.GRANDCHILD -> "grandchild"
            Child.Kinship.NIBLING -> "nephew_niece"
            else -> "others"
        },
        when (child.gender) {
            // Every gender other than MALE is sent as the code "M".
            Child.Gender.MALE -> "H"
            else -> "M"
        },
        child.additionalInfo
    )

    // lastName and additionalInfo are force-unwrapped, so a null in either throws before the
    // request is made; the date of birth is sent as DateUtils.formatIso output.
    awaitCall<Any?> { networkDataSource.userService.registerNewUserChildren(
        parsedParams.name,
        parsedParams.lastName!!,
        DateUtils.formatIso(parsedParams.dateOfBirth),
        parsedParams.gender,
        parsedParams.kinship,
        parsedParams.additionalInfo!!,
        it
    ) }
    emit(Unit)
}
