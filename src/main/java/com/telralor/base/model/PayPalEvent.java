package com.telralor.base.model;

/**
 * Posted when the server has confirmed a PayPal payment. Carries no state.
 */
public class PayPalEvent {
}
