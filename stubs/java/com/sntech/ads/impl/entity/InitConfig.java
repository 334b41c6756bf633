// Stand-in for the SN ad-event SDK's init configuration entity; AdSdkHelper only names the type.
package com.sntech.ads.impl.entity;

public class InitConfig {
}
