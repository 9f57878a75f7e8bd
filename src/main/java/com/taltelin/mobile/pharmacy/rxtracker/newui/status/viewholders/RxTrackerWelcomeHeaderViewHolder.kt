/*
 * Binds the welcome header row. Two flags on the item independently show or hide the welcome text
 * and the guest message, and the patient name is converted to text on each bind. The guest
 * message's first link is wired once in init to the sign-in or enrol action, so rebinding never
 * adds another listener.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.viewholders

import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.components.KdsMessage
import com.taltelin.mobile.databinding.RxtrackerWelcomeViewBinding
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.newui.status.RxTrackerStatusViewHolderActions

class RxTrackerWelcomeHeaderViewHolder(
    binding: RxtrackerWelcomeViewBinding,
    listener: RxTrackerStatusViewHolderActions
) : RecyclerView.ViewHolder(binding.root) {

    private val welcomeText: TextView = binding.welcomeText
    private val patientName: TextView = binding.patientName
    private val guestMessage: KdsMessage = binding.guestMessage

    init {
        guestMessage.setOnMessageLink1ClickListener {
            listener.signInOrEnrollClicked()
        }
    }

    fun bind(header: RxTrackerItem.WelcomeHeader) {
        // The two flags are separate, so both views can be visible, both hidden, or one of each.
        welcomeText.isVisible = header.showWelcomeText
        guestMessage.isVisible = header.showGuestMessage

        // The name is written even when the welcome text is hidden.
        patientName.text = header.patientName.asString(itemView.context)
    }
}
