package com.telralor.base.model;

/**
 * Posted when a third-party login has been bound to a phone number. Carries no state.
 */
public class EmptyModelQ {
}
