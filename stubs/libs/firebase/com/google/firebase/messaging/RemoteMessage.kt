// Stand-in for Firebase Cloud Messaging's message (a push service, not rebuilt): a message is its data map.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
