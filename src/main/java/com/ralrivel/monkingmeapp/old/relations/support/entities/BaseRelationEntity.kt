/*
 * Empty root type that bounds every relation DAO and repository generic.
 */
package com.ralrivel.monkingmeapp.old.relations.support.entities

abstract class BaseRelationEntity
