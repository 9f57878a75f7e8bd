package com.taltelin.mobile.http

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets a Retrofit API method return [Call]`<T, E>`: Retrofit converts a success's body to T, and this parses a
 * failure's body as E with the same converters.
 */
class HttpCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        require(returnType is ParameterizedType) { "Call must be given its body and error types" }
        val bodyType = getParameterUpperBound(0, returnType)
        val errorConverter = retrofit.responseBodyConverter<Any>(getParameterUpperBound(1, returnType), annotations)
        return object : CallAdapter<Any, Call<Any, Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: retrofit2.Call<Any>): Call<Any, Any> = HttpCall(call, errorConverter)
        }
    }

    private class HttpCall<T, E>(
        private val call: retrofit2.Call<T>,
        private val errorConverter: Converter<ResponseBody, E>
    ) : Call<T, E> {

        override fun execute(): Response<T, E> {
            val response = call.execute()
            return Response(response, response.errorBody()?.use(::parseError))
        }

        // An error body that is empty or not of the expected shape counts as none.
        private fun parseError(body: ResponseBody): E? = try {
            errorConverter.convert(body)
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        }

        override fun request(): Request = call.request()
    }
}
