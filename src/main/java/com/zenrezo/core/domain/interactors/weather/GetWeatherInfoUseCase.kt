package com.zenrezo.core.domain.interactors.weather

import com.zenrezo.core.data.repositories.WeatherRepositoryImpl
import kotlinx.coroutines.flow.Flow
import unnamed.UseCase
import unnamed.WeatherInfo

/** The centre's weather: the cached reading first, then a fresh one from the API. */
class GetWeatherInfoUseCase(private val repository: WeatherRepositoryImpl) : UseCase<Unit, Flow<WeatherInfo>> {
    override suspend fun invoke(params: Unit): Flow<WeatherInfo> = repository.getWeatherInfo()
}
