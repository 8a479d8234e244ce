/*
 * Function object that builds a fresh ProductSpecAdapter each time it is invoked.
 */
package com.talvirio.lifeseller.ui.activity.merchantMall

import com.talvirio.lifeseller.ui.adapter.merchant.ProductSpecAdapter

internal object ProductSpecAdapterFactory : Function0<ProductSpecAdapter> {
    override fun invoke(): ProductSpecAdapter {
        return ProductSpecAdapter()
    }
}
