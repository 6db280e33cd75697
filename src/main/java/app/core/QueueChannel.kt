package app.core

/** kotlinx.coroutines.channels.Channel under a renamed name: what WidgetHelpers.createChannel returns. */
typealias QueueChannel = kotlinx.coroutines.channels.Channel<Any?>
