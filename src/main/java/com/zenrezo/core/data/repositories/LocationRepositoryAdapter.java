/*
 * Location repository adapter that stores the user data source, a zone, a GPS flag and Salida
 * state, and exposes location queries. Every method builds a block bound to this adapter and wraps
 * it in gi2. getCurrentZone, bindLocation and getBuildings go further and wrap that in a retryWhen
 * flow with their own predicates. getLastInBuilding, stopLocation and getLastLocation return the
 * gi2 directly. bound and currentSalida are public and mutable, so anything holding this adapter
 * can change them.
 */
package com.zenrezo.core.data.repositories;

import android.content.SharedPreferences;

import com.zenrezo.core.data.local.UserLocalDataSource;
import com.pelretia.salida.Salida;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LocationRepository;
import unnamed.gi2;

final public class LocationRepositoryAdapter implements LocationRepository {

    public final UserLocalDataSource userLocalDataSource;

    /**
     * Not null-checked, unlike userLocalDataSource.
     */
    public final String zone;

    public final boolean useGps;

    /**
     * Starts false. It is one of the two mutable fields, so its value depends on what runs later.
     */
    public boolean bound;
    public final Salida lastSalida;

    public LocationRepositoryAdapter(
            UserLocalDataSource userLocalDataSource,
            String zone,
            SharedPreferences sharedPreferences,
            boolean useGps,
            Salida lastSalida
            ) {
        this.bound = false;
        this.lastSalida = lastSalida;
        Intrinsics.checkNotNullParameter(userLocalDataSource, "userLocalDataSource");
        this.userLocalDataSource = userLocalDataSource;
        this.zone = zone;
        this.useGps = useGps;
    }

    @Override
    public gi2 getLastInBuilding() {
        LocationRepositoryImpl$getLastInBuilding$2 block = new LocationRepositoryImpl$getLastInBuilding$2(this, null);
        // No retryWhen wrapper here, unlike getCurrentZone.
        return new gi2<>(block);
    }

    // Flow built from the suspend block, wrapped with the retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCurrentZone(
    ) {
        LocationRepositoryImpl$getCurrentZone$2 block = new LocationRepositoryImpl$getCurrentZone$2(this, null);
        gi2 flow = new gi2<>(block);
        LocationRepositoryImpl$getCurrentZone$3 retryPredicate = new LocationRepositoryImpl$getCurrentZone$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 bindLocation(
            boolean useGps
    ) {
        // The block gets the useGps argument, not the field fixed at construction. The two can
        // differ, and this method does not update the field.
        LocationRepositoryImpl$bindLocation$2 block = new LocationRepositoryImpl$bindLocation$2(this, useGps, null);
        gi2 flow = new gi2<>(block);
        LocationRepositoryImpl$bindLocation$3 retryPredicate = new LocationRepositoryImpl$bindLocation$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    /**
     * The constructor does not set it, so it starts null. lastSalida is the Salida given at
     * construction.
     */
    public Salida currentSalida;

    @Override
    public gi2 stopLocation(
    ) {
        // Returned without a retry wrapper, like getLastInBuilding and getLastLocation.
        LocationRepositoryImpl$stopLocation$2 block = new LocationRepositoryImpl$stopLocation$2(this, null);
        return new gi2<>(block);
    }

    @Override
    public gi2 getLastLocation(
    ) {
        LocationRepositoryImpl$getLastLocation$2 block = new LocationRepositoryImpl$getLastLocation$2(this, null);
        return new gi2<>(block);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getBuildings(

    ) {
        LocationRepositoryImpl$getBuildings$2 block = new LocationRepositoryImpl$getBuildings$2(this, null);
        gi2 flow = new gi2<>(block);
        LocationRepositoryImpl$getBuildings$3 retryPredicate = new LocationRepositoryImpl$getBuildings$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
