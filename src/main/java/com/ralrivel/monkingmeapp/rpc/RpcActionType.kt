/*
 * Lets callers run work by enum constant: each constant holds one RpcAction, and execute delegates
 * to it.
 */
package com.ralrivel.monkingmeapp.rpc

import com.ralrivel.monkingmeapp.rpc.actions.RefreshBananasAction
import com.ralrivel.monkingmeapp.rpc.actions.helper.RpcAction

enum class RpcActionType(private val action: RpcAction){
    REFRESH_BANANAS(RefreshBananasAction());

    fun execute() = action.execute()
}
