/*
 * Shows a product's images in a horizontal RecyclerView and reloads the product in the background
 * through a Loader. build() puts the product into the arguments, onCreate reads it back and
 * creates the presenter, onCreateView sets up the list and adapter, and onViewCreated attaches the
 * presenter. The contract methods are what the attached presenter can call. beginLoadingProduct
 * starts ProductLoader, and its result goes back to the presenter through onLoadFinished. The
 * lifecycle order onCreate, onCreateView, onViewCreated ensures that the presenter and adapter
 * exist before the presenter is attached.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.data.ProductRequest;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productcatalog.productdetails.GravitySnapHelper;
import com.taltelin.mobile.productcatalog.productdetails.contract.ProductImageCarouselContract;
import com.taltelin.mobile.productcatalog.productdetails.presenter.ProductImageCarouselPresenter;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity;
import com.taltelin.mobile.util.app.CollectionUtil;
import com.taltelin.mobile.util.app.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * A fragment that displays a product image carousel.
 *
 * <p>This fragment takes an {@link EnrichedProduct} as an argument and uses the product's
 * UPC to load the product, using an internal loader
 * ({@link ProductImageCarouselFragment.ProductLoader}) to wire images to
 * this fragment.
 */
public class ProductImageCarouselFragment extends AbstractFragment
	implements
		ProductImageCarouselContract.View,
		LoaderManager.LoaderCallbacks<Optional<EnrichedProduct>>,
		CarouselImageAdapter.CarouselImageListener {

	/**
	 * Prefix for the list's accessibility description: a product titled "Green Apples" gives
	 * "Image of, Green Apples".
	 */
	private static final String ACCESSIBILITY_IMAGE_DESCRIPTION = "Image of, ";

	/**
	 * Only loader id this fragment creates; onCreateLoader throws for any other.
	 */
	private static final int LOADER_PRODUCT = 2;
	private static final String ARG_PRODUCT = "ARG_PRODUCT";
	private static final String LOADER_ARG_PRODUCT_UPC = "LOADER_ARG_PRODUCT_UPC";
	private static final String LOADER_ARG_STORE = "LOADER_ARG_STORE";

	/**
	 * Product read from the arguments in onCreate; the UPC and title getters dereference it, so
	 * they need onCreate to have run.
	 */
	private EnrichedProduct mProduct;
	/**
	 * Set by build() and injected, so an instance the system recreates has it too.
	 */
	@Inject EnrichedProductFetcher enrichedProductFetcher;

	@Inject TaltelinBanner taltelinBanner;
	@Inject LAFSelectors lafSelectors;
	@Inject ProductRepository productRepository;
	@Inject ConfigurationComponent configurationComponent;

	/**
	 * Created in onCreate, and holds this fragment as its view only between onViewCreated and
	 * onDestroyView.
	 */
	private ProductImageCarouselContract.Presenter presenter;

	private SnappyRecyclerView recyclerView;
	private LinearLayoutManager mLayoutManager;
	private CarouselImageAdapter adapter;

	/**
	 * Builds a {@link ProductImageCarouselFragment} to display a product image carousel.
	 *
	 * @param product The product whose images to display.
	 */
	@NonNull
	public static ProductImageCarouselFragment build(
		@NonNull EnrichedProduct product,
		EnrichedProductFetcher enrichedProductFetcher
	) {

		ProductImageCarouselFragment fragment = new ProductImageCarouselFragment();
		fragment.enrichedProductFetcher = enrichedProductFetcher;
		Bundle bundle = new Bundle();
		// Parcelled into the arguments so that onCreate can read it back, even on a fragment the
		// system recreated from saved state.
		bundle.putParcelable(ARG_PRODUCT, product);

		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle arguments = getArguments();

		// Only the ARG_PRODUCT key is checked; a fragment created without build() fails here,
		// before any presenter or view exists.
		if (arguments == null || !arguments.containsKey(ARG_PRODUCT)) {
			throw new IllegalArgumentException(
				ProductImageCarouselFragment.class.getSimpleName() +
					" requires a ShoppingListItem argument and a feature name"
			);
		}

		mProduct = arguments.getParcelable(ARG_PRODUCT);
		// Created here rather than in onCreateView, so one presenter outlives view teardown and
		// exists before onViewCreated attaches it.
		presenter = new ProductImageCarouselPresenter(lafSelectors);
	}

	@Override
	public View onCreateView(
		@NonNull LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState
	) {

		recyclerView = (SnappyRecyclerView) inflater.inflate(
			R.layout.product_image_carousel,
			container,
			false
		);

		mLayoutManager = new CenteringLinearLayoutManager(
			this.getContext(),
			LinearLayoutManager.HORIZONTAL,
			false /* reverseLayout */
		);
		recyclerView.setLayoutManager(mLayoutManager);

		adapter = new CarouselImageAdapter(this);
		recyclerView.setAdapter(adapter);

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Runs only once scrolling comes to rest and the adapter holds at least two items;
				// with zero or one item the adapter is not queried.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 1) {
					adapter.isImagesExpanded();
				}
			}
		});

		return recyclerView;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Attached only after the views exist, because the view methods it may call use adapter
		// and recyclerView, which onCreateView has just set.
		presenter.attachView(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		presenter.detachView();
	}

	@NonNull
	@Override
	public String getProductUpc() {
		return mProduct.getUpc();
	}

	@Override
	public EnrichedProduct getProduct() {
		return mProduct;
	}

	@Override
	public void beginLoadingProduct(String upc, StoreId storeId) {

		Bundle args = new Bundle();
		args.putString(LOADER_ARG_PRODUCT_UPC, upc);
		args.putParcelable(LOADER_ARG_STORE, storeId);

		// initLoader reuses an existing loader with the same id and then ignores the new args, and
		// forceLoad starts a fresh background load in either case.
		LoaderManager.getInstance(this).initLoader(LOADER_PRODUCT, args, this).forceLoad();
		adapter.showLoadingPlaceholder();
	}

	@Override
	public void showImages(@NonNull List<ProductImage> images) {
		adapter.showImages(images);
		recyclerView.setContentDescription(ACCESSIBILITY_IMAGE_DESCRIPTION + mProduct.getTitle());
	}

	@Override
	public void showNoImages() {
		adapter.showNoImages();
	}

	@Override
	public void showStoreErrorSnackbar() {

		// getView() is null before onCreateView or after onDestroyView, and in that case no
		// snackbar is shown.
		View view = getView();

		if (view != null) {
			Snackbar.make(view, R.string.error_no_store, Snackbar.LENGTH_SHORT)
				.setAction(
					"Stores",
					v -> presenter.onShowStoresPressed()
				)
				.show();
		}
	}

	@Override
	public void navigateToStoreSelection() {
		startActivity(new Intent(getContext(), StoreFinderActivity.class));
	}

	// region Implement LoaderCallbacks<Optional<EnrichedProduct>>
	@NonNull
	@Override
	public Loader<Optional<EnrichedProduct>> onCreateLoader(int id, Bundle args) {
		switch (id) {
			case LOADER_PRODUCT:
				// args is the Bundle built in beginLoadingProduct; a null UPC or store id makes
				// the ProductLoader constructor throw NullPointerException here, on the calling
				// thread rather than in the background.
				String productUpc = args.getString(LOADER_ARG_PRODUCT_UPC);
				StoreId storeId = args.getParcelable(LOADER_ARG_STORE);
				return new ProductLoader(getContext(), taltelinBanner, productUpc, storeId, enrichedProductFetcher, productRepository, configurationComponent);
			default:
				throw new IllegalArgumentException(
					"Unable to create loader for unknown loader id: " + id
				);
		}
	}

	@Override
	public void onLoadFinished(
		@NonNull Loader<Optional<EnrichedProduct>> loader,
		Optional<EnrichedProduct> data
	) {
		// An empty Optional means neither data source found the product; the fragment passes it on
		// unchanged and keeps no copy.
		presenter.onLoadFinished(data);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<Optional<EnrichedProduct>> loader) {

	}

	// endregion Implement LoaderCallbacks<Optional<EnrichedProduct>>
	@Override
	public void onImageZoomed(int imageIndex) {
		// Each zoom-in turns snapping on and attaches a new GravitySnapHelper built with
		// Gravity.START to the list.
		recyclerView.setSnapEnabled(true);
		final GravitySnapHelper gravitySnapHelper = new GravitySnapHelper(Gravity.START);
		gravitySnapHelper.attachToRecyclerView(recyclerView);
	}

	@Override
	public void onImageZoomedOut(int imageIndex) {
		recyclerView.setSnapEnabled(false);
		recyclerView.setOnFlingListener(null);
		// This also removes the idle-scroll listener added in onCreateView, so after the first
		// zoom-out the adapter is no longer queried when scrolling stops.
		recyclerView.clearOnScrollListeners();
	}

	/**
	 * Static, so a loader running in the background holds no reference to the fragment; everything
	 * it needs is passed into the constructor.
	 */
	private static class ProductLoader extends AsyncTaskLoader<Optional<EnrichedProduct>> {
		private final String upc;
		private final TaltelinBanner taltelinBanner;
		private EnrichedProductFetcher enrichedProductFetcher;
		private final StoreId storeId;
		private ProductRepository productRepository;
		private ConfigurationComponent configurationComponent;

		ProductLoader(Context context, @NonNull TaltelinBanner taltelinBanner, String upc, StoreId storeId, EnrichedProductFetcher enrichedProductFetcher, ProductRepository productRepository, ConfigurationComponent configurationComponent) {
			super(context);
			Objects.requireNonNull(upc);
			Objects.requireNonNull(storeId);
			this.taltelinBanner = taltelinBanner;
			this.upc = upc;
			this.enrichedProductFetcher = enrichedProductFetcher;
			this.storeId = storeId;
			this.productRepository = productRepository;
			this.configurationComponent = configurationComponent;
		}

		@Override
		public Optional<EnrichedProduct> loadInBackground() {

			// The feature toggle picks the source: the product repository when it is enabled,
			// otherwise the fetcher.
			if(configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
				// Requests the single UPC at the store's division and store number, with the
				// banner key and "mostRelevantCoupon"; a null result falls through to the empty
				// Optional at the end.
				EnrichedProduct product = productRepository.getProduct(
						new ProductRequest(
								CollectionUtil.newArrayList(upc),
								storeId.getDivision(),
								storeId.getStore(),
								taltelinBanner.getBannerKey(),
								Collections.singletonList("mostRelevantCoupon"),
								false));
				if (product != null) {
					return Optional.of(product);
				}
			} else {
				// The fetcher path ignores storeId and returns the first non-null product in the
				// list; an empty list, or one holding only nulls, yields an empty Optional.
				for (EnrichedProduct product : enrichedProductFetcher.getProductsForUpcs(
						taltelinBanner.getBannerKey(),
						CollectionUtil.newArrayList(upc),
						Collections.emptyList())) {
					if (product != null) {
						return Optional.of(product);
					}
				}

			}
			return Optional.empty();
		}
	}
}
