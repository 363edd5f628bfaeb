package com.telralor.base.model;

/**
 * Posted when a third-party login has been bound to a phone number: a login, so LoginEvent
 * subscribers (the login screen below, the coin shop) receive it too. Carries no state.
 */
public class PhoneBoundEvent extends LoginEvent {
}
