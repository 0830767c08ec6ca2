package com.ralrivel.audioplayback.notification

/**
 * Holder of notification configuration
 */
internal object NotificationConfigManager {

    /**
     * Config for notification layout and behaviour
     */
    var config = NotificationConfig()
}
