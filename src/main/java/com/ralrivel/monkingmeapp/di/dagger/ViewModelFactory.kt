package com.ralrivel.monkingmeapp.di.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * This is an implementation for [ViewModelProvider.Factory] to be able to instance ViewModels with
 * dependencies. The dependencies should already be arranged here in the constructor arguments
 *
 * Il factory mantiene una matrice di ViewModels per creare e l'associato paradigma del ViewModel
 * come "chiavi" ad al provider di questo
 */
@Singleton
class ViewModelFactory @Inject
constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**Crea il ViewModel associato alla classe passata come argomento; se non è registrata
     * direttamente, usa il primo provider la cui chiave è una sottoclasse di essa
     *
     * @param modelClass È il tipo di elemento della classe per il quale si desidera ottenere un'istanza
     * @return the ViewModel instance from the matching provider, casted to the T type
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match comes first. The fallback takes the first key that is a subclass of
        // modelClass, so when several subclasses qualify, map iteration order decides which one is
        // used.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            // Reached when no key equals or extends modelClass, for example a ViewModel never
            // bound in ViewModelModule.
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any failure while building the ViewModel or its dependencies is rethrown unchecked,
            // with the original as its cause.
            throw RuntimeException(e)
        }
    }

}
