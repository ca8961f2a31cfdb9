/*
 * Creates and configures a key generator for a CipherAlias in stages. Callers set the alias,
 * generator factory, spec factory and configurer, then call generate. generate builds the
 * generator and a spec builder, marks the builder StrongBox-backed when KeyGenerators.isEnabled()
 * is true, and hands both to the configurer. If that throws StrongBoxUnavailableException, the
 * error is logged and reported to analytics, and configuration runs once more with a fresh
 * builder. Each lateinit field must be set before generate, or reading it throws.
 */
package solretia

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.StrongBoxUnavailableException
import bank.telvoro.mobilepay.network.cipher.CipherAlias
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.ProviderException

class KeyGenBuilder2<GeneratorType, ResultType> {

        private lateinit var generatorFactory: Function1<CipherAlias, GeneratorType>
        private lateinit var specFactory: Function1<CipherAlias, KeyGenParameterSpec.Builder>

        private lateinit var alias: CipherAlias

        private lateinit var builderConfigurer: Function2<KeyGenParameterSpec.Builder, GeneratorType, Unit>

        /**
         * Unlike the other setters, this returns Unit, so it cannot sit in a chained call.
         */
        fun setAlias(alias: CipherAlias) {
            this.alias = alias
        }

        fun setGeneratorFactory(generatorFactory: Function1<CipherAlias, GeneratorType>) = apply {
            this.generatorFactory = generatorFactory
        }

        fun setSpecFactory(specFactory: Function1<CipherAlias, KeyGenParameterSpec.Builder>) = apply {
            this.specFactory = specFactory
        }

        fun setBuilderConfigurer(builderConfigurer: Function2<KeyGenParameterSpec.Builder, GeneratorType, Unit>) = apply {
            this.builderConfigurer = builderConfigurer
        }

        @Throws(NoSuchProviderException::class, NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class)
        fun generate(transform: (GeneratorType) -> ResultType): ResultType {
            return generatorFactory(alias).let { generator ->
                val builder = specFactory(alias).apply {
                    // The StrongBox flag is set only on this first builder, and the log message
                    // differs by branch.
                    if (KeyGenerators.isEnabled()) {
                        Logger8.debug(StringTable.get(1288) + alias)
                        setIsStrongBoxBacked(true)
                    } else {
                        Logger8.debug(StringTable.get(1289) + alias)
                    }
                }
                try {
                    builderConfigurer.invoke(builder, generator)
                } catch (e: ProviderException) {
                    // StrongBoxUnavailableException extends ProviderException, so it is caught
                    // here and picked out by type, while any other ProviderException is logged and
                    // rethrown.
                    when (e) {
                        is StrongBoxUnavailableException -> {
                            // StrongBox is missing: report it and retry with a fresh spec without StrongBox
                            Logger8.debug(StringTable.get(1290) + alias)
                            ServiceLocator.get3(RpcHceAnalyticsService::class.java).logError(
                                StringTable.get(1294),
                                e,
                                EventParams.create()
                                    .put(StringTable.get(1291), alias.name)
                                    .put(StringTable.get(1292), alias.algorithm)
                                    .put(StringTable.get(1293), alias.algorithmMode.name)
                            )
                            // A second builder comes from specFactory without the apply block that
                            // sets StrongBox, and an exception from this attempt is not caught
                            // here.
                            val builder2 = specFactory(alias)
                            builderConfigurer.invoke(builder2, generator)
                        }
                        else -> {
                            Logger8.error(e, StringTable.get(1295))
                            throw e
                        }
                    }
                }
                // The same generator goes to transform whether configuration succeeded at once or
                // on the retry.
                generator
            }.let {
                transform(it)
            }
        }

        companion object
}
