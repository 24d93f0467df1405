/*
 * Holds integer view IDs as static fields, each named after its own hexadecimal value.
 */
package com.lanrilio.yptb.home;

/**
 * The fields are public and not final, so none is a compile-time constant. Code that reads one
 * gets its current value rather than a number inlined where it was compiled.
 */
public final class R$id {
  /**
   * The class has 71 fields in strictly ascending order of value, so no two share a value. Every
   * value has the upper 16 bits 0x7f08. Each name repeats its initial value, so reassigning a
   * field leaves its name pointing at the wrong number.
   */
  public static int id_7f08004f = 0x7f08004f;

  public static int id_7f080075 = 0x7f080075;

  public static int id_7f08007b = 0x7f08007b;

  public static int id_7f080087 = 0x7f080087;

  public static int id_7f08008e = 0x7f08008e;

  public static int id_7f08008f = 0x7f08008f;

  public static int id_7f0800a2 = 0x7f0800a2;

  public static int id_7f0800a5 = 0x7f0800a5;

  public static int id_7f0800aa = 0x7f0800aa;

  public static int id_7f0800cb = 0x7f0800cb;

  public static int id_7f0800d0 = 0x7f0800d0;

  public static int id_7f0800e9 = 0x7f0800e9;

  public static int id_7f0800eb = 0x7f0800eb;

  public static int id_7f0800f3 = 0x7f0800f3;

  public static int id_7f0800f4 = 0x7f0800f4;

  public static int id_7f0800f5 = 0x7f0800f5;

  public static int id_7f0800f8 = 0x7f0800f8;

  public static int id_7f0800f9 = 0x7f0800f9;

  public static int id_7f080109 = 0x7f080109;

  public static int id_7f080112 = 0x7f080112;

  public static int id_7f08014d = 0x7f08014d;

  public static int id_7f08014f = 0x7f08014f;

  public static int id_7f0801a6 = 0x7f0801a6;

  public static int id_7f0801b9 = 0x7f0801b9;

  /**
   * The values jump here from 0x7f0801b9 to 0x7f08043d. The sequence is ordered but not
   * contiguous, so no field's value can be derived from its position.
   */
  public static int id_7f08043d = 0x7f08043d;

  public static int id_7f080444 = 0x7f080444;

  public static int id_7f080445 = 0x7f080445;

  public static int id_7f08044a = 0x7f08044a;

  public static int id_7f08044c = 0x7f08044c;

  public static int id_7f08044d = 0x7f08044d;

  public static int id_7f080450 = 0x7f080450;

  public static int id_7f080451 = 0x7f080451;

  public static int id_7f08045e = 0x7f08045e;

  public static int id_7f080462 = 0x7f080462;

  public static int id_7f080463 = 0x7f080463;

  public static int id_7f08046a = 0x7f08046a;

  public static int id_7f08048f = 0x7f08048f;

  public static int id_7f0804b5 = 0x7f0804b5;

  public static int id_7f0804c1 = 0x7f0804c1;

  public static int id_7f0804c4 = 0x7f0804c4;

  public static int id_7f0804fb = 0x7f0804fb;

  public static int id_7f080502 = 0x7f080502;

  public static int id_7f080512 = 0x7f080512;

  public static int id_7f080513 = 0x7f080513;

  public static int id_7f080514 = 0x7f080514;

  public static int id_7f080518 = 0x7f080518;

  public static int id_7f080519 = 0x7f080519;

  public static int id_7f080525 = 0x7f080525;

  public static int id_7f08054d = 0x7f08054d;

  public static int id_7f080577 = 0x7f080577;

  public static int id_7f08058e = 0x7f08058e;

  public static int id_7f08058f = 0x7f08058f;

  public static int id_7f080590 = 0x7f080590;

  public static int id_7f080591 = 0x7f080591;

  public static int id_7f080592 = 0x7f080592;

  public static int id_7f080593 = 0x7f080593;

  public static int id_7f080596 = 0x7f080596;

  public static int id_7f0805d6 = 0x7f0805d6;

  public static int id_7f0805da = 0x7f0805da;

  public static int id_7f0805e5 = 0x7f0805e5;

  public static int id_7f08060a = 0x7f08060a;

  public static int id_7f08060b = 0x7f08060b;

  public static int id_7f08060f = 0x7f08060f;

  public static int id_7f080616 = 0x7f080616;

  public static int id_7f080618 = 0x7f080618;

  public static int id_7f08061b = 0x7f08061b;

  public static int id_7f08064a = 0x7f08064a;

  public static int id_7f080659 = 0x7f080659;

  public static int id_7f08067d = 0x7f08067d;

  public static int id_7f08067f = 0x7f08067f;

  /**
   * This is the largest value in the class, 0x7f080691, which closes the ascending run that starts
   * at 0x7f08004f.
   */
  public static int id_7f080691 = 0x7f080691;
}
