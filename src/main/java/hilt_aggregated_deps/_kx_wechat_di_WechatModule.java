/*
 * Empty marker class; it declares no members and holds no state.
 */
package hilt_aggregated_deps;

public class _kx_wechat_di_WechatModule {
}
