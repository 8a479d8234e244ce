/*
 * Links each star rating from one to five to a display label, and turns a raw star count into its
 * label.
 */
package com.talvirio.lifeseller.constant;

public enum EvaluateStar {
    FIVE("非常好", 5),
    FOUR("好", 4),
    THREE("一般", 3),
    TWO("差", 2),
    ONE("非常差", 1);

    private String evaluateName;

    private int starCount;

    EvaluateStar(String evaluateName, int starCount) {
        this.evaluateName = evaluateName;
        this.starCount = starCount;
    }

    public String getEvaluateName() {
        return evaluateName;
    }

    public int getStarCount() {
        return starCount;
    }

    /**
     * Looks up by count, not by ordinal. Any count outside 1 to 5, such as 0 or 6, gets the
     * five-star label instead of failing.
     */
    public static String getEvaluateDesc(int starCount) {
        switch (starCount) {
            case 1:
                return ONE.getEvaluateName();
            case 2:
                return TWO.getEvaluateName();
            case 3:
                return THREE.getEvaluateName();
            case 4:
                return FOUR.getEvaluateName();
            case 5:
                return FIVE.getEvaluateName();
            default:
                return FIVE.getEvaluateName();
        }
    }
}
