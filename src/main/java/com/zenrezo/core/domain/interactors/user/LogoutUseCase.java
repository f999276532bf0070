/*
 * Logout use case that picks its path from the stored access token when invoked: a non-empty token
 * yields a gi2 wrapping a block built from this instance, while an empty token returns the session
 * repository's logout result directly.
 */
package com.zenrezo.core.domain.interactors.user;

import com.zenrezo.core.data.repositories.LocationRepositoryAdapter;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

import unnamed.Mapper;
import unnamed.Repository;
import unnamed.UserRepository;
import unnamed.gi2;
import unnamed.kx;

public final class LogoutUseCase implements Mapper {
    public final Repository sessionRepository;
    public final UserRepository userRepository;
    public final String accessToken;


    @Override
    public final Object invoke(Object input, kx completion) {
        Object result;
        // A null token throws NullPointerException here; the empty string takes the else branch.
        if (accessToken.length() > 0) {
            LogoutUseCase$invoke$2 block = new LogoutUseCase$invoke$2(this, null);
            result = new gi2<>(block);
        } else {
            result = sessionRepository.logout();
        }
        return result;
    }


    public LogoutUseCase(UserRepositoryImpl sessionRepository, LocationRepositoryAdapter userRepository, String accessToken) {
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        this.accessToken = accessToken;
    }
}
