/*
 * An RxJava Consumer whose accept ignores its argument, with one shared Any-typed instance.
 */
package uz.nihol.o_cure.android.presenter.main

import io.reactivex.functions.Consumer

class NoOpConsumer<T> : Consumer<T> {
    override fun accept(t: T) {

    }

    companion object {
        val INSTANCE = NoOpConsumer<Any>()
    }
}
