/*
 * Gives typed access to the views of the my_account_name_fragment layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id, keeps the views as final
 * fields, and throws as soon as one is missing.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.myaccount.ui.NameEditText;

/**
 * Typed access to my_account_name_fragment: the two name fields and the save button.
 */
public final class MyAccountNameFragmentBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout's root must be a LinearLayout or
   * that cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NameEditText firstName;

  @NonNull
  public final NameEditText lastName;

  @NonNull
  public final Button nameSaveButton;

  private MyAccountNameFragmentBinding(@NonNull LinearLayout rootView, @NonNull NameEditText firstName,
      @NonNull NameEditText lastName, @NonNull Button nameSaveButton) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameSaveButton = nameSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so parent only supplies layout
    // params. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.my_account_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountNameFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.first_name;
      // Returns null when no view below rootView has this id, which ends the block.
      NameEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      NameEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_save_button;
      Button nameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (nameSaveButton == null) {
        break missingId;
      }

      // Reached only once all three views are found.
      return new MyAccountNameFragmentBinding((LinearLayout) rootView, firstName, lastName,
          nameSaveButton);
    }
    // Turns the id into its full resource name for the message. For example, a layout without
    // last_name passes the first check and breaks at the second with id R.id.last_name, so the
    // exception names last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
