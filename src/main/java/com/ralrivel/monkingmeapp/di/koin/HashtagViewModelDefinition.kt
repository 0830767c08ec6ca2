/*
 * Builds a HashtagViewModel from a caller-passed hashtag and three dependencies resolved from the
 * Koin container.
 */
package com.ralrivel.monkingmeapp.di.koin

import com.ralrivel.monkingmeapp.ui.hashtag.HashtagViewModel
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters

internal val HashtagViewModelDefinition: Definition<HashtagViewModel> =
    { params: DefinitionParameters ->
        val hashtag = params.component1<String>()

        HashtagViewModel(
            hashtag, get(), get(), get()
        )
    }
