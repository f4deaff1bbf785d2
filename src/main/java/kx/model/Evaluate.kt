package kx.model

/**
 * 评价. A product's evaluate section holds nothing until an evaluation is loaded: [empty] is that
 * absent value, the null the evaluate stream starts with.
 */
object Evaluate {
    val empty: Nothing? = null
}
