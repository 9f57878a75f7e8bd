package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * A view binding object for the {@code rxtracker_pay_online_card_view.xml} layout file.
 *
 * <p>To get an instance of this class, call:
 *
 * <ul>
 *   <li>{@link #inflate(LayoutInflater)} to inflate the layout resource and then bind the resulting
 *       view
 *   <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} if inflation and binding need to be
 *       performed separately
 *   <li>{@link #bind(View)} if you already have a view hierarchy to bind to
 * </ul>
 */
public final class RxtrackerPayOnlineCardViewBinding implements ViewBinding {
  /**
   * The root is a FrameLayout. findChildViewById looks only below it, so payOnlineContainer and
   * payOnlineCard must be descendants and cannot be the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button modifyPaymentBtn;

  @NonNull
  public final Button payOnlineBtn;

  @NonNull
  public final ConstraintLayout payOnlineCard;

  @NonNull
  public final CardView payOnlineContainer;

  @NonNull
  public final TextView payOnlineHeader;

  @NonNull
  public final ImageView payOnlineNewIcon;

  @NonNull
  public final TextView payOnlineNewText;

  @NonNull
  public final ImageView payOnlinePaymentIcon;

  /**
   * The declared type must match the layout. findChildViewById casts without a check, so a view of
   * another class with this id throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final KdsMessage paymentEligibilityWarning;

  /**
   * A Barrier draws nothing and only positions other views, yet it is required like the rest.
   * Removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier paymentEligibilityWarningTopBarrier;

  @NonNull
  public final Button updatePlusCardBtn;

  @NonNull
  public final TextView updatePlusCardInfoText;

  private RxtrackerPayOnlineCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull Button modifyPaymentBtn, @NonNull Button payOnlineBtn,
      @NonNull ConstraintLayout payOnlineCard, @NonNull CardView payOnlineContainer,
      @NonNull TextView payOnlineHeader, @NonNull ImageView payOnlineNewIcon,
      @NonNull TextView payOnlineNewText, @NonNull ImageView payOnlinePaymentIcon,
      @NonNull KdsMessage paymentEligibilityWarning,
      @NonNull Barrier paymentEligibilityWarningTopBarrier, @NonNull Button updatePlusCardBtn,
      @NonNull TextView updatePlusCardInfoText) {
    this.rootView = rootView;
    this.modifyPaymentBtn = modifyPaymentBtn;
    this.payOnlineBtn = payOnlineBtn;
    this.payOnlineCard = payOnlineCard;
    this.payOnlineContainer = payOnlineContainer;
    this.payOnlineHeader = payOnlineHeader;
    this.payOnlineNewIcon = payOnlineNewIcon;
    this.payOnlineNewText = payOnlineNewText;
    this.payOnlinePaymentIcon = payOnlinePaymentIcon;
    this.paymentEligibilityWarning = paymentEligibilityWarning;
    this.paymentEligibilityWarningTopBarrier = paymentEligibilityWarningTopBarrier;
    this.updatePlusCardBtn = updatePlusCardBtn;
    this.updatePlusCardInfoText = updatePlusCardInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pay_online_card_view}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPayOnlineCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view hierarchy from {@code R.layout.rxtracker_pay_online_card_view}
   * using the provided {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent}
   *     is {@code true}), or else simply an object that provides a set of layout params values for
   *     root of the returned hierarchy (if {@code attachToParent} is {@code false}.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter. If {@code false}, {@code parent} is only used to create the correct subclass of
   *     LayoutParams for the root view in the XML.
   * @return The newly-created view binding instance.
   */
  @NonNull
  public static RxtrackerPayOnlineCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the inflated FrameLayout itself, which
    // bind needs. Passing true would return parent.
    View root = inflater.inflate(R.layout.rxtracker_pay_online_card_view, parent, false);
    // The view is attached only after inflation. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link RxtrackerPayOnlineCardViewBinding}.
   *
   * @param rootView The view hierarchy to bind to. This view must match the layout resource
   *     identified by {@code R.layout.rxtracker_pay_online_card_view}.
   * @return A binding object for the provided view hierarchy.
   * @throws NullPointerException if the view hierarchy does not match the expected layout.
   */
  @NonNull
  public static RxtrackerPayOnlineCardViewBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share id. The first null breaks out with id still set to that view, so
    // the error names exactly one missing view, the earliest in this order.
    missingId: {
      id = R.id.modify_payment_btn;
      Button modifyPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaymentBtn == null) {
        break missingId;
      }

      id = R.id.pay_online_btn;
      Button payOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineBtn == null) {
        break missingId;
      }

      id = R.id.pay_online_card;
      ConstraintLayout payOnlineCard = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineCard == null) {
        break missingId;
      }

      id = R.id.pay_online_container;
      CardView payOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineContainer == null) {
        break missingId;
      }

      id = R.id.pay_online_header;
      TextView payOnlineHeader = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineHeader == null) {
        break missingId;
      }

      id = R.id.pay_online_new_icon;
      ImageView payOnlineNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineNewIcon == null) {
        break missingId;
      }

      id = R.id.pay_online_new_text;
      TextView payOnlineNewText = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineNewText == null) {
        break missingId;
      }

      id = R.id.pay_online_payment_icon;
      ImageView payOnlinePaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (payOnlinePaymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_eligibility_warning;
      // The assignment casts to KdsMessage. If the layout holds a different class under this id,
      // bind throws ClassCastException rather than reporting a missing view.
      KdsMessage paymentEligibilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentEligibilityWarning == null) {
        break missingId;
      }

      id = R.id.payment_eligibility_warning_top_barrier;
      Barrier paymentEligibilityWarningTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentEligibilityWarningTopBarrier == null) {
        break missingId;
      }

      id = R.id.update_plus_card_btn;
      Button updatePlusCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePlusCardBtn == null) {
        break missingId;
      }

      id = R.id.update_plus_card_info_text;
      TextView updatePlusCardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (updatePlusCardInfoText == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found. Binding a hierarchy whose
      // root is another type fails here with ClassCastException.
      return new RxtrackerPayOnlineCardViewBinding((FrameLayout) rootView, modifyPaymentBtn,
          payOnlineBtn, payOnlineCard, payOnlineContainer, payOnlineHeader, payOnlineNewIcon,
          payOnlineNewText, payOnlinePaymentIcon, paymentEligibilityWarning,
          paymentEligibilityWarningTopBarrier, updatePlusCardBtn, updatePlusCardInfoText);
    }
    // For example, a missing update_plus_card_btn gives "Missing required view with ID:
    // com.taltelin.mobile:id/update_plus_card_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
