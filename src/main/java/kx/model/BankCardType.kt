package kx.model

/**
 * Constant names are persisted, since both Gson and BankCard's parcel store the enum by name.
 */
enum class BankCardType {
    // 储蓄卡
    DEBIT_CARD,
    // 对公账户
    ENTERPRISE_ACCOUNT
}
