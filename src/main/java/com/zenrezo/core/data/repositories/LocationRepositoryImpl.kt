/*
 * Wraps the callback-based Zenrezo session and Salida location API in cold flows. bindLocation has
 * to run first: it reads the stored email and token, opens a session with Zenrezo.setToken, then
 * asks lastSalida for a Salida instance, which it keeps in currentSalida. The other flows read
 * that shared field, so before binding they emit a default value or nothing at all. The three
 * callback flows retry up to three times, except after an AppHandledException or an HTTP error
 * below 500.
 */
package com.zenrezo.core.data.repositories

import android.location.Location
import com.zenrezo.core.data.local.UserLocalDataSource
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.pelretia.common.Zenrezo
import com.pelretia.common.ZenrezoListener
import com.pelretia.salida.Building
import com.pelretia.salida.BuildingsCallback
import com.pelretia.salida.Salida
import com.pelretia.salida.SalidaEventListener
import com.pelretia.salida.Zone
import com.pelretia.salida.ZoneLocationListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

internal class LocationRepositoryImpl(
    private val userLocalDataSource: UserLocalDataSource,
    private val zone: String,
    private val useGps: Boolean,
    private val lastSalida: SalidaLauncher
) {

    /**
     * Set by onInstanceCreated and cleared by onFinished; every getter treats null as not bound.
     */
    private var currentSalida: Salida? = null
    /**
     * Holds the WiFi auto-enable choice from the last bindLocation call until the instance is
     * created and receives it.
     */
    private var bound = false

    /* Un flow que retorna cuando se cree la instancia de salida, para controlar el ciclo de vida
    * desde ese punto**/

    fun bindLocation(enableWiFiAutomatically: Boolean): Flow<Boolean> = flow {
        // An empty zone emits false straight away, without touching the session or the instance.
        if (zone.isEmpty()) {
            emit(false)
            return@flow
        }

        // With GPS off the flow completes without emitting, so collectors get no value at all.
        if (!useGps) {
            return@flow
        }
        bound = enableWiFiAutomatically

        val email: String =
            userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_EMAIL_KEY).orEmpty()

        val token: String =
            userLocalDataSource.localDataSource.getValue(UserLocalDataSource.USER_TOKEN_KEY).orEmpty()

        // Missing stored values become empty strings. A session error resumes with false rather
        // than throwing, so it skips initSalida, is not retried and ends in emitting false.
        val tokenEmitter = suspendCoroutine<Boolean> { cont ->

            Zenrezo.setToken(token, email, object : ZenrezoListener {
                override fun onZenrezoUserSessionInitialized() {
                    cont.resume(true)
                }

                override fun onZenrezoError(message: String?) {
                    cont.resume(false)
                }
            })
        }

        /*** Cada intento falla por excepción levantada desde initSalida, el retry funcionará una
         * vez se resuelva este evento.*/
        val emitted = if (tokenEmitter) {
            suspendCoroutine<Boolean> { cont ->
                val cancelled = Ref.BooleanRef()
                lastSalida.initSalida(object : SalidaEventListener {
                    override fun onFinished() {
                        try {
                            currentSalida = null
                            if (!cancelled.element) {
                                cont.resume(false)
                                cancelled.element = true
                            }
                        } catch (e: Exception) {
                        }
                    }

                    // The exception surfaces in the flow and reaches retryWhen, which reruns the
                    // whole block, setToken included.
                    override fun onError(error: Throwable) {
                        cont.resumeWithException(error)
                    }

                    override fun onInstanceCreated(salida: Salida?) {
                        currentSalida = salida
                        salida?.setWifiAutoEnableActive(bound)
                        cont.resume(true)
                    }
                })
            }
        } else false

        // Emits true only after both the session and the instance exist. For example, a repeated
        // 503 is retried on attempts 0, 1 and 2, so the block runs at most four times, while a 404
        // or an AppHandledException propagates on the first failure.
        emit(emitted)
    }.retryWhen { cause, attempt ->
        (cause !is AppHandledException)
                && (cause !is HttpException || cause.code() >= 500)
                && attempt < 3
    }

    fun getBuildings(): Flow<List<Building>> = flow {
        // Without an instance, nothing is emitted: the buildings are not known yet.
        val salida = currentSalida ?: return@flow
        val buildings: List<Building> =
            suspendCoroutine { cont ->

                salida.getBuildings(object : BuildingsCallback {
                    override fun onBuildingsReceived(buildings: List<Building>?) {
                        buildings.toString()
                        // A null list from the callback is emitted as an empty list.
                        cont.resume(buildings ?: emptyList())
                    }

                    override fun onBuildingsError(error: Throwable) {
                        error.toString()
                        cont.resumeWithException(error)
                    }

                })

            }
        emit(buildings)
    }.retryWhen { cause, attempt ->
        (cause !is AppHandledException)
                && (cause !is HttpException || cause.code() >= 500)
                && attempt < 3
    }

    fun getCurrentZone(): Flow<Zone> = flow {

        if (currentSalida == null) {
            // Unlike getBuildings, emits a placeholder Zone with an empty code and floor 0 when
            // there is no instance.
            emit(Zone("", 0))
            return@flow
        }

        val zone: Zone = suspendCoroutine { cont ->

            currentSalida?.getLocationZone(object : ZoneLocationListener {
                override fun onZoneLocationReceived(zone: Zone) {
                    zone.toString()
                    cont.resume(zone)
                }

                override fun onZoneLocationError(error: Throwable) {
                    error.toString()
                    cont.resumeWithException(error)
                }
            })

        }
        // Emits a new Zone built from the received code and floor.
        emit(Zone(zone.code, zone.floor))
    }.retryWhen { cause, attempt ->
        (cause !is AppHandledException)
                && (cause !is HttpException || cause.code() >= 500)
                && attempt < 3
    }

    fun getLastInBuilding() = flow {
        // Emits null when there is no instance; this flow has no retry.
        emit(currentSalida?.getLastInBuilding())
    }

    fun getLastLocation(): Flow<Location> =
        flow {
            // Emits nothing when there is no instance.
            currentSalida?.let { s -> emit(s.getLastLocation()) }
        }

    fun stopLocation(): Flow<Unit> = flow {
        // The session is closed only when an instance exists, yet Unit is always emitted, and
        // currentSalida stays set.
        currentSalida?.let { Zenrezo.closeUserSession() }
        emit(Unit)
    }
}
