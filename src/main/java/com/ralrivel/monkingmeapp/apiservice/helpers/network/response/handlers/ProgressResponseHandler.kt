/*
 * Base for result handlers that also take a callback receiving float progress values.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response.handlers

abstract class ProgressResponseHandler<T>(private val onProgress: (Float) -> Unit) : ResponseHandler<T>()
