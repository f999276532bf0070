/*
 * Route repository adapter that wraps a route-fetching block in gi2 and then in a retryWhen flow
 * with its own predicate.
 */
package com.zenrezo.core.data.repositories;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.RouteDataSource;
import unnamed.RouteRepository;
import unnamed.gi2;

final public class RouteRepositoryAdapter implements RouteRepository {

    public final RouteDataSource routeDataSource;

    public RouteRepositoryAdapter(RouteDataSource routeDataSource) {
        this.routeDataSource = routeDataSource;
    }

    // Flow built from the suspend block, wrapped with the retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getRoutes() {
        // getRoutes takes no arguments, so the block always gets the same fixed values after this:
        // 0L, two 0.0 values and five nulls.
        RouteRepositoryImpl$getRoutes$2 block = new RouteRepositoryImpl$getRoutes$2(
                this,
                0L,
                0.0,
                0.0,
                null,
                null,
                null,
                null,
                null
        );
        gi2 flow = new gi2<>(block);
        RouteRepositoryImpl$getRoutes$3 retryPredicate = new RouteRepositoryImpl$getRoutes$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
