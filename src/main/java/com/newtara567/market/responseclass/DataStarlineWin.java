/*
 * The Starline win-history answer, whose data is a list of WinItem.
 */
package com.newtara567.market.responseclass;

import java.util.List;

public class DataStarlineWin extends DataResponse<List<WinItem>> {
}
