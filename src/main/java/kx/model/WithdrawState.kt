package kx.model

/**
 * WithdrawRecord parcels this by name, so renaming a constant changes its written form.
 */
enum class WithdrawState {
    REQUEST_RECEIVE,    //平台已接收
    REQUEST_ACCEPT,     //平台已受理
    REMITING,           //汇款中
    SUCCESS,            //汇款成功
    FAIL,               //汇款失败
    ;
}
