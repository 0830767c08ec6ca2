package com.ralrivel.monkingmeapp.helper.extensions

/**
 * The sizes the image server keeps of each picture; [value] is the prefix of its file name
 * ("<value>_<name>").
 */
enum class ImageSize(val value: Int) {
    SMALL(100),
    MEDIUM(250),
    LARGE(500)
}
