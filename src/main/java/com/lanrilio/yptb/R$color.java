/*
 * Empty final class in the app package with no members.
 */
package com.lanrilio.yptb;

public final class R$color {
}
