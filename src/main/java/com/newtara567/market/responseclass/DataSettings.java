/*
 * The settings answer, whose data Gson reads as one string.
 */
package com.newtara567.market.responseclass;

public class DataSettings extends DataResponse<String> {
}
