/*
 * Binds the cart search toolbar layout, whose root is an appcompat Toolbar holding a scan
 * ImageView, a ConstraintLayout search container, a hint TextView and a search ImageView. inflate
 * creates the tree and hands it to bind. bind checks the four children by id, then reuses the root
 * as the toolbar field. A missing child ends in a NullPointerException naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ToolbarCartSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView scanProduct;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final ImageView searchImage;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from an id
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarCartSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView scanProduct,
      @NonNull ConstraintLayout searchContainer, @NonNull TextView searchHint,
      @NonNull ImageView searchImage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scanProduct = scanProduct;
    this.searchContainer = searchContainer;
    this.searchHint = searchHint;
    this.searchImage = searchImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView below, so a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.toolbar_cart_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCartSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // This id comes from another package's R class rather than the imported one.
      id = net.metromarket.mobile.R.id.scan_product;
      ImageView scanProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanProduct == null) {
        break missingId;
      }

      // The container id is read from yet another module's R class; the lookup finds the container
      // only if that constant equals the id in this layout.
      id = com.example.itemcache.R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The toolbar is the root itself, so it needs no lookup or null check. A root that is not a
      // Toolbar fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarCartSearchBinding((Toolbar) rootView, scanProduct, searchContainer,
          searchHint, searchImage, toolbar);
    }
    // Reached only after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
