/*
 * Base type for the actions that RpcActionType stores and runs through execute.
 */
package com.ralrivel.monkingmeapp.rpc.actions.helper

abstract class RpcAction {
    abstract fun execute()
}
