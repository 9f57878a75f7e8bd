/*
 * Wraps a single-item layout whose frame root holds one bullet component, giving typed access to
 * both. inflate inflates detached, adds the root to the parent only when asked, and delegates to
 * bind. bind finds the bullet by id or throws a NullPointerException naming the missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBullet;
import com.taltelin.mobile.R;

public final class RxTrackerEligibilityBulletPointViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KdsBullet point;

  private RxTrackerEligibilityBulletPointViewBinding(@NonNull FrameLayout rootView,
      @NonNull KdsBullet point) {
    this.rootView = rootView;
    this.point = point;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerEligibilityBulletPointViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerEligibilityBulletPointViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a true attachToParent with a null parent fails
    // at the addView below.
    View root = inflater.inflate(R.layout.rx_tracker_eligibility_bullet_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerEligibilityBulletPointViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int missingId;
    missingId: {
      KdsBullet point = ViewBindings.findChildViewById(rootView, R.id.point);
      if (point == null) {
        missingId = R.id.point;
        break missingId;
      }
      // Reached only when the bullet was found; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new RxTrackerEligibilityBulletPointViewBinding((FrameLayout) rootView, point);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
