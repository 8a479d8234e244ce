/*
 * Function object that builds a fresh ProductPicAdapter each time it is invoked.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import com.talvirio.lifeseller.ui.adapter.merchant.ProductPicAdapter

internal object ProductPicAdapterFactory : Function0<ProductPicAdapter> {
    override fun invoke(): ProductPicAdapter {
        return ProductPicAdapter()
    }
}
