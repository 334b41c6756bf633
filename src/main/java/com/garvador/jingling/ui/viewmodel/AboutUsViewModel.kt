/*
 * Subclasses BaseViewModel with the Application and adds no state or behaviour.
 */
package com.garvador.jingling.ui.viewmodel

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class AboutUsViewModel(private val application: Application) :
    BaseViewModel(
        application
    ) {


}
