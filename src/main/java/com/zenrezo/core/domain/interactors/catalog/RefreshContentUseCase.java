/*
 * Catalog refresh use case: invoke casts its input to CatalogParameters and returns a gi2 wrapping
 * a RefreshContentUseCase$invoke$2 block built from this instance and those parameters, so the
 * block can reach both repositories held here.
 */
package com.zenrezo.core.domain.interactors.catalog;

import com.zenrezo.core.data.repositories.CatalogRepositoryAdapter;
import com.zenrezo.core.data.repositories.UserRepositoryImpl;

import unnamed.CatalogParameters;
import unnamed.Mapper;
import unnamed.gi2;
import unnamed.kx;

public final class RefreshContentUseCase implements Mapper {
    public final CatalogRepositoryAdapter contentRepository;
    public final UserRepositoryImpl settingsRepository;

    @Override
    public final Object invoke(Object params, kx object) {
        RefreshContentUseCase$invoke$2 block;
        // A params value of any other type throws ClassCastException here, before anything is
        // wrapped.
        block = new RefreshContentUseCase$invoke$2(this,
                (CatalogParameters) params,
                null);
        return new gi2<>(block);
    }

    /**
     * Constructor del caso de uso.
     */
    public RefreshContentUseCase(CatalogRepositoryAdapter contentRepository, UserRepositoryImpl settingsRepository) {
        super();
        this.contentRepository = contentRepository;
        this.settingsRepository = settingsRepository;
    }
}
