/*
 * Empty final class with no members, alongside R$color.
 */
package com.lanrilio.yptb;

public final class R$xml {
}
