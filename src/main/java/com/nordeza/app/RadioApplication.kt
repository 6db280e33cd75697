package com.nordeza.app

import android.app.Application
import app.core.AccountManager
import app.core.NordeZaEngine

/**
 * The manifest's application class: creates the account manager and the radio engine once and
 * hands the same two objects to every caller, under each name the callers use.
 */
class RadioApplication : Application() {
    private lateinit var accounts: AccountManager
    private lateinit var engineInstance: NordeZaEngine

    override fun onCreate() {
        super.onCreate()
        accounts = AccountManager(this)
        engineInstance = NordeZaEngine(this, accounts)
    }

    fun appServices(): AccountManager = accounts
    fun radioEngine(): NordeZaEngine = engineInstance
    val radioEngine: NordeZaEngine get() = engineInstance
    val engine: NordeZaEngine get() = engineInstance
    fun appContainer(): AppContainer = AppContainer(engineInstance)

    /** The widgets' view of the engine: its UI state under `radioRepository.uiState`. */
    class AppContainer(engine: NordeZaEngine) {
        @JvmField val radioRepository: RadioRepository = RadioRepository(engine)
    }

    class RadioRepository(engine: NordeZaEngine) {
        @JvmField val uiState: kotlinx.coroutines.flow.StateFlow<app.core.RadioUiState> = engine.radioStateFlow
    }
}
