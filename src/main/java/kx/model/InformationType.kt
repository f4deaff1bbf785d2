/*
 * Labels each information type; invoke returns the type whose label matches, else throws.
 */
package kx.model

// 定义资讯类型 -- start
enum class InformationType(val value: String) {
	Image("图文"),
	Video("视频"),
	Link("广告");

	companion object {
		operator fun invoke(text: String) = entries.find { it.value == text }!!
	}
}
// 定义资讯类型 -- end
