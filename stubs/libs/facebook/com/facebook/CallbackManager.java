// Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core, sign-in service, not
// rebuilt): no login screen is ever started, so no activity result is its own.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
