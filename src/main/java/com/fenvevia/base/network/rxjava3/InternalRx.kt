package com.fenvevia.base.network.rxjava3

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import retrofit2.Call
import retrofit2.HttpException

/**
 * The stream each adapted call starts from: runs (a copy of) the call, emits its body and completes; a response that is
 * not successful is an [HttpException]; disposing cancels the call through [CancelCallAction].
 */
internal class InternalRx(private val call: Call<*>) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val call = call.clone()
        emitter.setCancellable(CancelCallAction(call))
        val response = call.execute()
        if (emitter.isDisposed) return
        if (!response.isSuccessful) {
            emitter.onError(HttpException(response))
            return
        }
        response.body()?.let { emitter.onNext(it) }
        emitter.onComplete()
    }
}
