package kx.model

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * 短信验证码用途；[duration] is how long after a send the next send is forbidden.
 */
enum class SmsType(val duration: Duration) {
    SignIn(60.seconds),
    ChangeAccountPhone(60.seconds),
    CloseAccount(60.seconds),
}
