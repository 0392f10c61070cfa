/*
 * Declares the app's Retrofit GET endpoints. Four dashboard calls send a token and an extra string
 * as query parameters and get back a DataResponse subclass holding a string or a list of strings.
 * Three win-history calls send one filter map and each get back a list of WinItem. A method only
 * builds a Call; nothing goes out until a caller enqueues or executes it.
 */
package api;

import com.newtara567.market.responseclass.DataDisawarWin;
import com.newtara567.market.responseclass.DataGameList;
import com.newtara567.market.responseclass.DataHome;
import com.newtara567.market.responseclass.DataSettings;
import com.newtara567.market.responseclass.DataStarlineWin;
import com.newtara567.market.responseclass.DataUserDetails;
import com.newtara567.market.responseclass.DataWin;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's API. The second string of the dashboard requests is passed on as given; the win
 * history filter holds token, game, period, from, to and type.
 */
public interface ApiService {
    @GET("home_data.php")
    Call<DataHome> getHomeData(@Query("token") String token, @Query("extra") String extra);

    @GET("game_list.php")
    Call<DataGameList> getGameList(@Query("token") String token, @Query("extra") String extra);

    @GET("settings.php")
    Call<DataSettings> getSettings(@Query("token") String token, @Query("extra") String extra);

    @GET("user_details.php")
    Call<DataUserDetails> getUserDetails(@Query("token") String token, @Query("extra") String extra);

    /**
     * Retrofit adds the map's entries as query parameters in iteration order, so a LinkedHashMap
     * puts them on the URL in the order they were added.
     */
    @GET("starline_win_history.php")
    Call<DataStarlineWin> getStarlineWins(@QueryMap Map<String, Object> filter);

    @GET("win_history.php")
    Call<DataWin> getWins(@QueryMap Map<String, Object> filter);

    @GET("disawar_win_history.php")
    Call<DataDisawarWin> getDisawarWins(@QueryMap Map<String, Object> filter);
}
