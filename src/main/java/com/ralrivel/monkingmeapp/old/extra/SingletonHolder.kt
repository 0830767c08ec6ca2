package com.ralrivel.monkingmeapp.old.extra

/**
 * A generic class that can provide a singleton instance of a single parameter constructor.
 * @param creator A factory function that takes an Argument and returns an instance of T.
 * @param A The type of the argument passed into the singleton's constructor.
 * @param T The type of the singleton to be constructed.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    /**
     * Volatile makes an instance published inside the lock visible to the unlocked first read.
     */
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T =
            instance ?: synchronized(this) {
                // The second check stops two threads that both saw null from each building an
                // instance.
                instance ?: creator!!(arg).apply {
                    instance = this
                    // The creator is dropped after the first build, and any arg passed in later
                    // calls is ignored.
                    creator = null
                }
            }
}
