package com.taltelin.mobile.productcatalog.productdetails.contract

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.ProductImage
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.app.Optional

/**
 * The product image carousel: the view shows a product's images, the presenter decides what to
 * load and show.
 */
interface ProductImageCarouselContract {

    interface View {
        fun getProductUpc(): String
        fun getProduct(): EnrichedProduct
        fun beginLoadingProduct(upc: String, storeId: StoreId)
        fun showImages(images: List<ProductImage>)
        fun showNoImages()
        fun showStoreErrorSnackbar()
        fun navigateToStoreSelection()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onShowStoresPressed()
        fun onLoadFinished(product: Optional<EnrichedProduct>)
    }
}
