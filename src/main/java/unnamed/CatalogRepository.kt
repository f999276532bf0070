package unnamed

import kotlinx.coroutines.flow.Flow

/** The catalog download: categories, commerces and proposals into Room, the centre's details into the store. */
interface CatalogRepository {
    fun downloadCatalog(parameters: CatalogParameters): Flow<Unit>
}
