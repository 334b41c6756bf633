package com.hhjz.adlib.vip.bean;

import com.svkj.lib_dravenex.bean.SwitchBean;

import java.util.List;

/**
 * Wrapper stored as JSON under "TConfigData".
 */
public class TSwitchData {
    /**
     * Public so it can be mapped to and from JSON; it has no default and starts null.
     */
    public List<SwitchBean> switchData;
}
