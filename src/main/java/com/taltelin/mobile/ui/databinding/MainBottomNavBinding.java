package com.taltelin.mobile.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed access to main_bottom_nav, whose root is the BottomNavigationView itself. Layouts include
 * it, and their bindings bind the included root.
 */
public final class MainBottomNavBinding implements ViewBinding {
  @NonNull
  private final BottomNavigationView rootView;

  private MainBottomNavBinding(@NonNull BottomNavigationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the included root is not a BottomNavigationView.
    return new MainBottomNavBinding((BottomNavigationView) rootView);
  }
}
