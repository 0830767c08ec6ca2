/*
 * Setup hooks a fragment implements, including a separate UI for when there is no internet.
 */
package com.ralrivel.monkingmeapp.old.extra;

public interface BasicFragmentMethods {

    void initializeViews();

    void setUI();

    void setUINoInternet();

    void setListeners();
}
