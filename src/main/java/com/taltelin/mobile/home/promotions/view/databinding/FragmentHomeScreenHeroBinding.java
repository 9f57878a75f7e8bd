/*
 * Gives typed access to the hero layout's views. inflate builds the layout and optionally attaches
 * it. bind looks up the indicator tabs and the pager by id under the root, and the constructor
 * stores them once.
 */
package com.taltelin.mobile.home.promotions.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

/**
 * Typed access to fragment_home_screen_hero: the promotions' pager and its dot indicators.
 */
public final class FragmentHomeScreenHeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout heroProgressIndicatorTabs;

  @NonNull
  public final ViewPager2 homeHeroPager;

  private FragmentHomeScreenHeroBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout heroProgressIndicatorTabs, @NonNull ViewPager2 homeHeroPager) {
    this.rootView = rootView;
    this.heroProgressIndicatorTabs = heroProgressIndicatorTabs;
    this.homeHeroPager = homeHeroPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false: the parent still supplies layout params, and
    // the root returned is the layout itself.
    View root = inflater.inflate(R.layout.fragment_home_screen_hero, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeScreenHeroBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast fails. requireViewById throws if either id is
    // missing under it.
    return new FragmentHomeScreenHeroBinding((LinearLayout) rootView,
        ViewCompat.requireViewById(rootView, R.id.hero_progress_indicator_tabs),
        ViewCompat.requireViewById(rootView, R.id.home_hero_pager));
  }
}
