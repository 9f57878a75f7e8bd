/*
 * View binding for store_finder_store_details. inflate loads the layout without attaching it, and
 * bind casts its root to a ScrollView. The constructor then looks up every view by id beneath that
 * root. If any view is absent, construction stops at once with that id's resource name, so a
 * binding either has every field set or is never created. The included list item is found as a
 * view and handed to StoreDetailsListItemBinding.bind, which gives a nested binding instead of a
 * plain view.
 */
package com.taltelin.mobile.storelocator.storedetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.storelocator.storedetails.R;

/**
 * Holds the views of store_finder_store_details that the store details view binds.
 */
public final class StoreFinderStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull public final TextView backToList;
  @NonNull public final Button selectStore;
  /**
   * This holds the nested binding of the included layout, not a view.
   */
  @NonNull public final StoreDetailsListItemBinding listItemView;
  @NonNull public final Button quickViewWeeklyAdButton;
  @NonNull public final Button quickViewSaleItemsButton;
  @NonNull public final Button quickViewDirectionsButton;
  @NonNull public final TextView storeVanityName;
  @NonNull public final TextView storeDetailsPhone;
  @NonNull public final TextView storeAddress1;
  @NonNull public final TextView storeAddress2;
  @NonNull public final TextView storeCityStateZip;
  @NonNull public final TextView storeNumber;
  /**
   * These ConstraintLayout groups set the visibility of the views they reference together.
   */
  @NonNull public final Group generalInformationGroup;
  @NonNull public final Group pharmacyGroup;
  @NonNull public final TextView pharmacyPhone;
  @NonNull public final KdsDivider divider5;
  @NonNull public final TextView pharmacyHoursLabel;
  @NonNull public final RecyclerView pharmacyHoursList;
  @NonNull public final RecyclerView storeHoursList;
  @NonNull public final Group servicesGroup;
  @NonNull public final TextView storeDetailsServicesHeader;
  @NonNull public final RecyclerView storeServicesList;

  /**
   * Every lookup runs here, in field order, and the first missing id aborts the rest.
   */
  private StoreFinderStoreDetailsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    backToList = find(rootView, R.id.back_to_list);
    selectStore = find(rootView, R.id.select_store);
    // The include's root is looked up first, then bound by its own binding class.
    listItemView = StoreDetailsListItemBinding.bind(find(rootView, R.id.list_item_view));
    quickViewWeeklyAdButton = find(rootView, R.id.quick_view_weekly_ad_button);
    quickViewSaleItemsButton = find(rootView, R.id.quick_view_sale_items_button);
    quickViewDirectionsButton = find(rootView, R.id.quick_view_directions_button);
    storeVanityName = find(rootView, R.id.store_vanity_name);
    storeDetailsPhone = find(rootView, R.id.store_details_phone);
    storeAddress1 = find(rootView, R.id.store_address1);
    storeAddress2 = find(rootView, R.id.store_address2);
    storeCityStateZip = find(rootView, R.id.store_city_state_zip);
    storeNumber = find(rootView, R.id.store_number);
    generalInformationGroup = find(rootView, R.id.general_information_group);
    pharmacyGroup = find(rootView, R.id.pharmacy_group);
    pharmacyPhone = find(rootView, R.id.pharmacy_phone);
    divider5 = find(rootView, R.id.divider5);
    pharmacyHoursLabel = find(rootView, R.id.pharmacy_hours_label);
    pharmacyHoursList = find(rootView, R.id.pharmacy_hours_list);
    storeHoursList = find(rootView, R.id.store_hours_list);
    servicesGroup = find(rootView, R.id.services_group);
    storeDetailsServicesHeader = find(rootView, R.id.store_details_services_header);
    storeServicesList = find(rootView, R.id.store_services_list);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFinderStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFinderStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.store_finder_store_details, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFinderStoreDetailsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException when the root is not a ScrollView.
    return new StoreFinderStoreDetailsBinding((ScrollView) rootView);
  }

  @NonNull
  private static <T extends View> T find(@NonNull View rootView, int id) {
    // Searches the descendants of rootView for the id and returns null when none has it.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the integer id into its full name, in the form package:id/entry, so
      // the message names the view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
