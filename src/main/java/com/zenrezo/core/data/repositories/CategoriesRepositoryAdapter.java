/*
 * Categories repository adapter that turns CategoryDao queries into flows of category ids. Each
 * method builds a flow from its own emission function and wraps it with retryWhen and its own
 * predicate.
 */
package com.zenrezo.core.data.repositories;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CategoryDao;
import unnamed.CategoriesRepository;

/**
 * dataSource is a CategoryDao, the same type that CatalogRepositoryAdapter stores as storage.
 */
final public class CategoriesRepositoryAdapter implements CategoriesRepository {

    public final CategoryDao dataSource;

    public CategoriesRepositoryAdapter(CategoryDao dataSource) {
        this.dataSource = dataSource;
    }

    // Each call wraps the flow of its suspend block with a retry predicate
    @Override
    public Flow<List<Long>> getChildCategoriesFromParent(
            List<Long> parentCategories
    ) {
        // The lambda keeps the caller's parentCategories reference, and this class makes no copy.
        // The emission function runs again on each collection and retry.
        Flow<List<Long>> flow = FlowKt.flow((collector, continuation) ->
                ChildCategoriesEmissionKt.emitChildCategories(collector, dataSource, parentCategories, continuation));
        // Retries continue while isChildCategoriesRetryable returns true for the cause and the
        // zero-based attempt. After that, the error goes to the collector.
        return FlowKt.retryWhen(flow, (collector, cause, attempt, continuation) ->
                ChildCategoriesRetryPredicateKt.isChildCategoriesRetryable(cause, attempt));
    }

    @Override
    public Flow<List<Long>> getRootCategories(
    ) {
        // No input list is involved; only dataSource and the collector reach the emission
        // function.
        Flow<List<Long>> flow = FlowKt.flow((collector, continuation) ->
                RootCategoriesEmissionKt.emitRootCategories(collector, dataSource, continuation));
        return FlowKt.retryWhen(flow, (collector, cause, attempt, continuation) ->
                RootCategoriesRetryPredicateKt.isRootCategoriesRetryable(cause, attempt));
    }
}
