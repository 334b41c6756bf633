package com.svkj.basemvvm.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the screens' view models: a view model that holds the application.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
