package com.hhjz.adlib.adUtils.interceptors;

import com.svkj.lib_dravenex.bean.SwitchBean;

import java.util.List;

/**
 * Receives the server switches once the start-up report has finished.
 */
public interface InitDataOnResultListener {
    void getResult(List<SwitchBean> switchList, boolean adOpen, boolean splashOpen, int state);
}
