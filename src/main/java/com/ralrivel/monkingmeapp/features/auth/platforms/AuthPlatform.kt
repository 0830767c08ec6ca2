/*
 * Declares an empty singleton object that holds no state or functions.
 */
package com.ralrivel.monkingmeapp.features.auth.platforms

object AuthPlatform {

}
