/*
 * The Disawar win-history answer; the fixed type argument tells Gson its data is a list of
 * WinItem.
 */
package com.newtara567.market.responseclass;

import java.util.List;

public class DataDisawarWin extends DataResponse<List<WinItem>> {
}
