/*
 * Derives whether an SMS may be sent from the last send time and the SMS type's cooldown duration.
 */
package kx.model

sealed interface SendSmsState {

    class ForbidCountDown(val leftSecond: Int) : SendSmsState

    data object CanSend : SendSmsState

    data object Initialization : SendSmsState

    companion object {
        operator fun invoke(lastSendTime: Long?, type: SmsType): SendSmsState {
            if (lastSendTime != null) {
                val totalSecond = type.duration.inWholeSeconds.toInt()

                // With a 60 s duration and a send 15 s ago, usedSecond is 15 and the result is
                // ForbidCountDown(45); a negative elapsed time also allows sending.
                val usedSecond = ((System.currentTimeMillis() - lastSendTime) / 1000)
                    .toInt()
                return when {
                    usedSecond >= totalSecond -> CanSend
                    usedSecond < 0 -> CanSend
                    else -> ForbidCountDown(leftSecond = totalSecond - usedSecond)
                }
            } else {
                return CanSend
            }
        }
    }
}
