package solretia

import android.content.Context

// abstract source with two suspending operations, obtained from a Context
abstract class DataSource3 {
  abstract suspend fun loadCards(processingStage: eWs)

  abstract suspend fun syncCards(
    request: iHs
  ): hJY

  /**
   * Instances come through from, which hands the Context to DataSourceCompanion.
   */
  companion object {
    /** Obtains an instance for the given [context]. */
    @JvmStatic fun from(context: Context): DataSource3 = DataSourceCompanion.from(context)
  }
}
