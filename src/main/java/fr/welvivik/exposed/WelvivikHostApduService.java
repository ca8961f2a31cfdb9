/*
 * Exposes CardEmulationService under this package's class name, adding no behavior.
 */
package fr.welvivik.exposed;

import app.audio.CardEmulationService;

public final class WelvivikHostApduService extends CardEmulationService {
}
