/*
 * Binds a fixed list of alerts into rows and reports back to the listener. Each bind shows the
 * alert's body and link text, hides the link when the alert has none, sets the link's click
 * handler, and reports the row as displayed.
 */
package com.taltelin.mobile.alerts.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.alerts.R
import com.taltelin.mobile.alerts.data.ImportantAlert
import com.taltelin.mobile.alerts.data.ImportantAlertClickListener

/** One row per alert: its body, and its link's text when it has a link. */
class ImportantAlertAdapter(
    private val listener: ImportantAlertClickListener,
    private val alerts: List<ImportantAlert>
) : RecyclerView.Adapter<ImportantAlertAdapter.AlertViewHolder>() {

    class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the row layout lacks the id, so a wrong layout fails when the
         * holder is created rather than at bind.
         */
        val body: TextView = ViewCompat.requireViewById(view, R.id.important_alert_body)
        val link: TextView = ViewCompat.requireViewById(view, R.id.important_alert_link)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.important_alert_item, parent, false)
    )

    override fun getItemCount(): Int = alerts.size

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val alert = alerts[position]
        val body = alert.body.orEmpty()
        // A link with null text is still shown, just empty; only an alert with no link hides the
        // view.
        val linkText = alert.link?.text.orEmpty()
        holder.body.text = body
        holder.link.text = linkText
        holder.link.visibility = if (alert.link == null) View.GONE else View.VISIBLE
        // The position is read at click time, because items may have moved since binding; it is
        // NO_POSITION (-1) while the row is being removed. linkText, by contrast, is fixed when
        // the row is bound.
        holder.link.setOnClickListener { listener.onAlertClicked(holder.bindingAdapterPosition, linkText) }
        // Runs on every bind, so a row scrolled back into view is reported as displayed again.
        listener.onAlertDisplayed(position, body)
    }
}
