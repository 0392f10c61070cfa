/*
 * The game-list answer, whose data Gson reads as a list of strings.
 */
package com.newtara567.market.responseclass;

import java.util.List;

public class DataGameList extends DataResponse<List<String>> {
}
