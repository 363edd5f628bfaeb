package com.telralor.base.model;

/**
 * Posted when a password has been set or reset by SMS code. Carries no state.
 */
public class PasswordSetEvent {
}
