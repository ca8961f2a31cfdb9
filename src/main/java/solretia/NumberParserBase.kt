package solretia

/**
 * Base of [NumberParser]: the JVM part of the stdlib's string-to-number conversions, which sits
 * under the common part in the facade chain. The parser uses none of its members.
 */
open class NumberParserBase
