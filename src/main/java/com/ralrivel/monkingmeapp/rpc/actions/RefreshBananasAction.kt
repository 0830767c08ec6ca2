/*
 * Resolves ProfileRepo from Koin on every execute call, then asks it to fetch bananas.
 */
package com.ralrivel.monkingmeapp.rpc.actions

import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.rpc.actions.helper.RpcAction
import org.koin.core.KoinComponent
import org.koin.core.get

class RefreshBananasAction: RpcAction(), KoinComponent {
    override fun execute() {
        get<ProfileRepo>().fetchBananas()
    }
}
