/*
 * A fixed set of system message channels. Each constant pairs a display title with a session id,
 * which is the id of the SystemUser entry of the same name converted to a string. Code can iterate
 * over values() to list every channel, or compare a session string with sessionId to find the
 * matching one.
 */
package kx.model

enum class SystemMessage(val sessionId: String, val title: String) {
    SystemNotice(
        sessionId = SystemUser.SystemNotice.id.toString(),
        title = "系统通知"
    ),
    Service(
        sessionId = SystemUser.Service.id.toString(),
        title = "平台客服"
    ),
    Transaction(
        sessionId = SystemUser.Transaction.id.toString(),
        title = "交易信息"
    ),
    Aftermarket(
        sessionId = SystemUser.Aftermarket.id.toString(),
        title = "退款/售后"
    ),
    Account(
        sessionId = SystemUser.Account.id.toString(),
        title = "账户通知"
    ),
    Interaction(
        sessionId = SystemUser.Interaction.id.toString(),
        title = "互动消息"
    ),
    Follow(
        sessionId = SystemUser.Follow.id.toString(),
        title = "关注"
    ),
    OfficialAssistant(
        sessionId = SystemUser.OfficialAssistant.id.toString(),
        title = "官方助理"
    ),
}
