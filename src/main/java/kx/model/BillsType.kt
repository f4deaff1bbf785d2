/*
 * Names the four kinds a Bills entry's type can take.
 */
package kx.model

enum class BillsType {
    INCOME,
    DEPOSIT,
    SECURITY_DEPOSIT,
    OUT
}
