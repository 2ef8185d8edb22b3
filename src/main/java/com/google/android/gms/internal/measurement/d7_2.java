/*
 * Holds measurement flags as static fields that other code assigns and then reads through b() to
 * get each flag's current value.
 */
package com.google.android.gms.internal.measurement;

/** Measurement flags of one group. */
public final class d7_2 {
    /**
     * Every field starts null, so calling b() on one before it is assigned throws
     * NullPointerException.
     */
    public static PhenotypeFlag C;
    public static PhenotypeFlag H;
    public static PhenotypeFlag I;
    public static PhenotypeFlag J;
    public static PhenotypeFlag N;
    public static PhenotypeFlag O;
    public static PhenotypeFlag X;
    public static PhenotypeFlag b0;
    public static PhenotypeFlag d0;
    public static PhenotypeFlag h;
    public static PhenotypeFlag h0;
    public static PhenotypeFlag i0;
    public static PhenotypeFlag j;
    public static PhenotypeFlag l0;
    public static PhenotypeFlag m;
    public static PhenotypeFlag p;
    public static PhenotypeFlag r;
    public static PhenotypeFlag s;
    public static PhenotypeFlag y;
}
