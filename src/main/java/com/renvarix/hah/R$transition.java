/*
 * Holds one transition resource handle, loaded through a transition inflater.
 */
package com.renvarix.hah;

public final class R$transition {
    public static final int level_number_transition = 2132213760;
}
