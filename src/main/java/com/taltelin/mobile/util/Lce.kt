package com.taltelin.mobile.util

/** The state of a load: still Loading, its Content, or the Error it ended in. */
sealed class Lce<out T> {

    open val data: T? get() = null

    fun hasData(): Boolean = data != null

    object Loading : Lce<Nothing>()

    data class Content<out T>(override val data: T) : Lce<T>()

    data class Error(val throwable: Throwable) : Lce<Nothing>()
}
