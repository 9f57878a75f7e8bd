/*
 * Describes one analytics event recording a product modality choice from a basket component, made
 * Parcelable and serializable through annotations. Callers run validate to collect field errors,
 * where an empty list means the event passed.
 */
package com.taltelin.analytics.scenarios

import android.os.Parcelable
import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.definitions.SelectProductModalityProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SelectProductModality(
  val basketID: String,
  val componentName: ComponentName,
  val numberOfProducts: Long,
  val products: List<SelectProductModalityProduct>,
  val pageName: AppPageName,
  val dataClassification: DataClassification? = null
) : ScenarioData, Parcelable, Validatable {
  /**
   * Parcelize writes only constructor properties, so these fixed body values are rebuilt from
   * their initializers after unparceling rather than read from the parcel.
   */
  @IgnoredOnParcel
  val scenarioName: String = "select-product-modality"
  @IgnoredOnParcel
  val schemaVersion: String = "1.0.3"
  @IgnoredOnParcel
  val usageContext: String = "select product modality"
  @IgnoredOnParcel
  val myAction: String? = "select product modality"

  /**
   * Example: with path "event", a blank basketID and a faulty second product give "event.basketID"
   * first, then errors under "event.products[1]".
   */
  override fun validate(currentPath: String): List<ValidationError> {
    val errors = mutableListOf<ValidationError>()
    if (basketID.isBlank()) {
      errors.add(ValidationError("$currentPath.basketID", "basketID must not be blank"))
    }

    // Each product validates under its own indexed path, and the results are joined in list order;
    // an empty list adds nothing.
    errors+= products.mapIndexed { index, product -> product.validate("$currentPath.products[$index]") }.flatten()

    return errors
  }

  @Serializable
  enum class ComponentName(override val value: String) : Value {
    @SerialName("cart")
    Cart("cart"),
    @SerialName("pickup cart")
    PickupCart("pickup cart"),
    @SerialName("delivery cart")
    DeliveryCart("delivery cart"),
    @SerialName("ship cart")
    ShipCart("ship cart"),
    @SerialName("leftovers")
    Leftovers("leftovers")
  }

  @Serializable
  enum class DataClassification(override val value: String) : Value {
    @SerialName("Highly Private Embedded Personal Information")
    HighlyPrivateEmbeddedPersonalInformation("Highly Private Embedded Personal Information"),
    @SerialName("Highly Private Linked Personal Information")
    HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information"),
    @SerialName("Protected Health Information")
    ProtectedHealthInformation("Protected Health Information"),
    @SerialName("Anonymized Personal Information")
    AnonymizedPersonalInformation("Anonymized Personal Information")
  }
}
