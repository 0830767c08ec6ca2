package com.ralrivel.monkingmeapp.managers.helper

interface ToolPlatform {
    fun initialize()
    fun clearProfile()
    /**
     * username may be null, but name and email must always be given.
     */
    fun setProfile(username: String?, name: String, email: String)
}
