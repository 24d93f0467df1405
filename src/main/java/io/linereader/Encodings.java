/*
 * Holds US-ASCII as the single accepted charset; the private constructor keeps the class from
 * being instantiated.
 */
package io.linereader;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset LineReader accepts. */
public final class Encodings {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
