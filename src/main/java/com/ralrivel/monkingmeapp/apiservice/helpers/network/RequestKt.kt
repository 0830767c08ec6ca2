/*
 * Top-level shortcuts that build a Request from a RequestPath, a path string or a Uri, turning any
 * extra arguments into strings first.
 */
@file:JvmName("RequestKt")

package com.ralrivel.monkingmeapp.apiservice.helpers.network

import android.net.Uri
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath

fun request(path: RequestPath) = Request(path)

/**
 * Each argument becomes its string form, so 5 is passed on as "5".
 */
fun request(path: String, vararg args: Any) = request(RequestPath(path, *args.map { "$it" }.toTypedArray()))

/**
 * Same as the String overload, but the Uri is passed on as it is.
 */
fun request(path: Uri, vararg args: Any) = request(RequestPath(path, *args.map { it.toString() }.toTypedArray()))
