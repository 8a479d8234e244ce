/*
 * Detail response for a table order whose dishes are grouped by user through UsersBean. The status
 * label is overridden: with no users it reads "已开台". Otherwise the label is chosen by pay mode
 * from orderStatus and receiveStatus, as in the order list.
 */
package com.jaldalia.tableOrder.net.resps;

import com.jaldalia.tableOrder.bean.TosPayMode;
import com.jaldalia.tableOrder.utils.TosOrderStateTextUtil;

import java.util.List;

public class TosOrderDetailResp extends TosOrderDetailBaseResp {

    /**
     * Boxed, so it may be null.
     */
    private Integer tableStatus;
    /**
     * 0-商家未接收订单 1-已接收订单
     */
    private int receiveStatus;
    private int notPrint;
    private List<UsersBean> users;

    public Integer getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(Integer tableStatus) {
        this.tableStatus = tableStatus;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public int getNotPrint() {
        return notPrint;
    }

    public void setNotPrint(int notPrint) {
        this.notPrint = notPrint;
    }

    @Override
    public String getOrderStatusString() {
        // hasOrder decides this from the user list alone, so a null or empty users list shows the
        // opened-table label.
        if (!hasOrder()) {
            return "已开台";
        } else {
            if (tosPayMode == TosPayMode.PrePay.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringPayFst(orderStatus,
                        receiveStatus);
            } else if (tosPayMode == TosPayMode.PayLater.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringEatFst(orderStatus,
                        receiveStatus);
            } else if (tosPayMode == TosPayMode.TakeNumber.getValue()) {
                return TosOrderStateTextUtil.Companion.getOrderStateStringTakeNumber(orderStatus,
                        receiveStatus);
            }
        }
        // Reached only when users exist but the pay mode matches none of the three TosPayMode
        // values.
        return "";
    }

    /**
     * Counts users, not dishes, so a user with an empty dishList still makes this true.
     */
    public boolean hasOrder() {
        return users != null && users.size() > 0;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }


    /**
     * One user's share of the order: nickname, id, creation time and the dishes that user added.
     */
    public static class UsersBean {

        private String nickName;
        private long tosUserId;
        private long userCreateTime;
        private List<TosOrderDetailBaseResp.DishListBean> dishList;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public long getUserCreateTime() {
            return userCreateTime;
        }

        public void setUserCreateTime(long userCreateTime) {
            this.userCreateTime = userCreateTime;
        }

        public long getTosUserId() {
            return tosUserId;
        }

        public void setTosUserId(long tosUserId) {
            this.tosUserId = tosUserId;
        }

        public List<TosOrderDetailBaseResp.DishListBean> getDishList() {
            return dishList;
        }

        public void setDishList(List<TosOrderDetailBaseResp.DishListBean> dishList) {
            this.dishList = dishList;
        }

    }
}
