/*
 * Two modes: Channel and Business.
 */
package kx.feature.merchant.business

enum class ChannelBusinessMode { Channel, Business }
