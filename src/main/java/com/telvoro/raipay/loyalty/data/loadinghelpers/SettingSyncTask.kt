/*
 * Starts the settings sync when invoked, handing it the success and failure callbacks held by this
 * task.
 */
package com.telvoro.raipay.loyalty.data.loadinghelpers

import com.telvoro.raipay.loyalty.data.BssSettingsSyncer

class SettingSyncTask(
    private val onSynced: (Unit) -> Unit,
    private val onException: (Throwable) -> Unit,
) : (Unit) -> Unit {
    /**
     * The Unit argument is ignored; it exists only so the task fits the (Unit) -> Unit type.
     */
    override fun invoke(p1: Unit) {
        BssSettingsSyncer.getSettingsSync(onSynced, onException)
    }
}
