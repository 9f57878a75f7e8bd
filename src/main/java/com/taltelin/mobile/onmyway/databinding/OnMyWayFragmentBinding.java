/*
 * Holds typed references to the views of the on-my-way screen, whose root is a LinearLayout. The
 * included rationale card is held as its own LayoutOnMyWayLocationRationaleBinding rather than as
 * a view. inflate builds the view tree and passes it to bind. bind looks up the eleven ids in a
 * fixed order, binds the included layout on the way, and either returns the binding or throws an
 * exception naming the first missing id. The fragment then reaches the map, ETA spinner, address
 * card and buttons through these fields.
 */
package com.taltelin.mobile.onmyway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsSpinner;
import com.taltelin.mobile.onmyway.R;
import com.taltelin.mobile.onmyway.view.OnMyWayAddressView;
import com.taltelin.mobile.onmyway.view.OnMyWayGoogleEtaCard;

/** Typed references to the views of on_my_way_fragment; the rationale card is an included layout. */
public final class OnMyWayFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOnMyWay;

  /**
   * A nested binding, so the card's buttons are reached as
   * layoutOnMyWayLocationRationale.btnOmwContinue and the like.
   */
  @NonNull
  public final LayoutOnMyWayLocationRationaleBinding layoutOnMyWayLocationRationale;

  @NonNull
  public final LinearLayout omwButtonGroup;

  @NonNull
  public final OnMyWayAddressView onMyWayAddressContent;

  @NonNull
  public final OnMyWayGoogleEtaCard onMyWayGoogleEtaCard;

  @NonNull
  public final MapView onMyWayStoreMap;

  @NonNull
  public final Toolbar onMyWayToolbar;

  @NonNull
  public final View overlapCorrector;

  @NonNull
  public final KdsSpinner spinnerEta;

  @NonNull
  public final KdsMessage spinnerMinInfo;

  @NonNull
  public final TextView tvSeeYou;

  /**
   * Private, so bind is the only way to create an instance, and every field, the nested binding
   * included, is non-null.
   */
  private OnMyWayFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOnMyWay,
      @NonNull LayoutOnMyWayLocationRationaleBinding layoutOnMyWayLocationRationale,
      @NonNull LinearLayout omwButtonGroup,
      @NonNull OnMyWayAddressView onMyWayAddressContent,
      @NonNull OnMyWayGoogleEtaCard onMyWayGoogleEtaCard,
      @NonNull MapView onMyWayStoreMap,
      @NonNull Toolbar onMyWayToolbar,
      @NonNull View overlapCorrector,
      @NonNull KdsSpinner spinnerEta,
      @NonNull KdsMessage spinnerMinInfo,
      @NonNull TextView tvSeeYou) {
    this.rootView = rootView;
    this.btnOnMyWay = btnOnMyWay;
    this.layoutOnMyWayLocationRationale = layoutOnMyWayLocationRationale;
    this.omwButtonGroup = omwButtonGroup;
    this.onMyWayAddressContent = onMyWayAddressContent;
    this.onMyWayGoogleEtaCard = onMyWayGoogleEtaCard;
    this.onMyWayStoreMap = onMyWayStoreMap;
    this.onMyWayToolbar = onMyWayToolbar;
    this.overlapCorrector = overlapCorrector;
    this.spinnerEta = spinnerEta;
    this.spinnerMinInfo = spinnerMinInfo;
    this.tvSeeYou = tvSeeYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnMyWayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; addView attaches
    // the root only when requested.
    View root = inflater.inflate(R.layout.on_my_way_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnMyWayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break the exception names the first
    // missing view in this order. For example, if both spinner_eta and tv_see_you are missing,
    // only spinner_eta is reported.
    missingId: {
      id = R.id.btn_on_my_way;
      MaterialButton btnOnMyWay = ViewBindings.findChildViewById(rootView, id);
      if (btnOnMyWay == null) {
        break missingId;
      }

      // The include is found by its own id, which gives the root view of the included layout.
      id = R.id.layout_on_my_way_location_rationale;
      View layoutOnMyWayLocationRationale = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnMyWayLocationRationale == null) {
        break missingId;
      }
      // The nested bind checks the card's four children itself and throws its own
      // NullPointerException, naming its own missing id. Nothing here catches that exception.
      LayoutOnMyWayLocationRationaleBinding binding_layoutOnMyWayLocationRationale = LayoutOnMyWayLocationRationaleBinding.bind(layoutOnMyWayLocationRationale);

      id = R.id.omw_button_group;
      LinearLayout omwButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (omwButtonGroup == null) {
        break missingId;
      }

      id = R.id.on_my_way_address_content;
      OnMyWayAddressView onMyWayAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayAddressContent == null) {
        break missingId;
      }

      id = R.id.on_my_way_google_eta_card;
      OnMyWayGoogleEtaCard onMyWayGoogleEtaCard = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayGoogleEtaCard == null) {
        break missingId;
      }

      id = R.id.on_my_way_store_map;
      MapView onMyWayStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayStoreMap == null) {
        break missingId;
      }

      id = R.id.on_my_way_toolbar;
      Toolbar onMyWayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayToolbar == null) {
        break missingId;
      }

      id = R.id.overlap_corrector;
      View overlapCorrector = ViewBindings.findChildViewById(rootView, id);
      if (overlapCorrector == null) {
        break missingId;
      }

      id = R.id.spinner_eta;
      KdsSpinner spinnerEta = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEta == null) {
        break missingId;
      }

      id = R.id.spinner_min_info;
      KdsMessage spinnerMinInfo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinInfo == null) {
        break missingId;
      }

      id = R.id.tv_see_you;
      TextView tvSeeYou = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeYou == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OnMyWayFragmentBinding((LinearLayout) rootView, btnOnMyWay,
          binding_layoutOnMyWayLocationRationale, omwButtonGroup, onMyWayAddressContent,
          onMyWayGoogleEtaCard, onMyWayStoreMap, onMyWayToolbar, overlapCorrector, spinnerEta,
          spinnerMinInfo, tvSeeYou);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
