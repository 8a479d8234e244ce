/*
 * Plain data holder for one product spec: an int id plus small, medium and large prices and a
 * creation time, with a getter and setter for each field and no validation or conversion.
 */
package org.angmarch.views;

public class NormsFlagBean {
    /**
     * id               商品规格编码
     * normsSmallPrice  小号规格价格
     * normsMediumPrice 中号规格价格
     * normsBigPrice    大号规格价格
     * createTime       创建时间
     */

    private int id;
    /**
     * Prices are kept as strings, so any numeric parsing or formatting happens wherever they are
     * read.
     */
    private String normsSmallPrice;
    private String normsMediumPrice;
    private String normsBigPrice;
    /**
     * Stored exactly as given; nothing here parses it into a date.
     */
    private String createTime;

    public String getNormsSmallPrice() {
        return normsSmallPrice;
    }

    public void setNormsSmallPrice(String normsSmallPrice) {
        this.normsSmallPrice = normsSmallPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNormsMediumPrice() {
        return normsMediumPrice;
    }

    public void setNormsMediumPrice(String normsMediumPrice) {
        this.normsMediumPrice = normsMediumPrice;
    }

    public String getNormsBigPrice() {
        return normsBigPrice;
    }

    public void setNormsBigPrice(String normsBigPrice) {
        this.normsBigPrice = normsBigPrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



}
