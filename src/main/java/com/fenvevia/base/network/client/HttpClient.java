/*
 * Gives access to a client's Retrofit instance and to a ClientBuilder.
 */
package com.fenvevia.base.network.client;

import retrofit2.Retrofit;

public interface HttpClient {

    Retrofit getRetrofit();
    ClientBuilder newBuilder();
}
