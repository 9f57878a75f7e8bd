package com.taltelin.mobile.storelocator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.FormattedHoursContract
import com.taltelin.mobile.store.model.FacilityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.relay.LogRelay
import org.robolectric.Shadows.shadowOf
import java.time.Duration

internal val app: TaltelinApplication get() = ApplicationProvider.getApplicationContext()

internal fun recordedEvents(): List<Event> =
    (app.component.telemeter().relays.single() as LogRelay).recorded.map { it.event }

/** Runs the main looper, a frame at a time, until [condition] holds, while the backend answers on other threads. */
internal fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    shadowOf(Looper.getMainLooper()).idle()
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(10)
        nextFrame()
    }
}

/**
 * Lets a frame pass. State written outside composition is announced first, as Compose's own test rule does: the
 * global announcer Compose starts once per process does not survive from one test's main looper to the next.
 */
internal fun nextFrame() {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** Lets pending frames run before a test ends: Compose keeps the main thread's first Choreographer for later tests. */
internal fun settle() = repeat(5) { nextFrame() }

/** The Compose semantics nodes of the activity's window, after a few frames. */
internal fun Activity.nodes(): List<SemanticsNode> {
    fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    repeat(5) { nextFrame() }
    return all(root(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
}

internal fun Activity.texts() = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Clicks the clickable node whose text or description is [label], or that holds a node with it (any, when null). */
internal fun Activity.click(label: String?) = nodes().first { node ->
    SemanticsActions.OnClick in node.config && (label == null || (listOf(node) + node.children).any {
        label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) ||
            label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    })
}.config[SemanticsActions.OnClick].action!!.invoke()

internal fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

internal fun View.text(id: Int): String = view<TextView>(id).text.toString()

internal fun View.shown(id: Int): Boolean = view<View>(id).isShown

internal fun View.click(id: Int) = view<View>(id).performClick()

/** A fuel station with everything a store can have, which a shell store still hides. */
internal val shellStore = StoreDetails(
    divisionNumber = "014", storeNumber = "00601", banner = "shellcompany", vanityName = "Shell Fuel Center",
    storeType = FacilityType.SHELL, phoneNumber = "5135550300",
    address = AddressContract(lines = listOf("2700 Madison Rd"), city = "Cincinnati", postalCode = "45209", state = "OH"),
    openText = "Open 24 hours", openStatus = "Open",
    pharmacy = StoreDetails.PharmacyDetails("5135550311", listOf(FormattedHoursContract("Mon", "9AM-5PM"))),
    formattedHours = listOf(FormattedHoursContract("Every day", "24 hours")),
    departmentsList = listOf(DepartmentsContract("fuel", "Fuel"))
)
