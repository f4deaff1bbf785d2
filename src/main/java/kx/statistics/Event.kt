package kx.statistics

/**
 * Sealed, so every event kind is declared in this file and a `when` over Event needs no else
 * branch. The id string, not the class name, names the event. For example, Follow uses
 * "follow_action".
 */
sealed class Event(val id: String) {
  /**
   * Carries exactly one string value beside the id. Subclasses pass their single constructor field
   * straight through as label.
   */
  sealed class Label(id: String, val label: String) : Event(id)

  /**
   * Each pair maps a parameter key to a non-null value; Strings and Booleans are both passed.
   * Pairs keep the order given, and duplicate keys are not rejected.
   */
  sealed class MultiParam(id: String, vararg val args: Pair<String, Any>) :
      Event(id)

  /** 确认商家 */
  data object CertifiedMerchant : Event("certified_merchant")

  /** 反馈页面点击 */
  data object HelpFeedback : Event("help_feedback")

  /** 社区 - 点击私聊 @param source 来源（详情页|详情页-推荐） */
  data class Chat(val source: String) : Label("chat", source)

  /** 设置 - 账户安全 - 关闭账户 @param type 类型 */
  data class CloseAccount(val type: String) : Label("close_account", type)

  /** 用户点击 Favorite @param 点击 Favorite 的类型 */
  data class Favorite(val type: String) : Label("favorite", type)

  /** 用户点击 Follow @param 用户所在页面 */
  data class Follow(val source: String) : Label("follow_action", source)

  /** 产品 - 详情页 - 咨询埋点（source: 详情页-商家；订单页-商家；客服列表） */
  data class InformOn(val source: String) : Label("inform_on", source)

  /** 订单记录点击查询所有 订单埋点 @param source = 类型 */
  data class InquireOrder(val source: String) : Label("inquire_order", source)

  /** 投资中心 - 菜单栏点击投乡 */
  data class InvestList(val category: String) : Label("invest_list", category)

  /** 我的 - 邀请好友 */
  data class Invitation(val source: String) : Label("invitation", source)

  /** 产品 - 产品列表点击某项产品 品类埋点 */
  data class ProductList(val category: String) : Label("product_list", category)

  /** 社区 - 点击发布 @param type 类型（选择发布图标; banner 跳转）资讯只有一种类型 */
  data class ReleaseItem(val type: String) : Label("release_type", type)

  /** 搜索页面点击搜索类型 @param type（产品;商家） */
  data class Search(val type: String) : Label("search_type", type)

  /** 求购中心列表页面点击某个品类 品类埋点 */
  data class SeekList(val category: String) : Label("seek_list", category)

  /** 点击分享（详情页 @param 产品|商家） */
  data class Share(val type: String, val target: String) :
      MultiParam("share", Pair("e_type", type), Pair("target", target))

  /** 签到 @param 个人 | 机构 */
  data class SignIn(val type: String) : Label("sign_in", type)

  /** 用户进行分享操作 API 埋点 @param 操作类型 */
  data class WeComAction(val type: String) : Label("we_com_action", type)

  /** 创建动态 @param type 类型 @param autoSend 是否自动发送 @param location 是否带位置 */
  data class CreateMoment(
      val type: String,
      val autoSend: Boolean,
      val location: Boolean,
  ) :
      MultiParam(
          "create_moment",
          "e_type" to type,
          "auto_send" to autoSend,
          "location" to location,
      )

  /** 产品详情页 @param type 产品类型 @param source 来源 */
  data class ProductDetail(val type: String, val source: String) :
      MultiParam("product_detail", Pair("source", source), Pair("e_type", type))

  /** 点击发布按钮 @param 产品类型|是否同意发布朋友圈 */
  data class ReleaseProduct(val type: String, val syncMoment: Boolean) :
      MultiParam("release_product", Pair("syncMoment", syncMoment), Pair("e_type", type))
}
