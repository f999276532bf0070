package unnamed

import com.zenrezo.core.data.rest.services.CatalogService

/** What the catalog download sends besides its parameters: the service, the app's language and version. */
class CatalogHelper(val service: CatalogService, val lang: String, val appVersion: String)
