package com.newtara567.market.responseclass;

/**
 * One win, shared by the three win-history answers.
 */
public class WinItem {
    public String game;
    public String date;
    public String amount;
}
