/*
 * Declares checking whether an upgrade prompt is due for a version and skipping that version.
 */
package kx.data.system

interface UpgradeRepository {

    suspend fun needShowUpgrade(version: Int): Boolean

    suspend fun skip(version: Int)

}
