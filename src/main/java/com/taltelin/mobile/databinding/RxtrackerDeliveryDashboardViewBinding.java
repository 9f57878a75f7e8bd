/*
 * Binds eleven required views of the rxtracker_delivery_dashboard_view layout, whose root is a
 * LinearLayout. inflate creates the tree from the layout resource and always finishes in bind;
 * bind can also be called alone on a view inflated elsewhere. bind resolves each child by ID in a
 * fixed order and stops at the first one it cannot find, reporting it by resource name in a
 * NullPointerException, so a returned binding never holds a null field. All fields are final and
 * set only by the private constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxtrackerDeliveryDashboardViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete layout class instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryCount;

  @NonNull
  public final TextView deliveryFeedbackBtn;

  @NonNull
  public final CardView deliveryFeedbackCard;

  @NonNull
  public final TextView deliveryQuestionBody;

  @NonNull
  public final ImageView deliveryQuestionIcon;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final TextView deliveryUpdatesHeader;

  @NonNull
  public final TextView signatureRequiredBody;

  @NonNull
  public final ImageView signatureRequiredIcon;

  @NonNull
  public final TextView updateByTextBody;

  @NonNull
  public final ImageView updatesByTextIcon;

  /**
   * Private so that instances come only from bind, which guarantees each argument is a view found
   * under rootView.
   */
  private RxtrackerDeliveryDashboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryCount, @NonNull TextView deliveryFeedbackBtn,
      @NonNull CardView deliveryFeedbackCard, @NonNull TextView deliveryQuestionBody,
      @NonNull ImageView deliveryQuestionIcon, @NonNull TextView deliveryTitle,
      @NonNull TextView deliveryUpdatesHeader, @NonNull TextView signatureRequiredBody,
      @NonNull ImageView signatureRequiredIcon, @NonNull TextView updateByTextBody,
      @NonNull ImageView updatesByTextIcon) {
    this.rootView = rootView;
    this.deliveryCount = deliveryCount;
    this.deliveryFeedbackBtn = deliveryFeedbackBtn;
    this.deliveryFeedbackCard = deliveryFeedbackCard;
    this.deliveryQuestionBody = deliveryQuestionBody;
    this.deliveryQuestionIcon = deliveryQuestionIcon;
    this.deliveryTitle = deliveryTitle;
    this.deliveryUpdatesHeader = deliveryUpdatesHeader;
    this.signatureRequiredBody = signatureRequiredBody;
    this.signatureRequiredIcon = signatureRequiredIcon;
    this.updateByTextBody = updateByTextBody;
    this.updatesByTextIcon = updatesByTextIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerDeliveryDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout parameters from a container; the
    // caller must add the returned root to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerDeliveryDashboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below so it
    // happens once and only on request.
    View root = inflater.inflate(R.layout.rxtracker_delivery_dashboard_view, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerDeliveryDashboardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its ID so it can be reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: with
      // both delivery_title and updates_by_text_icon absent, the break happens at delivery_title
      // and the later lookups never run.
      id = R.id.delivery_count;
      // The result type is inferred from the assignment, so a view with this ID but of another
      // class fails with ClassCastException here instead of yielding null.
      TextView deliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCount == null) {
        break missingId;
      }

      id = R.id.delivery_feedback_btn;
      TextView deliveryFeedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.delivery_feedback_card;
      CardView deliveryFeedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeedbackCard == null) {
        break missingId;
      }

      id = R.id.delivery_question_body;
      TextView deliveryQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuestionBody == null) {
        break missingId;
      }

      id = R.id.delivery_question_icon;
      ImageView deliveryQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuestionIcon == null) {
        break missingId;
      }

      id = R.id.delivery_title;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.delivery_updates_header;
      TextView deliveryUpdatesHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryUpdatesHeader == null) {
        break missingId;
      }

      id = R.id.signature_required_body;
      TextView signatureRequiredBody = ViewBindings.findChildViewById(rootView, id);
      if (signatureRequiredBody == null) {
        break missingId;
      }

      id = R.id.signature_required_icon;
      ImageView signatureRequiredIcon = ViewBindings.findChildViewById(rootView, id);
      if (signatureRequiredIcon == null) {
        break missingId;
      }

      id = R.id.update_by_text_body;
      TextView updateByTextBody = ViewBindings.findChildViewById(rootView, id);
      if (updateByTextBody == null) {
        break missingId;
      }

      id = R.id.updates_by_text_icon;
      ImageView updatesByTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (updatesByTextIcon == null) {
        break missingId;
      }

      // This return is the only normal exit from the labelled block; reaching the code after the
      // block means some break fired. The cast throws ClassCastException when rootView is not a
      // LinearLayout.
      return new RxtrackerDeliveryDashboardViewBinding((LinearLayout) rootView, deliveryCount,
          deliveryFeedbackBtn, deliveryFeedbackCard, deliveryQuestionBody, deliveryQuestionIcon,
          deliveryTitle, deliveryUpdatesHeader, signatureRequiredBody, signatureRequiredIcon,
          updateByTextBody, updatesByTextIcon);
    }
    // id holds the ID from the last lookup attempted, which is the one that returned null;
    // getResourceName turns it into a package:type/name string so the exception names the missing
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
