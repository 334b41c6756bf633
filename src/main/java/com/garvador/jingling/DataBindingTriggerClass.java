/*
 * Empty marker whose BindingBuildInfo annotation triggers this module's data binding processing.
 */
package com.garvador.jingling;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
