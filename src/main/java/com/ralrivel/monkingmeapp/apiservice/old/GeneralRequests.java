package com.ralrivel.monkingmeapp.apiservice.old;

import android.app.Activity;

import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository;

import javax.inject.Inject;

/**
 * Account requests made from the profile screen.
 */
public class GeneralRequests {

    @Inject public UserStatusRepository userStatusRepository;

    /**
     * The session is the "sessionid" cookie: signing out marks the user signed out and drops it.
     */
    public void signOut(Activity activity) {
        ((ApplicationClass) activity.getApplication()).getAppComponent().inject(this);
        userStatusRepository.setUserSignedIn(false);
    }
}
