/*
 * An empty marker interface, implemented by a module-internal singleton object.
 */
package kx.common

interface DestinationScope
