/*
 * Pairs each song state with a numeric id and analytics label; labels repeat.
 */
package com.ralrivel.monkingmeapp.common.enums

enum class SongType(val legacyId: Int, val analyticsName: String) {
  STREAMING(1, "online"),
  UNSYNCHRONIZED(2, "online"),
  SYNCHRONIZED(3, "offline"),
  DOWNLOADING(8, "offline"),
  DEVICE(6, "device")
}
