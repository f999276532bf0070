/*
 * Lotteries repository adapter that builds gi2 blocks for lottery checks and lookups from
 * LotteriesService and UserLocalDataSource. Neither method adds a retryWhen wrapper.
 */
package com.zenrezo.core.data.repositories;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.zenrezo.core.data.rest.services.LotteriesService;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LotteriesRepository;
import unnamed.gi2;

final public class LotteriesRepositoryAdapter implements LotteriesRepository {

    public final LotteriesService lotteriesService;
    public final UserLocalDataSource userLocalDataSource;

    public LotteriesRepositoryAdapter(LotteriesService lotteriesService, UserLocalDataSource userLocalDataSource) {
        // Only userLocalDataSource is null-checked. lotteriesService is stored as given.
        Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");
        this.lotteriesService = lotteriesService;
        this.userLocalDataSource = userLocalDataSource;
    }

    // The block takes the two arguments in reverse order
    @Override
    public gi2 check(String id, String idloteria) {
        LotteriesRepositoryImpl$check$2 block = new LotteriesRepositoryImpl$check$2(this, idloteria, id, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 getById(String userMail, String userPassword) {
        // Unlike check, the arguments reach the block in the order the method receives them: mail,
        // then password.
        LotteriesRepositoryImpl$getById$2 block = new LotteriesRepositoryImpl$getById$2(this, userMail, userPassword, null);
        return new gi2<>(block);
    }
}
