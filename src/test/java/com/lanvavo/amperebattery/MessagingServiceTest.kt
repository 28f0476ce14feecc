/*
 * Checks that the Firebase messaging service keeps only one notification: two notification
 * messages in a row leave just the second one's title and text. That notification is posted under
 * id 1 on the single channel "ampere". Robolectric builds the service and shadows the
 * NotificationManager, so the test can read back what was posted.
 */
package com.lanvavo.amperebattery

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.lanvavo.amperebattery.service.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    /**
     * Setting gcm.n.e to "1" makes RemoteMessage treat the bundle as a notification message, so
     * getNotification() exposes the gcm.n.title and gcm.n.body values.
     */
    private fun message(title: String, body: String) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", title)
        putString("gcm.n.body", body)
    })

    @Test
    fun eachMessageReplacesTheNotification() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("Charged", "Battery is full"))
        service.onMessageReceived(message("Hot", "Battery is hot"))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // One entry after two posts shows that the second message reused the first one's
        // notification id and replaced it rather than adding a second entry.
        assertEquals(1, manager.size())
        val notification = manager.getNotification(1)
        assertEquals("Hot", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Battery is hot", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("ampere", notification.channelId)
        assertEquals("ampere", manager.notificationChannels.single().id)
    }
}
