/*
 * Zero-argument function object that returns a new ProductDetailsPicAdapter on every invoke,
 * usable as a () -> ProductDetailsPicAdapter.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import com.talvirio.lifeseller.ui.adapter.merchant.ProductDetailsPicAdapter

internal object ProductDetailsPicAdapterFactory : Function0<ProductDetailsPicAdapter> {
    override fun invoke(): ProductDetailsPicAdapter {
        return ProductDetailsPicAdapter()
    }
}
