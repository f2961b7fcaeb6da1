/*
 * Passes a tapped question row's Question to the clickListener of the delegate that created the
 * holder.
 */
package app.home.adapter

import android.view.View
import model.Question

class QuestionClickListener(
    val holder: QuestionAdapterDelegate.QuestionViewHolder,
    val question: Question) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.delegate.clickListener(question)
    }
}
