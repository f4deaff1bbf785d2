/*
 * Validates the fields of a product-creation form state. Each property is a function that takes a
 * CreateProductUiState and returns a TextContent message when its field fails, or null when it
 * passes. Messages are either literal strings or string resources. The checks do not depend on
 * each other, so callers can run any subset in any order.
 */
package kx.feature.product.create

import kx.common.Amount
import kx.common.R
import kx.common.TextContent

object CreateProductUiStateCheckers {

    /**
     * Runs block only when the receiver is true, so a passing check returns null without building
     * a message.
     */
    private inline fun <T> Boolean.takeTrue(block: () -> T?): T? = if (this) block() else null

    /**
     * 名称
     */
    val name: (CreateProductUiState) -> TextContent? = { uiState ->

        (uiState.name.isEmpty()).takeTrue { TextContent("名称不能为空") }
    }

    /**
     * 图片
     */
    val images: (CreateProductUiState) -> TextContent? = { uiState ->
        uiState.images.isEmpty().takeTrue { TextContent("图片不能为空") }
    }

    /**
     * 类目
     */
    val categories: (CreateProductUiState) -> TextContent? = { uiState ->
        uiState.categories.isEmpty().takeTrue {
            // The message comes from a string resource instead of a literal.
            TextContent(R.string.please_product_category)
        }
    }

    /**
     * 规格
     */
    val specification: (CreateProductUiState) -> TextContent? = { uiState ->
        (uiState.specifications == null).takeTrue {
            // Only a null specifications value fails. Any non-null value passes, whatever it
            // contains.
            TextContent(R.string.please_select_product_specifications)
        }
    }

    /**
     * 价格
     */
    val price: (CreateProductUiState) -> TextContent? = { uiState ->
        uiState.price.let { price -> price == null || price <= Amount.ZERO }.takeTrue { TextContent("价格错误") }
    }

    /**
     * 库存
     */
    val inventory: (CreateProductUiState) -> TextContent? = { uiState ->
        (uiState.inventory <= 0).takeTrue { TextContent("库存不能为空") }
    }

    /**
     * 最小起订量
     */
    val minQuantity: (CreateProductUiState) -> TextContent? = { uiState ->
        val check = (uiState.moq <= 0).takeTrue { TextContent("最小起订量至少为1") } ?: (uiState.moq > uiState.inventory).takeTrue {
            // The Elvis chain returns the first failing rule. With moq 0 and inventory 0, only the
            // lower-bound message is returned. With moq 5 and inventory 3, the second message is
            // returned.
            TextContent("最小起订量不能高于库存")
        }
        check
    }

    /**
     * 保质期
     */
    val shelfLifeMonth: (CreateProductUiState) -> TextContent? = { uiState ->
        val check = (uiState.shelfLifeMonth <= 0).takeTrue { TextContent("保质期必须最小1个月") } ?: (uiState.shelfLifeMonth > 240).takeTrue {
            // The accepted range is 1 to 240 inclusive, so 240 passes and 241 fails.
            TextContent("保质期不能超过240个月")
        }
        check
    }

    /**
     * 发货地址
     */
    val shipAddress: (CreateProductUiState) -> TextContent? = { uiState ->
        uiState.shipAddress.isEmpty().takeTrue { TextContent("请选择发货地址") }
    }

    /**
     * 天数
     */
    val temporary: (CreateProductUiState) -> TextContent? = { uiState ->
        (!uiState.productTags.temporary.isValid()).takeTrue { TextContent("天数必须在1到180天") }
    }

    /**
     * 定金
     */
    val deposit: (CreateProductUiState) -> TextContent? = { uiState ->
        (!uiState.productTags.deposit.isValid()).takeTrue { TextContent("定金必须大于0") }
    }

    /**
     * 保证金
     */
    val securityDeposit: (CreateProductUiState) -> TextContent? = { uiState ->
        (!uiState.productTags.securityDeposit.isValid()).takeTrue { TextContent("保证金必须大于0") }
    }
}
