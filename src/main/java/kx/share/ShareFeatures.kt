package kx.share

import kx.common.FlagCreator

object ShareFeatures {
    private val creator = FlagCreator()

    /**
     * Values follow declaration order; reordering or inserting entries changes them.
     */
    val Empty = creator.createNext()

    val wechat = creator.createNext()
    val timeline = creator.createNext()
    val informOn = creator.createNext()

    val copyLink = creator.createNext()

    val poster = creator.createNext()

    val internalUsers = creator.createNext()
}
