package com.ralrivel.monkingmeapp;

/**
 * This class is used to trigger data binding.
 */
public class DataBindingTriggerClass {
}
