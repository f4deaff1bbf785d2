/*
 * Holds user profile fields passed to UserRepository.updateUser, so one call can carry any mix of
 * images, categories, roles and text fields.
 */
package kx.data.user

import kx.model.BusinessRole
import kx.model.FileResource
import kx.model.ProductCategory

/**
 * Every property is nullable with a null default, so callers name only the fields they pass.
 */
data class UpdateUserData(
    val avatar:FileResource?=null,
    val backgroundImg: FileResource?=null,
    val categories: List<ProductCategory>?=null,
    val channels: List<String>?=null,
    val code: String?=null,
    val introduction: String?=null,
    val nickname: String?=null,
    val phone: String?=null,
    val brithYear: Int?=null,
    val qualified: List<FileResource>?=null,
    val roles: List<BusinessRole>?=null
)
