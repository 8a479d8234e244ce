/*
 * List entry for a multi-type adapter, whose item type is whatever setType last stored.
 */
package com.talvirio.lifeseller.bean.subsidiaryAccount;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*
 * @描述： 子账号管理
 */
public class ClerkAccountBean implements MultiItemEntity {

    public static final int TYPE_NORMAL = 1000;
    public static final int TYPE_INAUDIT = 1001;
    public static final int TYPE_AUDITFAILED = 1003;
    public static final int TYPE_ADDMORE = 1004;

    /**
     * Starts at 0, which matches none of the TYPE constants until setType is called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
