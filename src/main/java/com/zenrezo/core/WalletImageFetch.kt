/*
 * Reads the stored wallet image value and calls the callback only when one exists.
 */
package com.zenrezo.core

import unnamed.CatalogLocalDataSource

internal class WalletImageFetch(
  private val wrapper: CoreWrapper,
  private val callback: (String) -> Unit,
) {
  suspend operator fun invoke() {
    wrapper.cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.WALLET_IMAGE)
      ?.let { img -> callback(img) }
  }
}
