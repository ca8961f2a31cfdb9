/*
 * Read-only bundle of server settings: a host per environment, protocol, network bank id, bank id
 * and option lists, and a tariffs URL.
 */
package bank.telvoro.mobilepay.service.sarom.config

data class ServerConfig(
    val backendConfigBankIds: List<String>,
    val backendConfigOptions: List<String>,
    val hostPilot: String,
    val hostProd: String,
    val hostTestPilot: String,
    val hostUat: String,
    val networkBankId: Int,
    val p2pTariffsUrl: String,
    val protocol: String
)
