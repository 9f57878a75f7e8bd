/*
 * Gives typed access to fragment_flash_sale's note TextView and RecyclerView. Both inflate
 * overloads end in bind, which returns a binding only when both children are found under the root.
 */
package com.taltelin.mobile.flashsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.flashsales.R;

/**
 * Typed access to fragment_flash_sale: a LinearLayout with the note text and the carousel.
 */
public final class FragmentFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flashSaleNoteTextview;

  @NonNull
  public final RecyclerView flashSaleRecyclerview;

  private FragmentFlashSaleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flashSaleNoteTextview, @NonNull RecyclerView flashSaleRecyclerview) {
    this.rootView = rootView;
    this.flashSaleNoteTextview = flashSaleNoteTextview;
    this.flashSaleRecyclerview = flashSaleRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than parent, with parent only
    // supplying layout params. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out on a null result leaves id naming the first
    // missing child. For example, only the note text being present leaves flash_sale_recyclerview.
    missingId: {
      id = R.id.flash_sale_note_textview;
      TextView flashSaleNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleNoteTextview == null) {
        break missingId;
      }

      id = R.id.flash_sale_recyclerview;
      RecyclerView flashSaleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentFlashSaleBinding((LinearLayout) rootView, flashSaleNoteTextview,
          flashSaleRecyclerview);
    }
    // The id becomes its resource name, so the NullPointerException message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
