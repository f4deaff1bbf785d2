/*
 * Lists a fixed set of named user ids and checks whether an id matches any of them.
 */
package kx.model

enum class SystemUser(val id: Int) {
    System(1),
    SystemNotice(1000),
    Service(1001),
    Transaction(1003),
    Aftermarket(1004),
    Account(1005),
    Interaction(1006),
    Follow(1007),
    OfficialAssistant(1008),
    OfficialAssistant2(17006);

    companion object {
        /**
         * Scans every entry, so an id that no entry holds, such as 1002, returns false.
         */
        fun isSystemUser(id: Int): Boolean {
            return SystemUser.entries.any { it.id == id }
        }
    }
}
