/*
 * Callbacks a quest action uses to report its lifecycle to its host.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

interface QuestActionDelegate {
    fun onStarted()
    fun onPreparing()
    fun onReward()
    fun onFinished()
    fun onError(message: String?)
}
