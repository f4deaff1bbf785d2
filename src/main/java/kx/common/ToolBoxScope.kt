/*
 * An interface with no members, serving only as the receiver for the toolBox scope extensions.
 */
package kx.common

interface ToolBoxScope
