/*
 * Adds an empty abstract layer between BaseEntity and the identifiable entities.
 */
package com.ralrivel.monkingmeapp.model.old.support

abstract class FetchingEntity : BaseEntity()
