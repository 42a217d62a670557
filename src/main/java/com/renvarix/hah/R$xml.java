/*
 * Holds one handle for an XML resource, which Resources.getXml can resolve.
 */
package com.renvarix.hah;

public final class R$xml {
    public static final int network_security_config = 2132279299;
}
