/*
 * Declares an interface type with no members to implement.
 */
package kx.common

interface InputScope {


}
