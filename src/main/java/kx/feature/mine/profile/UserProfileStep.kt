/*
 * Lists the steps of the profile-filling flow in the order they are offered. Each step pairs the
 * resource id of its destination and its title and subtitle with a check on
 * UserProfileActivityArgs that says whether the step is still open. Callers filter the entries in
 * declaration order, so moving an entry changes the sequence.
 */
package kx.feature.mine.profile

import androidx.annotation.IdRes
import kx.feature.mine.R

enum class UserProfileStep(
    @IdRes val destination: Int,
    val title: String,
    val subTitle: String,
    // Returns true while this step still has to be filled in for the given profile
    val yet: (UserProfileActivityArgs) -> Boolean,
) {

    /**
     * Each check negates its own flag in the args, so a step drops out once that flag is true.
     */
    BirthYear(
        destination = R.id.userProfileBrithYearFragment,
        title = "出生年份是？",
        subTitle = "您的所有解答将被严格保密且仅用于内部分析",
        yet = { !it.birthday },
    ),
    Role(
        destination = R.id.userProfileRoleFragment,
        title = "您当前的业务角色是？",
        subTitle = "平台将根据您选择的业务角色为你推荐匹配的内容",
        yet = { !it.role },
    ),
    Channel(
        destination = R.id.userProfileChannelFragment,
        title = "您当前的主营渠道是？",
        subTitle = "平台将根据您选择的主营渠道推荐匹配的内容",
        yet = { !it.channel },
    ),
    Business(
        destination = R.id.userProfileBusinessFragment,
        title = "您当前的主营业务是？",
        subTitle = "平台将根据您选择的主营业务推荐匹配的内容",
        yet = { !it.business },
    ),
    /**
     * This is the last entry, so once it is passed no further step follows.
     */
    Qualification(
        destination = R.id.userProfileQualificationFragment,
        title = "上传您的资质证书（0/12）",
        subTitle = "上传资质证书更容易赢得用户信任并促进成交率～",
        yet = { !it.qualification },
    )
}
