/*
 * Serializable holder for a group-buy order result: a dish name plus two double prices, the
 * group-buy price and an invite reward. Each price defaults to 0.0 when unset and is accessed
 * without any conversion.
 */
package com.talvirio.lifeseller.bean.order;

import java.io.Serializable;

public class GroupbuyOrderResults implements Serializable {

    private double inviteRewardPrice;
    private String dishName;
    private double groupbuyPrice;

    public double getGroupbuyPrice() {
        return groupbuyPrice;
    }

    public void setGroupbuyPrice(double groupbuyPrice) {
        this.groupbuyPrice = groupbuyPrice;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public double getInviteRewardPrice() {
        return inviteRewardPrice;
    }

    public void setInviteRewardPrice(double inviteRewardPrice) {
        this.inviteRewardPrice = inviteRewardPrice;
    }
}
