package com.ralrivel.monkingmeapp.managers.helper

interface ToolPlatform {
    fun initialize()
    fun clearProfile()
    /**
     * All three must be given; callers pass "" for a missing one.
     */
    fun setProfile(username: String, name: String, email: String)
}
