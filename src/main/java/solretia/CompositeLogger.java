/*
 * Fans every logging call out to each LogTree held in Logger8.loggers, passing the level,
 * throwable, message and parameters through unchanged. Each overload loops over that shared static
 * collection, so the targets are whatever it holds at the moment of the call, visited in its
 * iteration order. No filtering or formatting happens here; each target decides what to do with
 * the call. The only member that does not forward is throwAssertion, which ignores its arguments
 * and always throws.
 */
package solretia;

public final class CompositeLogger extends LogTree {

    /**
     * If one target throws, the exception leaves the loop, so the targets after it never see this
     * message; every overload below behaves the same way.
     */
    @Override
    public void debug(final String message, final Object... params) {
        // The static collection is read on each call rather than cached, so a tree added to or
        // removed from Logger8.loggers affects the next message at once.
        for (final LogTree log : Logger8.loggers) {
            log.debug(message, params);
        }
    }

    @Override
    public void info(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.info(throwable, message, params);
        }
    }

    /**
     * Throwable-only overloads forward the throwable by itself, leaving each target to build its
     * own message.
     */
    @Override
    public void info(final Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.info(throwable);
        }
    }

    @Override
    public void notice(final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.notice(message, params);
        }
    }

    @Override
    public void warn(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.warn(throwable, message, params);
        }
    }

    @Override
    public void warn(final Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.warn(throwable);
        }
    }

    @Override
    public void info(String message, Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.info(message, params);
        }
    }

    @Override
    public void trace(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.trace(throwable, message, params);
        }
    }

    @Override
    public void debug(final Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.debug(throwable);
        }
    }

    @Override
    public void fatal(final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.fatal(message, params);
        }
    }

    @Override
    public void error(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.error(throwable, message, params);
        }
    }

    @Override
    public void error(final Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.error(throwable);
        }
    }

    @Override
    public void error(final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.error(message, params);
        }
    }

    @Override
    public void debug(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.debug(throwable, message, params);
        }
    }

    @Override
    public void trace(final Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.trace(throwable);
        }
    }

    @Override
    public void trace(final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.trace(message, params);
        }
    }

    @Override
    public void fatal(final Throwable throwable, final String message, final Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.fatal(throwable, message, params);
        }
    }

    @Override
    public void notice(Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.notice(throwable);
        }
    }

    /**
     * The numeric level is passed through as given; nothing here checks its range, so an unknown
     * level value reaches every target as is.
     */
    @Override
    public void log(int logEventLevel, String message, Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.log(logEventLevel, message, params);
        }
    }

    @Override
    public void log(int logEventLevel, Throwable throwable, String message, Object... params) {
        for (final LogTree log : Logger8.loggers) {
            log.log(logEventLevel, throwable, message, params);
        }
    }

    @Override
    public void log(int logEventLevel, Throwable throwable) {
        for (final LogTree log : Logger8.loggers) {
            log.log(logEventLevel, throwable);
        }
    }

    /**
     * Logs nothing and forwards nothing: the level, tag, message and throwable are all ignored,
     * and every call ends by throwing an AssertionError with a fixed message.
     */
    @Override
    public void throwAssertion(int logLevel, String tag, String message,
            Throwable throwable) {
        // Each of the 32 characters is derived by XOR from a slot assigned earlier, starting from
        // cs[24], so the assignments only produce the message when run in this exact order.
        char[] cs = new char[32];
        cs[24] = (char) (0x52f ^ 0x50f);
        cs[0] = (char) (cs[24] ^ 0x6d);
        cs[23] = (char) (cs[24] ^ 0x47);
        cs[8] = (char) (cs[0] ^ 0x22);
        cs[9] = (char) (cs[8] ^ 0x19);
        cs[2] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[24] ^ 0x47);
        cs[29] = (char) (cs[2] ^ 0x1c);
        cs[3] = (char) (cs[8] ^ 0x1c);
        cs[17] = (char) (cs[8] ^ 9);
        cs[13] = (char) (cs[6] ^ 0xe);
        cs[25] = (char) (cs[9] ^ 0x1b);
        cs[10] = (char) (cs[6] ^ 2);
        cs[16] = (char) (cs[0] ^ 0x6d);
        cs[7] = (char) (cs[10] ^ 0x45);
        cs[12] = (char) (cs[17] ^ 0x14);
        cs[14] = (char) (cs[8] ^ 0xb);
        cs[31] = (char) (cs[13] ^ 0x47);
        cs[26] = (char) (cs[24] ^ 0x45);
        cs[22] = (char) (cs[13] ^ 6);
        cs[21] = (char) (cs[0] ^ 0x21);
        cs[11] = (char) (cs[25] ^ 0x1f);
        cs[28] = (char) (cs[14] ^ 0xc);
        cs[27] = (char) (cs[14] ^ 0x10);
        cs[1] = (char) (cs[25] ^ 4);
        cs[18] = (char) (cs[27] ^ 0x1b);
        cs[20] = (char) (cs[28] ^ 0x48);
        cs[30] = (char) (cs[22] ^ 0xb);
        cs[15] = (char) (cs[1] ^ 0xc);
        cs[19] = (char) (cs[14] ^ 0x16);
        cs[4] = (char) (cs[23] ^ 0xe);
        cs[5] = (char) (cs[29] ^ 1);
        // The message is built anew on each call and then interned, so every thrown error carries
        // the same canonical string instance.
        throw new AssertionError(new String(cs).intern());
    }
}
