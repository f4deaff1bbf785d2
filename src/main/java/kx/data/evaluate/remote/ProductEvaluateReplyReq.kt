package kx.data.evaluate.remote

/** 追评表单。*/
data class ProductEvaluateReplyReq(
  val parentId: Long,    // 原评价id
  val barcode: String,   // 条形码
  val orderNo: String,   // 订单号
  val review: String,    // 评价内容。
)
