/*
 * Holds typed references to the four child views of the location-rationale layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes it to bind. bind looks up each id in turn,
 * then either returns a binding holding all four views or throws an exception naming the first id
 * it could not find. OnMyWayFragmentBinding calls bind on this layout where it is included.
 */
package com.taltelin.mobile.onmyway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.onmyway.R;

/** Typed references to the views of layout_on_my_way_location_rationale. */
public final class LayoutOnMyWayLocationRationaleBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOmwContinue;

  @NonNull
  public final Button btnOmwNotNow;

  @NonNull
  public final LinearLayout layoutOnMyWayLocationRationaleWrapper;

  @NonNull
  public final ImageButton omwRationaleClose;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null.
   */
  private LayoutOnMyWayLocationRationaleBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOmwContinue, @NonNull Button btnOmwNotNow,
      @NonNull LinearLayout layoutOnMyWayLocationRationaleWrapper,
      @NonNull ImageButton omwRationaleClose) {
    this.rootView = rootView;
    this.btnOmwContinue = btnOmwContinue;
    this.btnOmwNotNow = btnOmwNotNow;
    this.layoutOnMyWayLocationRationaleWrapper = layoutOnMyWayLocationRationaleWrapper;
    this.omwRationaleClose = omwRationaleClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnMyWayLocationRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.layout_on_my_way_location_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnMyWayLocationRationaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break, id names the missing view. The
    // return inside the block is the only normal way out.
    missingId: {
      id = R.id.btn_omw_continue;
      Button btnOmwContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnOmwContinue == null) {
        break missingId;
      }

      id = R.id.btn_omw_not_now;
      Button btnOmwNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnOmwNotNow == null) {
        break missingId;
      }

      id = R.id.layout_on_my_way_location_rationale_wrapper;
      LinearLayout layoutOnMyWayLocationRationaleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnMyWayLocationRationaleWrapper == null) {
        break missingId;
      }

      id = R.id.omw_rationale_close;
      ImageButton omwRationaleClose = ViewBindings.findChildViewById(rootView, id);
      if (omwRationaleClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutOnMyWayLocationRationaleBinding((FrameLayout) rootView, btnOmwContinue,
          btnOmwNotNow, layoutOnMyWayLocationRationaleWrapper, omwRationaleClose);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
