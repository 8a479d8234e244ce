/*
 * Holds three public int fields, each 0 until set, with no checks between them.
 */
package com.talvirio.lifeseller.bean;

public class ChooseCountBean {

    public int isCheck;
    public int MaxCount;
    public int MinCount;
}
