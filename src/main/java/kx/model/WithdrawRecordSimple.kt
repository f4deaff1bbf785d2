package kx.model

import java.util.Date
import kx.common.Amount

/**
 * 提款结果
 */
data class WithdrawRecordSimple(
        /**
         * 提款金额
         */
        val amount: Amount,

        /**
         * 提款时间
         */
        val time: Date,

        /**
         * 银行卡名称
         */
        val bank: String
)
