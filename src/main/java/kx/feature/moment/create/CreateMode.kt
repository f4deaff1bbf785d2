/*
 * Turns a create-or-edit mode into the form's starting CreateMomentUIState: New keeps every
 * default, while Edit copies the moment's type, content, images and products.
 */
package kx.feature.moment.create

import kx.model.FileResource
import kx.model.Moment
import kx.model.MomentType

/**
 * 创建/编辑模式。
 *
 * - [New]：从空白状态初始化，进入创建流程
 * - [Edit]：从待编辑的 [Moment] 对象回填表单，进入编辑流程
 */
sealed interface CreateMode {
    data object New : CreateMode
    data class Edit(val moment: Moment) : CreateMode

    /**
     * 将模式转为初始的 [CreateMomentUIState]。
     *
     * - [New]：所有字段使用默认值
     * - [Edit]：将 [Moment] 的已有字段投影到 UIState，缺少类型时使用 PRODUCT_SALE
     */
    fun toUiState(): CreateMomentUIState = when (this) {
        is New -> CreateMomentUIState()
        is Edit -> {
            // Edit always enables autoSend with autoSendDay 30, whatever the moment holds. Each
            // image is wrapped in a FileResource. The trailing false and null are positional, so
            // they bind to the constructor parameters declared after autoSendDay, and reordering
            // that constructor shifts their meaning.
            CreateMomentUIState(
                type = this.moment.type ?: MomentType.PRODUCT_SALE,
                content = this.moment.content,
                images = this.moment.images.map { FileResource(it) },
                products = this.moment.products,
                autoSend = true,
                autoSendDay = 30,
                false,
                null
            )
        }
    }
}
