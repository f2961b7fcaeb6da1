/*
 * Inflates question rows and binds the question text, answer text, favorite icon and two click
 * listeners for each Question. The arrow image toggles the answer through AnswerToggleListener,
 * while a click on the whole row goes through QuestionClickListener to the clickListener given
 * here.
 */
package app.home.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.screens.ViewIds
import model.Question
import app.locale.LocaleUtils
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import core.android.view.extensions.inflate
import uz.nihol.o_cure.android.R

class QuestionAdapterDelegate(
    val clickListener: (Question) -> Unit
) : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is Question
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return QuestionViewHolder(
            parent.inflate(
                R.layout.item_answer
            )
        )
    }

    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts hold because isForViewType only claims positions holding a Question.
        val holder = viewHolder as QuestionViewHolder
        val question = items[position] as Question
        // Only the arrow image expands or collapses the answer; binding itself sets no visibility
        // on the answer view.
        holder.itemView.findViewById<AppCompatImageView>(ViewIds.imgRotate).setOnClickListener(
            AnswerToggleListener(holder)
        )

        // A bookmarked question shows the remove icon and an unbookmarked one shows the add icon,
        // so the icon offers the opposite of the current state.
        if (question.bookmarked) {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.imgFavorite).setImageDrawable(holder.loadDrawable(R.drawable.ic_remove_favorite))
        } else {
            holder.itemView.findViewById<AppCompatImageView>(ViewIds.imgFavorite).setImageDrawable(holder.loadDrawable(R.drawable.ic_add_favorite))
        }
        holder.containerView.setOnClickListener(
            QuestionClickListener(holder, question)
        )

        // The saved code "eng" selects the questionUz and answerUz fields; any other value selects
        // question and answer.
        if (LocaleUtils.getSavedLanguage(holder.itemView.context) == "eng") {
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = question.questionUz
            holder.itemView.findViewById<TextView>(ViewIds.tvAnswer).text = question.answerUz
        } else {
            holder.itemView.findViewById<TextView>(ViewIds.tvTitle).text = question.question
            holder.itemView.findViewById<TextView>(ViewIds.tvAnswer).text = question.answer
        }
    }

    inner class QuestionViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        // Lets click listeners reach the delegate that created this holder
        val delegate: QuestionAdapterDelegate
            get() = this@QuestionAdapterDelegate

        /**
         * Looks up the drawable through the row's context resources, so each bind loads the icon
         * again.
         */
        fun loadDrawable(resourceId : Int) : Drawable {
            return itemView.context.resources.getDrawable(resourceId)
        }
    }
}
