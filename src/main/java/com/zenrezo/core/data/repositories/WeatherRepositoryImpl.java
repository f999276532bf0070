/*
 * Supplies weather information as a Kotlin flow built over a remote and a local data source.
 * getWeatherInfo wraps a block bound to this repository in a SafeFlow, then wraps that in a
 * retryWhen operator driven by a second block. The result is cold, so neither block runs until a
 * collector subscribes.
 */
package com.zenrezo.core.data.repositories;

import com.zenrezo.core.data.local.WeatherLocalDataSource;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

import kotlin.jvm.internal.Intrinsics;
import unnamed.SafeFlow;
import unnamed.WeatherRemoteDataSource;
import unnamed.WeatherRepository;

public final class WeatherRepositoryImpl implements WeatherRepository {
    public final WeatherRemoteDataSource remoteDataSource;
    public final WeatherLocalDataSource localDataSource;

    public WeatherRepositoryImpl(WeatherRemoteDataSource remoteDataSource, WeatherLocalDataSource weatherLocalDataSource) {
        Intrinsics.checkNotNullParameter(weatherLocalDataSource, "weatherLocalDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = weatherLocalDataSource;
    }

    @Override // unnamed.WeatherRepository
    public final FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getWeatherInfo() {
        WeatherRepositoryImpl$getWeatherInfo$2 getWeatherInfoBlock = new WeatherRepositoryImpl$getWeatherInfo$2(this, null);
        SafeFlow flow = new SafeFlow(getWeatherInfoBlock);
        // retryWhen passes each upstream failure and its attempt count to this block, and collects
        // the SafeFlow again while the block returns true.
        WeatherRepositoryImpl$getWeatherInfo$3 retryBlock = new WeatherRepositoryImpl$getWeatherInfo$3(null);
        return new FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1(flow, retryBlock);
    }
}
