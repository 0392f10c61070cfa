/*
 * The home-data answer, whose data Gson reads as one string.
 */
package com.newtara567.market.responseclass;

public class DataHome extends DataResponse<String> {
}
