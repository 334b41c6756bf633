package com.svkj.lib_dravenex.bean;

/**
 * @description 注销/登录返回的用户 uuid
 */
public class DeleteResultBean {
    /**
     * After a deletion, the tests expect a different uuid: a new visitor's.
     */
    public String userUuid;
}
