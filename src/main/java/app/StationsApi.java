package app;

import java.util.List;

import io.reactivex.Observable;
import o.Station;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The stations REST API (https://stations-api.example/proxy/v1/v2/) as the station finder's
 * presenter searches it: the stations around a position within a radius, optionally only those
 * with the given facilities and/or products.
 * The path and query names are a guess: nothing in the tree names them.
 */
public interface StationsApi {
    @GET("stations")
    Observable<Response<List<Station>>> getAllStations(@Query("lat") String latitude, @Query("lng") String longitude,
                                                       @Query("radius") String radius);

    @GET("stations")
    Observable<Response<List<Station>>> getStationsByFacilities(@Query("lat") String latitude, @Query("lng") String longitude,
                                                                @Query("radius") String radius,
                                                                @Query("facilities") List<String> facilities);

    @GET("stations")
    Observable<Response<List<Station>>> getStationsByProducts(@Query("lat") String latitude, @Query("lng") String longitude,
                                                              @Query("radius") String radius,
                                                              @Query("products") List<String> products);

    @GET("stations")
    Observable<Response<List<Station>>> getStationsByProductsAndFacilities(@Query("lat") String latitude, @Query("lng") String longitude,
                                                                           @Query("radius") String radius,
                                                                           @Query("products") List<String> products,
                                                                           @Query("facilities") List<String> facilities);
}
