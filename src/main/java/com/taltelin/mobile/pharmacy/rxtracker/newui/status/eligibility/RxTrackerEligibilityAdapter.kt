/*
 * Shows the eligibility dialog's rows in a RecyclerView, giving each subtype of the sealed item
 * class its own view type and layout. getItemViewType picks a type constant from the item's class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder and item
 * to that same pair. setItems replaces the whole list and rebinds everything. Stable IDs, switched
 * on in init, are taken from each item's hashCode.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility

import android.view.LayoutInflater
import android.view.ViewGroup
import com.taltelin.mobile.databinding.RxTrackerEligibilityBulletPointViewBinding
import com.taltelin.mobile.databinding.RxTrackerEligibilityQuestionViewHolderBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Responsible for displaying Eligibility information on the RxTracker Eligibility dialog
 */
internal class RxTrackerEligibilityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<RxTrackerEligibilityItem> = mutableListOf()

    /**
     * The elements are copied into the adapter's own list, so later changes to the caller's list
     * do not reach it. Because the whole list is replaced with no diff, notifyDataSetChanged
     * rebinds every row.
     */
    fun setItems(newItems: List<RxTrackerEligibilityItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The else branch is reached only by a view type other than the two constants, and
        // getItemViewType never returns one.
        return when (viewType) {
            QUESTION_VIEW_HOLDER -> {
                val binding = RxTrackerEligibilityQuestionViewHolderBinding.inflate(inflater, parent, false)
                EligibilityQuestionViewHolder(binding)
            }
            ANSWER_VIEW_HOLDER -> {
                val binding = RxTrackerEligibilityBulletPointViewBinding.inflate(inflater, parent, false)
                EligibilityPointViewHolder(binding)
            }
            else -> error("ViewType not Supported")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An out-of-range position binds nothing instead of throwing. The casts below hold because
        // getItemViewType and onCreateViewHolder pair each item class with its holder.
        items.getOrNull(position)?.let { item ->
            when (getItemViewType(position)) {
                QUESTION_VIEW_HOLDER -> {
                    (holder as EligibilityQuestionViewHolder).bind(item as RxTrackerEligibilityItem.EligibilityQuestion)
                }
                ANSWER_VIEW_HOLDER -> {
                    (holder as EligibilityPointViewHolder).bind(item as RxTrackerEligibilityItem.EligibilityPoint)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so it needs no else branch. A new subtype
        // needs a branch here and in both create and bind.
        return when (items[position]) {
            is RxTrackerEligibilityItem.EligibilityQuestion -> QUESTION_VIEW_HOLDER
            is RxTrackerEligibilityItem.EligibilityPoint -> ANSWER_VIEW_HOLDER
        }
    }

    inner class EligibilityQuestionViewHolder(binding: RxTrackerEligibilityQuestionViewHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val questionText = binding.question

        fun bind(questionWrapper: RxTrackerEligibilityItem.EligibilityQuestion) {
            val question = questionWrapper.question
            questionText.text = question.asString(itemView.context)
        }
    }

    inner class EligibilityPointViewHolder(binding: RxTrackerEligibilityBulletPointViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val pointText = binding.point

        fun bind(pointWrapper: RxTrackerEligibilityItem.EligibilityPoint) {
            val point = pointWrapper.point
            pointText.setBulletText(point.asString(itemView.context))
        }
    }

    companion object {
        /**
         * These values only need to differ from each other.
         */
        private const val QUESTION_VIEW_HOLDER = 1001
        private const val ANSWER_VIEW_HOLDER = 1002
    }

    init {
        // setHasStableIds throws once the adapter has observers, so it is called in init, before
        // any RecyclerView attaches.
        setHasStableIds(true)
    }
}
