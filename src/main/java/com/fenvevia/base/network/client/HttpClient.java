package com.fenvevia.base.network.client;

import retrofit2.O_2;

public interface HttpClient {

    O_2 getRetrofit();
    /**
     * Returns a ClientBuilder, which declares no members of its own.
     */
    ClientBuilder newBuilder();
}
