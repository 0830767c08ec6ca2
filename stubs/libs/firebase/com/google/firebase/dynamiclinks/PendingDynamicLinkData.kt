// Stand-in for Firebase Dynamic Links' resolved link (not served by the registry).
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
