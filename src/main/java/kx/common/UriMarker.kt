/*
 * As a DslMarker, it stops outer UriDsl members from being called implicitly inside a queries
 * block.
 */
package kx.common

@DslMarker
annotation class UriMarker
