package com.torvevia.search.commands;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Commands and replies travel as java.util.Properties text. A reply has a "status", and a good
 * one ("ok") may carry a "payload".
 */
public abstract class CommandFactory {
    public abstract Object createCommand(String id);

    /**
     * @return the payload of a good reply ("" when it has none), or "err" for a failed one
     */
    public static String parserResult(String reply) {
        Properties values = parse(reply);
        return "ok".equals(values.getProperty("status")) ? values.getProperty("payload", "") : "err";
    }

    /**
     * @param pairs keys, each followed by its value
     */
    public static String format(Object... pairs) {
        Properties values = new Properties();
        for (int i = 0; i < pairs.length; i += 2) {
            values.setProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        StringWriter text = new StringWriter();
        try {
            values.store(text, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }

    public static Properties parse(String text) {
        Properties values = new Properties();
        try {
            values.load(new StringReader(text));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
