package kx.feature.order.apply.refund

import kx.common.TextContent

/** A form rule: the message to show when the state fails it, or null when it passes. */
typealias Checker<T> = (T) -> TextContent?
