package com.taltelin.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.taltelin.stubs.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (see README): runs the app under Robolectric. With no `start` property it launches
 * the launcher; given a URI it sends the VIEW intent to the activity whose filter takes it; given an
 * activity class it starts that. The backend replacement (stubs/backend) serves the app's requests. It
 * follows the activities each one starts, lets the main looper run, prints the resumed activity and the
 * texts in its window, and saves the window as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class AppStart {

    @Test
    fun start() {
        Backend.start()
        val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
        val arg = System.getProperty("start").orEmpty().trim()
        var intent = when {
            arg.isEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            arg.contains(":") -> Intent(Intent.ACTION_VIEW, Uri.parse(arg))
            else -> Intent().setClassName(app, arg)
        }
        var activity: Activity? = null
        for (hop in 0 until MAX_HOPS) {
            val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?: error("no activity of the app takes $intent")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(target.name) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent.setClassName(app, target.name)).setup().get()
            // background work (the bootstrap a deep link waits for) may finish it: wait a little for that
            val settled = System.currentTimeMillis() + SETTLE_MILLIS
            do {
                shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(10)
            } while (!activity!!.isFinishing && System.currentTimeMillis() < settled)
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            // as Android does (Robolectric doesn't), an intent with a selector goes where its selector resolves
            if (intent.component?.packageName != app.packageName && intent.`package` != app.packageName &&
                app.packageManager.resolveActivity(intent.selector ?: intent, 0)?.activityInfo?.packageName != app.packageName
            ) {
                println("started outside the app: $intent")
                break
            }
            if (hop == MAX_HOPS - 1) println("stopped following after $MAX_HOPS activities")
        }
        val shown = activity!!
        println("resumed: ${shown.javaClass.name}")
        val root = shown.window.decorView
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("window saved: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)) +
            node.children.flatMap { semanticsTexts(it) }

    private companion object {
        const val MAX_HOPS = 5
        const val SETTLE_MILLIS = 2000L
    }
}
