package com.zenrezo.core.data.repositories;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import unnamed.CatalogStorage;
import unnamed.CategoriesRepository;
import unnamed.gi2;

/**
 * dataSource is a CatalogStorage, the same type that CatalogRepositoryAdapter stores as storage.
 */
final public class CategoriesRepositoryAdapter implements CategoriesRepository {

    public final CatalogStorage dataSource;

    public CategoriesRepositoryAdapter(CatalogStorage dataSource) {
        this.dataSource = dataSource;
    }

    // Each call wraps the flow of its suspend block with a retry predicate
    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getChildCategoriesFromParent(
            List parentCategories
    ) {
        // parentCategories goes to the block unchecked, so an empty or null list is not handled in
        // this method. Retries reuse the same list.
        CategoriesRepositoryImpl$getChildCategoriesFromParent$2 block = new CategoriesRepositoryImpl$getChildCategoriesFromParent$2(this,
                parentCategories, null);
        gi2 flow = new gi2<>(block);
        CategoriesRepositoryImpl$getChildCategoriesFromParent$3 retryPredicate = new CategoriesRepositoryImpl$getChildCategoriesFromParent$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }

    @Override
    public FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getRootCategories(
    ) {
        // This call needs no argument, and its retry predicate is separate from the one used for
        // child categories.
        CategoriesRepositoryImpl$getRootCategories$2 block = new CategoriesRepositoryImpl$getRootCategories$2(this, null);
        gi2 flow = new gi2<>(block);
        CategoriesRepositoryImpl$getRootCategories$3 retryPredicate = new CategoriesRepositoryImpl$getRootCategories$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryPredicate);
    }
}
