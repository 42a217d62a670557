/*
 * Three button states, declared with a semicolon but no members.
 */
package com.renvarix.hah.views;

public enum ButtonState {
    AD,
    NO_AD,
    PREMIUM;
}
