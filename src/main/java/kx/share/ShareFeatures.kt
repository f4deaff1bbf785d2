package kx.share

import kx.common.FlagCreator

object ShareFeatures {
    private val creator = FlagCreator()

    /**
     * Values follow declaration order; reordering or inserting entries changes them.
     */
    val Empty = creator.createNext()

    val Wechat = creator.createNext()
    val Timeline = creator.createNext()
    val InformOn = creator.createNext()

    val CopyLink = creator.createNext()

    val Poster = creator.createNext()

    val InternalUsers = creator.createNext()
}
