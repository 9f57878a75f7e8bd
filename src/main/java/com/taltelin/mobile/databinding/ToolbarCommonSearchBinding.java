/*
 * Binds the common search toolbar layout with the same structure as ToolbarCartSearchBinding: an
 * appcompat Toolbar root with a scan ImageView, a ConstraintLayout search container, a hint
 * TextView and a search ImageView. inflate builds R.layout.toolbar_common_search and passes it to
 * bind. bind checks the four children by id and then reuses the root as the toolbar field. A
 * missing child ends in a NullPointerException naming its id.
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

public final class ToolbarCommonSearchBinding implements ViewBinding {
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
   * This holds the same Toolbar instance as rootView, filled in from the root cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarCommonSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView scanProduct,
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
  public static ToolbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent supplies only layout params here; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Like the cart toolbar binding, this reads scan_product from another package's R class
      // rather than the imported R.
      id = net.metromarket.mobile.R.id.scan_product;
      ImageView scanProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanProduct == null) {
        break missingId;
      }

      // The container id is read from another module's R class; the lookup succeeds only if that
      // constant matches the id in the inflated layout.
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

      // The root doubles as the toolbar, so no lookup is needed. A non-Toolbar root makes this
      // cast throw ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarCommonSearchBinding((Toolbar) rootView, scanProduct, searchContainer,
          searchHint, searchImage, toolbar);
    }
    // getResourceName converts the failing numeric id into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
