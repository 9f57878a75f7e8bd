package com.taltelin.mobile.onmyway.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.components.extensions.toBitmapDescriptor
import com.taltelin.mobile.locator.LocationPermissionHandler
import com.taltelin.mobile.locator.Locator
import com.taltelin.mobile.onmyway.R
import com.taltelin.mobile.onmyway.databinding.OnMyWayFragmentBinding
import com.taltelin.mobile.onmyway.models.SpinnerLabel
import com.taltelin.mobile.onmyway.notification.OMWEtaService
import com.taltelin.mobile.onmyway.viewmodels.OnMyWayViewModel
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.extensions.openAlertDialog
import com.taltelin.mobile.ui.extensions.setText
import com.taltelin.mobile.ui.util.SimpleOnItemSelectedListener
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

class OnMyWayFragment :
    ViewBindingFragment<OnMyWayFragmentBinding>(OnMyWayFragmentBinding::inflate),
    LocationPermissionHandler {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    val viewModel: OnMyWayViewModel by activityViewModels { vmFactory }

    @Inject
    lateinit var locator: Locator

    @Inject
    lateinit var prefs: CheckInPreferences

    @Inject
    lateinit var toggles: Toggles

    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handleLocationPermissionsResult(permissions)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()

        binding.btnOnMyWay.setSafeOnClickListener {
            viewModel.submitOnMyWay(getString(R.string.did_not_submit_message))
        }

        binding.spinnerMinInfo.setMessageLabel(
            context?.getString(
                R.string.omw_min_value_info_template,
                viewModel.orderData.beginTime?.topOfTimeSlot()
            ) ?: ""
        )

        binding.layoutOnMyWayLocationRationale.omwRationaleClose.setSafeOnClickListener {
            handleRationaleCancel()
        }

        binding.layoutOnMyWayLocationRationale.btnOmwNotNow.setSafeOnClickListener {
            handleRationaleCancel()
        }

        binding.layoutOnMyWayLocationRationale.btnOmwContinue.setSafeOnClickListener {
            when {
                locator.isLocationEnabled -> startEtaService()
                locator.isLocationEnabled.not() && prefs.isRationaleViewed() -> {
                    requireContext().openAlertDialog(
                        R.string.on_my_way_location_rationale_alert_title,
                        R.string.on_my_way_location_rationale_alert_body,
                        R.string.on_my_way_location_rationale_alert_positive,
                        { _, _ -> navigateToPermissionSettings() },
                        R.string.on_my_way_location_rationale_alert_negative,
                        { dialog, _ ->
                            dialog.dismiss()
                            hideRationale()
                        },
                        cancelable = false
                    )
                }
                else -> {
                    locator.askForLocationPermission(locationPermissionRequest)
                }
            }
            prefs.setRationaleViewed()
        }

        binding.layoutOnMyWayLocationRationale.layoutOnMyWayLocationRationaleWrapper.isVisible =
            toggles.get(Toggle.OmwLocationRationale).isEnabled

        if (toggles.get(Toggle.OmwLocationRationale).isEnabled) {
            etaScreenDecider()
        }

        setupObservers()
        setupGoogleWidget()
        super.onViewCreated(view, savedInstanceState)
    }

    fun setupObservers() {
        viewModel.storeLiveData.observe(viewLifecycleOwner) {
            it?.let { store ->
                initMap(store)
                setupAddressCard(store)
            }
        }

        viewModel.onMyWayLiveEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                findNavController().navigate(R.id.onMyWaySuccessFragment)
            } else {
                openAlertDialog(
                    R.string.on_my_way_error_title,
                    R.string.on_my_way_error_body,
                    R.string.common_dismiss
                )
            }
        }
    }

    private fun setupGoogleWidget() {
        viewModel.googleOnMyWayNavEvent.observe(viewLifecycleOwner) {
            startActivity(Intent(Intent.ACTION_VIEW, it.toUri()))
        }

        viewModel.googleLink.observe(viewLifecycleOwner) { enabled ->
            binding.onMyWayGoogleEtaCard.isVisible = enabled
            binding.overlapCorrector.isVisible = enabled
            binding.onMyWayStoreMap.isGone = enabled

            if (enabled) {
                binding.onMyWayGoogleEtaCard.bind(viewModel, true)
                setupTestStore()
            }
        }
    }

    // Hides the button group when the order's division and store number match the test toggle value.
    private fun setupTestStore() {
        if (toggles.get(Toggle.OmwTest).value == "${viewModel.orderData.divisionNumber}${viewModel.orderData.storeNumber}") {
            binding.omwButtonGroup.isVisible = false
        }
    }

    override fun onResume() {
        setupSpinner()
        super.onResume()
    }

    private fun setupSpinner() {
        val step = 5
        val max = 60
        val min = viewModel.initializeEta()
        val unit = getString(R.string.common_minutes)
        val etas: MutableList<SpinnerLabel> =
            mutableListOf(SpinnerLabel(0, getString(R.string.on_my_way_eta_no_time)))
        (min..max step step).forEach {
            etas.add(
                SpinnerLabel(it, "$it $unit")
            )
        }
        binding.spinnerEta.setItemsArray(etas.map { it.label })

        binding.spinnerEta.setOnItemSelectedListener(object : SimpleOnItemSelectedListener() {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.updateEta(etas[position].value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.updateEta(0)
            }
        })

        viewModel.formattedEta.observe(viewLifecycleOwner) {
            binding.tvSeeYou.setText(R.string.on_my_way_see_you_at, it)
            val etaInMinutes: Int = viewModel.etaInMinutes.value ?: 0
            val shouldHideView = etaInMinutes == 0
            binding.tvSeeYou.isInvisible = shouldHideView
            binding.btnOnMyWay.isInvisible = shouldHideView
        }

        if (min < 5) {
            binding.spinnerMinInfo.isVisible = false
        }
    }

    /**
     * Centers the store map on the store's location, or hides the map
     * when the store has no location.
     */
    private fun initMap(store: StoreDetails) {
        val storeLocation: Location? = store.location
        if (storeLocation != null) {
            val latLng = LatLng(storeLocation.lat, storeLocation.lng)
            binding.onMyWayStoreMap.apply {
                onCreate(null)
                getMapAsync { map ->
                    map.uiSettings.isMapToolbarEnabled = false
                    map.uiSettings.setAllGesturesEnabled(false)
                    map.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(latLng, 17f, 0f, 0f)
                        )
                    )
                    addMarker(map, latLng, this.context)

                    // Pad the bottom of the map by the overlap size so the
                    // map items are not hidden under the overlapping view.
                    map.setPadding(
                        0,
                        0,
                        0,
                        abs(
                            this.resources.getDimension(R.dimen.omw_map_overlap).toInt()
                        )
                    )
                }
            }
        } else {
            binding.onMyWayStoreMap.isVisible = false
        }
    }

    private fun addMarker(map: GoogleMap, location: LatLng, context: Context) {
        val markerOptions = MarkerOptions()
        markerOptions.position(location)
        map.addMarker(markerOptions.icon(R.drawable.ic_order_details_store_marker.toBitmapDescriptor(context)))
    }

    private fun setupAddressCard(store: StoreDetails) {
        binding.onMyWayAddressContent.setup(store, viewModel.orderData.pickupWindowLabel)
    }

    private fun setupToolbar() {
        binding.onMyWayToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Formats this [LocalTime] as a lowercase "h:mma" string, e.g. 2:30pm.
     */
    private fun LocalTime.topOfTimeSlot(): String {
        val time = this.format(DateTimeFormatter.ofPattern("h:mma"))
        return time?.lowercase(Locale.getDefault()) ?: ""
    }

    private fun startEtaService(location: android.location.Location? = null) {
        val intent = OMWEtaService.buildIntent(requireContext(), viewModel.orderData)
        ContextCompat.startForegroundService(requireContext(), intent)
        viewModel.submitOnMyWay(getString(R.string.did_not_submit_message))
    }

    override fun onLocationResult(isPermissionGranted: Boolean) {
        if (!isPermissionGranted) hideRationale()
    }

    private fun etaScreenDecider() {
        when {
            locator.isLocationEnabled -> onLocationResult(locator.isLocationEnabled)
        }
    }

    internal fun hideRationale() {
        binding.layoutOnMyWayLocationRationale.layoutOnMyWayLocationRationaleWrapper.isGone = true
    }

    private fun handleRationaleCancel() {
        prefs.setRationaleViewed()
        hideRationale()
    }

    internal fun navigateToPermissionSettings() {
        val appSettingsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${requireContext().packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        requireContext().startActivity(appSettingsIntent)
    }
}
