/*
 * Carries an onboarding dialog's title, three messages and button label as strings.
 */
package com.ralrivel.monkingmeapp.vo.onboarding

data class OnBoardingDialogModel(
    val title: String,
    val message1: String,
    val message2: String,
    val message3: String,
    val buttonTitle: String
)
