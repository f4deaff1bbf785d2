/*
 * Gson deserializer that picks a concrete Attachment subclass from the JSON's msgType. The server
 * number is shifted into the local MessageType range, then a when block either reads a Container
 * and takes its first list item, or maps the whole object onto one class. Several message types
 * share one class, so the resolved type is written back onto the result. Unknown types are logged
 * and produce null.
 */
package kx.data.chat.attachment

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import kx.common.log
import kx.model.MessageType

object AttachmentJsonDeserializer : JsonDeserializer<Attachment> {

    /**
     * Returns the first item of inquiryContentBos, or null when the list is empty, so any later
     * items are ignored.
     */
    private fun <T : Attachment> unpack(container: Container<T>): T? {
        return container.inquiryContentBos.firstOrNull()
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Attachment? {
        // The server's msgType is offset by 1000 to get the local attachment type.
        val type = json.asJsonObject.getAsJsonPrimitive("msgType")?.asInt?.plus(MessageType.CustomMessageStart) ?: return null
        // With msgType 5 in the JSON, type is 5 + MessageType.CustomMessageStart, and that sum is
        // matched here; a missing msgType has already returned null above.
        val attachment = when (type) {
            // Product-style payloads arrive wrapped in a list, so they go through Container and
            // unpack; the anonymous TypeToken keeps the generic element type that a plain class
            // literal would lose to erasure.
            MessageType.Product ->
                unpack(context.deserialize<Container<Attachment.Product>>(
                    json,
                    object : TypeToken<Container<Attachment.Product>>() {}.type
                ))
            MessageType.TemporaryProduct ->
                unpack(context.deserialize<Container<Attachment.TemporaryProduct>>(
                    json,
                    object : TypeToken<Container<Attachment.TemporaryProduct>>() {}.type
                ))
            MessageType.SeekProduct ->
                unpack(context.deserialize<Container<Attachment.SeekProduct>>(
                    json,
                    object : TypeToken<Container<Attachment.SeekProduct>>() {}.type
                ))
            MessageType.InvestProduct ->
                unpack(context.deserialize<Container<Attachment.InvestProduct>>(
                    json,
                    object : TypeToken<Container<Attachment.InvestProduct>>() {}.type
                ))

            // Four order-related types decode into the same OrderState class; only the type set at
            // the end tells them apart.
            MessageType.OrderState,
            MessageType.ReverseOrderState,
            MessageType.SecurityDepositOrder,
            MessageType.Ordering ->
                context.deserialize<Attachment.OrderState>(json, Attachment.OrderState::class.java)

            MessageType.ProductChange,
            MessageType.TemporaryProductChange ->
                context.deserialize<Attachment.ProductChange>(json, Attachment.ProductChange::class.java)

            // SystemNotice serves these three notices and also the SystemNotice type further down.
            MessageType.BannedSystemNotice,
            MessageType.FeedbackNotice,
            MessageType.MerchantCertificationNotice ->
                context.deserialize<Attachment.SystemNotice>(json, Attachment.SystemNotice::class.java)

            // Unlike the other order types, OrderState2 is wrapped in a Container and unpacked.
            MessageType.OrderState2 ->
                unpack(context.deserialize<Container<Attachment.OrderProduct>>(
                    json,
                    object : TypeToken<Container<Attachment.OrderProduct>>() {}.type
                ))
            MessageType.UserGuide ->
                context.deserialize<Attachment.UserGuide>(json, Attachment.UserGuide::class.java)
            MessageType.UserProductOnShelves ->
                context.deserialize<Attachment.UserProductOnShelves>(json, Attachment.UserProductOnShelves::class.java)
            MessageType.ProductOnShelves ->
                context.deserialize<Attachment.ProductOnShelves>(json, Attachment.ProductOnShelves::class.java)
            MessageType.Follow ->
                context.deserialize<Attachment.Follow>(json, Attachment.Follow::class.java)
            MessageType.Interaction ->
                context.deserialize<Attachment.Interaction>(json, Attachment.Interaction::class.java)
            MessageType.ShareUser ->
                context.deserialize<Attachment.User>(json, Attachment.User::class.java)
            MessageType.ShareOrder ->
                context.deserialize<Attachment.Order>(json, Attachment.Order::class.java)
            MessageType.AccountChange ->
                context.deserialize<Attachment.AccountChange>(json, Attachment.AccountChange::class.java)
            MessageType.ProductEvaluateNotify,
            MessageType.ProductEvaluateReplyNotify ->
                context.deserialize<Attachment.ProductEvaluateNotify>(json, Attachment.ProductEvaluateNotify::class.java)
            MessageType.SystemNotice ->
                context.deserialize<Attachment.SystemNotice>(json, Attachment.SystemNotice::class.java)
            else -> {
                // Unmatched types log the raw JSON and yield null rather than throwing.
                log(json.toString())
                null
            }
        }
        // Overwrites any type read from the JSON with the computed local value, so type reflects
        // the mapped message number; a null attachment stays null.
        return attachment?.also { it.type = type }
    }
}
