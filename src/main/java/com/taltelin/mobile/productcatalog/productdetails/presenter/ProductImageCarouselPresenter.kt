package com.taltelin.mobile.productcatalog.productdetails.presenter

import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.productdetails.contract.ProductImageCarouselContract
import com.taltelin.mobile.util.app.Optional

/**
 * Loads the product of the view's UPC at the selected store, then shows its images; with no store
 * selected, the view offers the store finder.
 */
class ProductImageCarouselPresenter(private val lafSelectors: LAFSelectors) : ProductImageCarouselContract.Presenter {

    private var view: ProductImageCarouselContract.View? = null

    override fun attachView(view: ProductImageCarouselContract.View) {
        this.view = view
        val storeId = lafSelectors.storeId()
        if (storeId == null) {
            view.showStoreErrorSnackbar()
        } else {
            view.beginLoadingProduct(view.getProductUpc(), storeId)
        }
    }

    override fun detachView() {
        view = null
    }

    override fun onShowStoresPressed() {
        view?.navigateToStoreSelection()
    }

    override fun onLoadFinished(product: Optional<EnrichedProduct>) {
        val images = product.orNull()?.images
        if (images.isNullOrEmpty()) view?.showNoImages() else view?.showImages(images)
    }
}
