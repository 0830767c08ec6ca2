/*
 * Builds the Retrofit instance used for coroutine-based API calls. Calling ApiService() creates a
 * new OkHttp client whose interceptor adds the shared API headers to every outgoing request. It
 * then wires the API base URL, the coroutine call adapter and a Gson converter into that instance.
 */
package com.ralrivel.monkingmeapp.apiservice

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.ralrivel.monkingmeapp.apiservice.old.API
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface ApiService {
    companion object {
        // Adds the shared API headers to the request
        private fun requestWithHeaders(request: Request): Request {
            val requestBuilder: Request.Builder = request.newBuilder()

            // The header map is read on each request, so later changes to API.headers apply to
            // later calls. addHeader appends, so any header the request already has gets a second
            // value.
            for (header in API.headers.entries) {
                requestBuilder.addHeader(header.key, header.value)
            }

            return requestBuilder.build()
        }

        private fun buildClient(): OkHttpClient {
            //Initialize
            val client = OkHttpClient.Builder()

            client.addInterceptor(object: Interceptor{
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.proceed(requestWithHeaders(chain.request()))
                }
            })

            //Build
            return client.build()
        }

        /**
         * Nothing is cached here, and each invocation builds a new client and a new Retrofit
         * instance.
         */
        operator fun invoke(): Retrofit {
            return Retrofit.Builder()
                .client(buildClient())
                .baseUrl(API.API_URL)
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }
}
