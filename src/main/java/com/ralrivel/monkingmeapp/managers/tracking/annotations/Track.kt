/*
 * Class annotation kept at runtime and read by reflection: a blank name makes screenName null, and
 * a NONE context makes screenContext null. Skip is a separate runtime marker.
 */
package com.ralrivel.monkingmeapp.managers.tracking.annotations

import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Track(
    val name: String = "",
    val params: Array<Param> = [],
    val argsMap: Array<ArgMap> = [],
    val context: ScreenContext.Type = ScreenContext.Type.NONE,
) {

    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Skip
}
