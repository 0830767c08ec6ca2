/*
 * Declares an empty abstract base type with no state or behavior.
 */
package com.ralrivel.monkingmeapp.model.old.support

abstract class BaseEntity
