/*
 * The user-details answer, whose data Gson reads as one string.
 */
package com.newtara567.market.responseclass;

public class DataUserDetails extends DataResponse<String> {
}
