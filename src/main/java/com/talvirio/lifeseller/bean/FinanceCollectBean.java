/*
 * Holds a status code, a message and an obj that carries several groups of sales totals.
 * FinanceCollectBean wraps one ObjBean, and ObjBean wraps six nested groups. Five of the groups
 * have the same two string fields, a summed sell price and an order count, and TOSSells adds two
 * offline fields. Nothing is computed or checked here: whatever calls the setters decides every
 * value, and readers must parse the strings themselves.
 */
package com.talvirio.lifeseller.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in any nested class, so Java derives one from each
 * class's fields; adding, removing or retyping a field makes instances serialized before the
 * change fail to deserialize.
 */
public class FinanceCollectBean implements Serializable{

    private int info;
    private String msg;
    /**
     * obj is null until setObj is called, and each group inside it is null until its own setter
     * runs, so a reader must check both levels before calling getSellPriceSum or getOrderCount.
     */
    private ObjBean obj;

    public int getInfo() {
        return info;
    }

    public void setInfo(int info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * The nested classes are Serializable too, because Java serialization walks every non-null
     * field; a field holding a non-serializable object would throw NotSerializableException for
     * the whole tree.
     */
    public static class ObjBean implements Serializable {

        private DishType1Bean dishType1;
        private ConfirmUnderLineBean confirmUnderLine;
        private NoneConfirmDishType0Bean noneConfirmDishType0;
        private ConfirmDishType0Bean confirmDishType0;
        /**
         * The field is tosOrderSum but its accessors are getTosSells and setTosSells, so a mapper
         * that binds by field name uses the key tosOrderSum and one that binds by bean property
         * uses tosSells; renaming either side changes which key that kind of mapper reads.
         */
        private TOSSells tosOrderSum;
        private NoneConfirmUnderLineBean noneConfirmUnderLine;

        public DishType1Bean getDishType1() {
            return dishType1;
        }

        public void setDishType1(DishType1Bean dishType1) {
            this.dishType1 = dishType1;
        }

        public ConfirmUnderLineBean getConfirmUnderLine() {
            return confirmUnderLine;
        }

        public void setConfirmUnderLine(ConfirmUnderLineBean confirmUnderLine) {
            this.confirmUnderLine = confirmUnderLine;
        }

        public NoneConfirmDishType0Bean getNoneConfirmDishType0() {
            return noneConfirmDishType0;
        }

        public void setNoneConfirmDishType0(NoneConfirmDishType0Bean noneConfirmDishType0) {
            this.noneConfirmDishType0 = noneConfirmDishType0;
        }

        public ConfirmDishType0Bean getConfirmDishType0() {
            return confirmDishType0;
        }

        public void setConfirmDishType0(ConfirmDishType0Bean confirmDishType0) {
            this.confirmDishType0 = confirmDishType0;
        }

        public TOSSells getTosSells() {
            return tosOrderSum;
        }

        public void setTosSells(TOSSells tosOrderSum) {
            this.tosOrderSum = tosOrderSum;
        }

        public NoneConfirmUnderLineBean getNoneConfirmUnderLine() {
            return noneConfirmUnderLine;
        }

        public void setNoneConfirmUnderLine(NoneConfirmUnderLineBean noneConfirmUnderLine) {
            this.noneConfirmUnderLine = noneConfirmUnderLine;
        }
        /**
         * DishType1Bean, ConfirmUnderLineBean, NoneConfirmDishType0Bean, ConfirmDishType0Bean and
         * NoneConfirmUnderLineBean have identical fields but are distinct types, so one cannot be
         * assigned to another's field; shared handling has to take the two strings rather than the
         * bean.
         */
        public static class DishType1Bean implements Serializable {

            /**
             * Both totals are strings, so a sum such as 12.50 arrives and stays as text, and an
             * absent value is null rather than zero.
             */
            private String sellPriceSum;
            private String orderCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        public static class ConfirmUnderLineBean implements Serializable {

            private String sellPriceSum;
            private String orderCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        public static class NoneConfirmDishType0Bean implements Serializable {

            private String sellPriceSum;
            private String orderCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        public static class ConfirmDishType0Bean implements Serializable {

            private String sellPriceSum;
            private String orderCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }

        /**
         * offlinePriceSum and offlineCount sit beside sellPriceSum and orderCount with no rule
         * linking the two pairs, and no setter compares them.
         */
        public static class TOSSells implements Serializable {

            private String sellPriceSum;
            private String orderCount;
            private String offlinePriceSum;
            private String offlineCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOfflinePriceSum () {
                return offlinePriceSum;
            }
            public void setOfflinePriceSum(String ofllinPriceSum) {
                this.offlinePriceSum = ofllinPriceSum;
            }

            public String getOfflineCount() {
                return offlineCount;
            }
            public void setOfflineCount(String offllineCount) {
                this.offlineCount = offllineCount;
            }
        }

        public static class NoneConfirmUnderLineBean implements Serializable {

            private String sellPriceSum;
            private String orderCount;

            public String getSellPriceSum() {
                return sellPriceSum;
            }

            public void setSellPriceSum(String sellPriceSum) {
                this.sellPriceSum = sellPriceSum;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }
        }
    }
}
