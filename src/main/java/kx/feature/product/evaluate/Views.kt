/*
 * Binds a product review to three item layouts: a header with author, score chip, text and up to
 * four thumbnails; an optional reply block; and a footer whose buttons depend on the viewer's
 * role. Each setup function is called once per row bind. Visibility, text and click listeners are
 * set on every call, including the empty cases, so a reused binding does not keep values from an
 * earlier review. The header needs a Fragment context receiver so that a tapped thumbnail can open
 * the image preview.
 */
package kx.feature.product.evaluate

import android.graphics.Color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import kx.common.destinations
import kx.common.distanceDisplayTime
import kx.common.toolBox
import kx.common.usernamePrivacy
import kx.feature.product.R
import kx.feature.product.databinding.ItemProductEvaluateFooterBinding
import kx.feature.product.databinding.ItemProductEvaluateHeaderBinding
import kx.feature.product.databinding.ItemProductEvaluateReplyBinding
import kx.media.preview.image.previewImage
import kx.model.ProductEvaluate
import kx.ui.coil.enableScaleSize
import kx.ui.goneWhenEmpty

/**
 * Anonymous reviews get the anonymous avatar and a fixed label. Otherwise the name is masked with
 * usernamePrivacy unless isReply is true.
 */
context(Fragment)
fun ItemProductEvaluateHeaderBinding.setup(
    productEvaluate: ProductEvaluate,
    isYourself: Boolean,
    isReply: Boolean
) {
    // Set to false on every bind so a reused view never keeps an earlier value.
    avatar.isVip = false
    if (productEvaluate.anonymous) {
        avatar.setAnonymous()
        username.text = "匿名用户"
    } else {
        avatar.setAvatar(productEvaluate.user.avatar, true)
        productEvaluate.user.name.also {
            username.text = if (isReply) it else it.usernamePrivacy()
        }
    }

    setScore(productEvaluate.score)

    yourself.isVisible = isYourself
    repeatTag.isVisible = productEvaluate.returnedCustomer
    message.text = productEvaluate.message
    message.goneWhenEmpty()

    val hasImage = productEvaluate.images.isNotEmpty()
    imageLayout.isVisible = hasImage
    // Only the first four images get thumbnails. Empty slots become invisible rather than gone, so
    // they keep their layout space; for example, two images leave image3 and image4 blank.
    if (imageLayout.isVisible) {
        listOf(image1, image2, image3, image4).forEachIndexed { i, imageView ->
            val image = productEvaluate.images.getOrNull(i)
            imageView.isInvisible = image == null
            if (image != null) {
                // The preview gets the full image list and this slot's index, so it opens on the
                // tapped image.
                imageView.setOnClickListener {
                    previewImage(
                        fragment = this@Fragment,
                        destinations = toolBox.destinations,
                        images = productEvaluate.images.toTypedArray(),
                        currentItem = i
                    )
                }
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(image)
                        .target(imageView)
                        .apply { enableScaleSize() }
                        .build()
                )
            } else {
                // Clearing the listener stops an empty slot from opening a preview left over from
                // an earlier review.
                imageView.setOnClickListener(null)
            }
        }
    }
}

/**
 * Score 0–1 shows the poor chip, 2–3 the medium chip and 4–5 the good chip; for example, 3 gives
 * the medium icon and text. Any other score matches no branch, so the chip keeps its previous
 * look.
 */
fun ItemProductEvaluateHeaderBinding.setScore(score: Int) {
    ratingBar.rating = score.toFloat()
    when (score) {
        in 0..1 -> {
            evaluationFlag.setChipIconResource(R.drawable.ic_evaluation_poor)
            evaluationFlag.setText(R.string.very_bad)
            evaluationFlag.setTextColor(Color.parseColor("#AAAAAA"))
            evaluationFlag.setChipBackgroundColorResource(R.color.color_evaluate_bad)
        }

        in 2..3 -> {
            evaluationFlag.setChipIconResource(R.drawable.ic_evaluation_medium)
            evaluationFlag.setText(R.string.general)
            evaluationFlag.setTextColor(Color.parseColor("#FF827C"))
            evaluationFlag.setChipBackgroundColorResource(R.color.color_evaluate_medium)
        }

        in 4..5 -> {
            evaluationFlag.setChipIconResource(R.drawable.ic_evaluation_good)
            evaluationFlag.setText(R.string.very_good)
            evaluationFlag.setTextColor(Color.parseColor("#FF827C"))
            evaluationFlag.setChipBackgroundColorResource(R.color.color_evaluate_good)
        }
    }
}

/**
 * The block shows only when the review has a reply, and its text is set only in that case.
 */
fun ItemProductEvaluateReplyBinding.setup(evaluate: ProductEvaluate) {
    root.isVisible = evaluate.reply != null
    if (evaluate.reply != null) {
        merchantReplyContent.text = evaluate.reply?.message
    }
}

fun ItemProductEvaluateFooterBinding.setup(
    evaluate: ProductEvaluate,
    isBuyer: Boolean,
    isReply: Boolean,
    showUseful: Boolean
) {
    evaluateTime.text = evaluate.createdDate.distanceDisplayTime()
    // A trailing 省 is dropped from the area name, and a null or empty result hides the view.
    evaluateAddress.text = evaluate.areaName?.removeSuffix("省")
    evaluateAddress.goneWhenEmpty()
    // evaluateFlag follows the address view's visibility, so it must be set after goneWhenEmpty.
    evaluateFlag.isVisible = evaluateAddress.isVisible
    // A like count of zero or less shows the label with no number; 5 appends 5.
    val useful = evaluate.likeCount.takeIf { it > 0 }
    evaluateUseful.text = "有用${useful ?: ""}"
    evaluateUseful.isSelected = evaluate.isLike
    // The useful button shows only for buyers, outside reply mode, and when showUseful is true.
    evaluateUseful.isVisible = isBuyer && !isReply && showUseful
    // The action shows only to a non-buyer, outside reply mode, on a review that has no reply yet.
    evaluateAction.isVisible = !(isReply || isBuyer || evaluate.reply != null)
}
