/*
 * View binding for the purchase_history_orders_fragment layout. inflate loads the layout detached,
 * optionally adds it to the parent, and hands the root to bind, which requires a FrameLayout root
 * containing the ViewPager2 and exposes that pager as a field.
 */
package com.taltelin.mobile.purchasehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltelin.mobile.purchasehistory.R;

public final class PurchaseHistoryOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 purchaseHistoryViewPager;

  private PurchaseHistoryOrdersFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 purchaseHistoryViewPager) {
    this.rootView = rootView;
    this.purchaseHistoryViewPager = purchaseHistoryViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseHistoryOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the returned view; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_history_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryOrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that a missing pager leaves its resource ID available
      // to the error message below.
      id = R.id.purchase_history_view_pager;
      ViewPager2 purchaseHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryViewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast, and only after the pager has already
      // been found.
      return new PurchaseHistoryOrdersFragmentBinding((FrameLayout) rootView,
          purchaseHistoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
