/*
 * Ties each rating view id to the score used in the evaluation payload.
 */
package kx.feature.order.evaluate

import kx.feature.order.R

enum class Evaluation(val id: Int, val score: Int) {
    Good(R.id.evaluation_good, 5),
    Medium(R.id.evaluation_medium, 3),
    Poor(R.id.evaluation_poor, 2),
    ;

    companion object {
        /**
         * Throws when no entry matches the id.
         */
        fun find(id: Int) = entries
            .firstOrNull { it.id == id }!!
    }
}
