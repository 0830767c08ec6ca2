/*
 * Common Fragment base type that ad screens such as DownloadAdScreen extend.
 */
package com.ralrivel.monkingmeapp.ui.ads.abstractions

import androidx.fragment.app.Fragment

abstract class BaseAdScreen : Fragment()
