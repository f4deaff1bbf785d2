/*
 * Contract for reporting an exception, or a tagged message, to remote logging.
 */
package kx.common

interface RemoteLog{
    fun report(e: Throwable)
    fun report(tag:String, message: String)
}
